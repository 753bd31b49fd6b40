/*
 * Toggles mute on the PC by sending the inverse of the muted value captured at construction. It
 * then polls the state so the shared states show the new setting.
 */
package app.pairing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

internal class VolumeMuteAction(
    private val remote: NotchClient,
    private val muted: Boolean,
    private val onUnpaired: () -> Unit,
    private val state: MutableState<JSONObject?>,
    private val lastUpdate: MutableState<Long>,
    private val reachable: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val volume: MutableFloatState,
) {
    suspend operator fun invoke() {
        // With muted = true this sends mute=false, which unmutes. With muted = false it sends
        // mute=true.
        remote.sendCommand("volume", "mute" to !muted)
        refreshStatus()
    }

    private suspend fun refreshStatus() {
        pollState(
            remote,
            onUnpaired,
            state,
            lastUpdate,
            reachable,
            dragging,
            volume,
        )
    }
}
