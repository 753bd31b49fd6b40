package app.pairing

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SessionTicker(
    private val remote: NotchClient,
    private val pairingStatus: MutableState<String?>,
    private val mirrorStatus: MutableState<String>,
    private val connection: () -> Unit,
    private val clipboardStatus: MutableState<String?>,
    private val downloadStatus: MutableState<String?>,
    private val mediaStatus: MutableState<String?>,
    private val volumeStatus: MutableState<String?>,
    private val trackState: MutableState<TrackState?>,
    private val tickCounter: MutableState<Int>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // prepareSession runs to completion before polling is launched.
        remote.prepareSession(
            pairingStatus,
            mirrorStatus,
            connection,
        )
        // Polling runs in its own coroutine in scope, so the tick loop below is not blocked by it.
        scope.launch {
            remote.pollStatus(
                connection,
                clipboardStatus,
                downloadStatus,
                mediaStatus,
                volumeStatus,
                trackState,
            )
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
    private val mirrorStatus: MutableState<String>,
    private val connection: () -> Unit,
    private val clipboardStatus: MutableState<String?>,
    private val downloadStatus: MutableState<String?>,
    private val mediaStatus: MutableState<String?>,
    private val volumeStatus: MutableState<String?>,
    private val trackState: MutableState<TrackState?>,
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
