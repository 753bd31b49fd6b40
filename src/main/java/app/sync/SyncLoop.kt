package app.sync

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import app.coroutines.MirrorSuspendLambda
import app.sync.SyncUtils.awaitReady
import app.sync.SyncUtils.awaitStable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Waits for a first change, reports it to [syncReceiver] and waits for it to finish.
 * With [callback] set, a second change is awaited within the timeout of the pointer scope and,
 * when it finishes, its position goes to [callback]; otherwise the first position goes to [timeout].
 */
internal class SyncLoop(
    private val scope: CoroutineScope,
    private val syncReceiver: suspend PressScope.(Offset) -> Unit,
    private val callback: ((Offset) -> Unit)?,
    private val timeout: ((Offset) -> Unit)?,
    private val outputDir: PressScope
) : suspend (h1.f0_2) -> Unit {
    override suspend operator fun invoke(
        receiver: h1.f0_2
    ) {
        // The first change must pass the strict check before any job is launched.
        val triedSession = receiver.awaitReady()
        triedSession.consume()
        val pressJob = scope.launch(start = CoroutineStart.UNDISPATCHED, block = PressScopeJob(outputDir, null, 1))
        // the default action is not reported
        if (syncReceiver !== SyncUtils.DEFAULT_OPTIONS) {
            SyncUtils.launchNoWait(scope, pressJob, TimeoutAction(syncReceiver, outputDir, triedSession))
        }

        val stable = receiver.awaitStable(PointerEventPass.Main)
        // The job reporting state 3 or 4 is kept so that the second press job can be built on it.
        val releaseJob = if (stable == null) {
            SyncUtils.launchNoWait(scope, pressJob, PressScopeUpdate(outputDir, null, 3))
        } else {
            stable.consume()
            SyncUtils.launchNoWait(scope, pressJob, PressScopeUpdate(outputDir, null, 4))
        }
        // A cancelled first press ends here after state 3, and neither callback nor timeout is
        // called.
        if (stable == null) {
            return
        }
        // Without a callback there is no wait for a second change, and the first position goes to
        // timeout.
        if (callback == null) {
            timeout?.invoke(stable.position)
            return
        }

        val secondSession = receiver.j(receiver.e().b(), SecondDownAwait(stable, null))
        // If no second change comes within the timeout, the first position is reported.
        if (secondSession == null) {
            timeout?.invoke(stable.position)
            return
        }
        val secondPressJob = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = MirrorSuspendLambda(releaseJob, outputDir, null, 13) as suspend CoroutineScope.() -> Unit
        )
        if (syncReceiver !== SyncUtils.DEFAULT_OPTIONS) {
            SyncUtils.launchNoWait(scope, secondPressJob, TimeoutAction(syncReceiver, outputDir, secondSession))
        }

        val secondStable = receiver.awaitStable(PointerEventPass.Main)
        if (secondStable != null) {
            secondStable.consume()
            SyncUtils.launchNoWait(scope, secondPressJob, PressScopeUpdate(outputDir, null, 5))
            callback(secondStable.position)
            return
        }
        SyncUtils.launchNoWait(scope, secondPressJob, PressScopeUpdate(outputDir, null, 6))
        // A cancelled second press reports the first position, not the second one.
        timeout?.invoke(stable.position)
    }
}
