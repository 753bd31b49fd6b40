/*
 * Sends the lock command to the PC, then shows a toast; completion is never read.
 */
package app.pairing

import android.content.Context

internal class LockPc(
    private val device: NotchClient,
    private val context: Context,
    completion: Any?,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        device.sendCommand("lock")
        toast(context, "PC gesperrt")
    }
}
