/*
 * Sends media and timer commands to the remote and then polls its status, so the shared Compose
 * states show the result. Each command ends in the same pollState call, using the states passed in
 * at construction.
 */
package app.pairing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.json.JSONObject

internal class MediaCommandSender(
    private val remote: NotchClient,
    private val onUnpaired: () -> Unit,
    private val state: MutableState<JSONObject?>,
    private val lastUpdate: MutableState<Long>,
    private val reachable: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val volume: MutableFloatState,
) {
    suspend fun prev() {
        remote.sendCommand("media", "do" to "prev")
        // Media commands wait 350 ms before polling. The timer commands below poll at once.
        delay(350)
        refreshStatus()
    }

    suspend fun play() {
        remote.sendCommand("media", "do" to "play")
        delay(350)
        refreshStatus()
    }

    suspend fun next() {
        remote.sendCommand("media", "do" to "next")
        delay(350)
        refreshStatus()
    }

    suspend fun cancelTimer() {
        remote.sendCommand("timer", "do" to "cancel")
        refreshStatus()
    }

    suspend fun pauseTimer() {
        remote.sendCommand("timer", "do" to "pause")
        refreshStatus()
    }

    /**
     * Gives all five commands one shared argument list. pollState decides how each state changes.
     */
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
