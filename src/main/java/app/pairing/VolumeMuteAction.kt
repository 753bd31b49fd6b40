package app.pairing

import androidx.compose.runtime.MutableState

internal class VolumeMuteAction(
    private val remote: NotchClient,
    private val muted: Boolean,
    private val connection: () -> Unit,
    private val statusA: MutableState<String?>,
    private val statusB: MutableState<String?>,
    private val statusC: MutableState<String?>,
    private val volumeStatus: MutableState<String?>,
    private val trackState: MutableState<TrackState?>,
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
        remote.refreshStatus(
            connection,
            statusA,
            statusB,
            statusC,
            volumeStatus,
            trackState,
        )
    }
}
