/*
 * Starts a timer on the PC and confirms it with a toast. It then passes the device, the unpair
 * callback and the shared Compose state holders to pollState, in that order within one suspend
 * call.
 */
package app.pairing

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

internal class StartTimer(
    private val device: NotchClient,
    private val minutes: Int,
    private val context: Context,
    private val onUnpaired: () -> Unit,
    private val state: MutableState<JSONObject?>,
    private val lastUpdate: MutableState<Long>,
    private val reachable: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val volume: MutableFloatState,
    completion: Any?,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The minutes are converted to seconds, so 5 is sent as 300.
        device.sendCommand("timer", "do" to "start", "seconds" to minutes * 60)
        toast(context, "Timer $minutes Minuten läuft")
        pollState(
            device, onUnpaired, state, lastUpdate,
            reachable, dragging, volume,
        )
    }
}
