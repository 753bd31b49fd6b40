package app.pairing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

internal class VolumeMuteAction(
    private val remote: NotchClient,
    private val muted: Boolean,
    private val connection: () -> Unit,
    private val statusA: MutableState<JSONObject?>,
    private val statusB: MutableState<Long>,
    private val statusC: MutableState<Boolean>,
    private val volumeStatus: MutableState<Boolean>,
    private val trackState: MutableFloatState,
) {
    suspend operator fun invoke() {
        // Sends the inverse of muted, so muted = true unmutes. Status is refreshed right after
        // with no delay.
        remote.sendCommand("volume", "mute" to !muted)
        refreshStatus()
    }

    /**
     * volumeStatus fills the fourth slot, where MediaCommandSender passes statusD.
     */
    private suspend fun refreshStatus() {
        pollState(
            remote,
            connection,
            statusA,
            statusB,
            statusC,
            volumeStatus,
            trackState,
        )
    }
}
