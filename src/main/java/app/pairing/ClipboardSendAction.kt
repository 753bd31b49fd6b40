/*
 * Sends the shared entry's text to the PC through the client, then shows a confirmation toast.
 */
package app.pairing

import android.content.Context
import app.pairing.SharedContent as ClipboardEntry

internal class ClipboardSendAction(
    private val remote: NotchClient,
    private val entry: ClipboardEntry,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // The !! throws when the entry has no text, so the send and the toast are both skipped.
        val text = entry.text!!
        remote.sendText(text)
        toast(context, "Liegt in der Zwischenablage des PCs")
    }
}
