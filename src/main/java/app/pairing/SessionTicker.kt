package app.pairing

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class SessionTicker(
    private val remote: NotchClient,
    private val pairingStatus: MutableState<String?>,
    private val mirrorStatus: MutableState<List<RemoteFile>>,
    private val connection: () -> Unit,
    private val clipboardStatus: MutableState<JSONObject?>,
    private val downloadStatus: MutableState<Long>,
    private val mediaStatus: MutableState<Boolean>,
    private val volumeStatus: MutableState<Boolean>,
    private val trackState: MutableFloatState,
    private val tickCounter: MutableState<Int>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The shelf is loaded to completion before polling is launched.
        refreshShelf(
            remote,
            pairingStatus,
            mirrorStatus,
            connection,
        )
        // Polling runs in its own coroutine in scope, so the tick loop below is not blocked by it.
        scope.launch {
            while (true) {
                pollState(
                    remote,
                    connection,
                    clipboardStatus,
                    downloadStatus,
                    mediaStatus,
                    volumeStatus,
                    trackState,
                )
                delay(1000)
            }
        }
        // Never returns normally. tickCounter goes up every 500 ms, first 500 ms after polling is
        // launched, until the coroutine is cancelled.
        delay(500)
        while (true) {
            tickCounter.value++
            delay(500)
        }
    }
}

// Lässt den SessionTicker im Lebenszyklus des Besitzers laufen.
internal class LifecycleSessionTicker(
    private val owner: androidx.lifecycle.u_2,
    private val remote: NotchClient,
    private val pairingStatus: MutableState<String?>,
    private val mirrorStatus: MutableState<List<RemoteFile>>,
    private val connection: () -> Unit,
    private val clipboardStatus: MutableState<JSONObject?>,
    private val downloadStatus: MutableState<Long>,
    private val mediaStatus: MutableState<Boolean>,
    private val volumeStatus: MutableState<Boolean>,
    private val trackState: MutableFloatState,
    private val tickCounter: MutableState<Int>,
) {
    suspend operator fun invoke() {
        val ticker = SessionTicker(
            remote,
            pairingStatus,
            mirrorStatus,
            connection,
            clipboardStatus,
            downloadStatus,
            mediaStatus,
            volumeStatus,
            trackState,
            tickCounter,
        )
        // The block's receiver becomes the ticker's scope, so the polling coroutine is launched as
        // a child of that scope.
        androidx.lifecycle.j0_2.d(owner) { ticker(this) }
    }
}
