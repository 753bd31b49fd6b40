/*
 * Sends the text to the PC, then empties the shared PC-clipboard state and shows a toast, all
 * within one suspend call.
 */
package app.pairing

import android.content.Context
import androidx.compose.runtime.MutableState

internal class ClearClipboard(
    private val device: NotchClient,
    private val text: String,
    private val context: Context,
    private val pcClipboard: MutableState<String>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        device.sendText(text)
        // This runs only after sendText returns, so a throwing send leaves the old value.
        pcClipboard.value = ""
        toast(context, "Liegt in der Zwischenablage des PCs")
    }
}
