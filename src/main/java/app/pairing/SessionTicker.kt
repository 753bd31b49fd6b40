/*
 * Drives a paired session. It loads the shelf once, then a child coroutine polls the remote state
 * every second while the caller's coroutine increments tickCounter every 500 ms.
 * LifecycleSessionTicker runs this inside repeatOnLifecycle, so leaving STARTED cancels both
 * loops, and returning starts them again, reloading the shelf.
 */
package app.pairing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class SessionTicker(
    private val remote: NotchClient,
    private val shelfText: MutableState<String?>,
    private val shelfFiles: MutableState<List<RemoteFile>>,
    private val onUnpaired: () -> Unit,
    private val state: MutableState<JSONObject?>,
    private val lastUpdate: MutableState<Long>,
    private val reachable: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val volume: MutableFloatState,
    private val tickCounter: MutableState<Int>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The shelf is loaded to completion before polling is launched.
        refreshShelf(
            remote,
            shelfText,
            shelfFiles,
            onUnpaired,
        )
        // Launched in the given scope so that polling runs beside the tick loop below. Cancelling
        // that scope stops both loops.
        scope.launch {
            while (true) {
                pollState(
                    remote,
                    onUnpaired,
                    state,
                    lastUpdate,
                    reachable,
                    dragging,
                    volume,
                )
                delay(1000)
            }
        }
        // The first tick comes 500 ms after the shelf load and then one every 500 ms, so
        // tickCounter rises about twice per poll.
        delay(500)
        while (true) {
            tickCounter.value++
            delay(500)
        }
    }
}

// Lässt den SessionTicker im Lebenszyklus des Besitzers laufen.
internal class LifecycleSessionTicker(
    private val lifecycle: Lifecycle,
    private val remote: NotchClient,
    private val shelfText: MutableState<String?>,
    private val shelfFiles: MutableState<List<RemoteFile>>,
    private val onUnpaired: () -> Unit,
    private val state: MutableState<JSONObject?>,
    private val lastUpdate: MutableState<Long>,
    private val reachable: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val volume: MutableFloatState,
    private val tickCounter: MutableState<Int>,
) {
    suspend operator fun invoke() {
        val ticker = SessionTicker(
            remote,
            shelfText,
            shelfFiles,
            onUnpaired,
            state,
            lastUpdate,
            reachable,
            dragging,
            volume,
            tickCounter,
        )
        // The block gets a new scope each time the lifecycle reaches STARTED. Passing it as this
        // makes the launched poll a child that is cancelled on STOP.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { ticker(this) }
    }
}
