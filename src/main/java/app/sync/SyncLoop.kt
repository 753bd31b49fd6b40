package app.sync

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import app.coroutines.MirrorSuspendLambda
import app.sync.SyncUtils.awaitFirstDown
import app.sync.SyncUtils.waitForUpOrCancellation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Waits for a first change, reports it to [onPress] and waits for it to finish.
 * With [onDoubleTap] set, a second change is awaited within the timeout of the pointer scope and,
 * when it finishes, its position goes to [onDoubleTap]; otherwise the first position goes to [onTap].
 */
internal class SyncLoop(
    private val scope: CoroutineScope,
    private val onPress: suspend PressScope.(Offset) -> Unit,
    private val onDoubleTap: ((Offset) -> Unit)?,
    private val onTap: ((Offset) -> Unit)?,
    private val pressScope: PressScope
) : suspend (h1.f0_2) -> Unit {
    override suspend operator fun invoke(
        receiver: h1.f0_2
    ) {
        // The first change must pass the strict check before any job is launched.
        val down = receiver.awaitFirstDown()
        down.consume()
        val pressJob = scope.launch(start = CoroutineStart.UNDISPATCHED, block = PressScopeJob(pressScope, null, 1))
        // the default action is not reported
        if (onPress !== SyncUtils.NO_PRESS_GESTURE) {
            SyncUtils.launchAwaitingReset(scope, pressJob, TimeoutAction(onPress, pressScope, down))
        }

        val up = receiver.waitForUpOrCancellation(PointerEventPass.Main)
        // The job reporting state 3 or 4 is kept so that the second press job can be built on it.
        val releaseJob = if (up == null) {
            SyncUtils.launchAwaitingReset(scope, pressJob, PressScopeUpdate(pressScope, null, 3))
        } else {
            up.consume()
            SyncUtils.launchAwaitingReset(scope, pressJob, PressScopeUpdate(pressScope, null, 4))
        }
        // A cancelled first press ends here after state 3, and neither onDoubleTap nor onTap is
        // called.
        if (up == null) {
            return
        }
        // Without onDoubleTap there is no wait for a second change, and the first position goes to
        // onTap.
        if (onDoubleTap == null) {
            onTap?.invoke(up.position)
            return
        }

        val secondDown = receiver.j(receiver.e().b(), SecondDownAwait(up, null))
        // If no second change comes within the timeout, the first position is reported.
        if (secondDown == null) {
            onTap?.invoke(up.position)
            return
        }
        val secondPressJob = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = MirrorSuspendLambda(releaseJob, pressScope, null, 13) as suspend CoroutineScope.() -> Unit
        )
        if (onPress !== SyncUtils.NO_PRESS_GESTURE) {
            SyncUtils.launchAwaitingReset(scope, secondPressJob, TimeoutAction(onPress, pressScope, secondDown))
        }

        val secondUp = receiver.waitForUpOrCancellation(PointerEventPass.Main)
        if (secondUp != null) {
            secondUp.consume()
            SyncUtils.launchAwaitingReset(scope, secondPressJob, PressScopeUpdate(pressScope, null, 5))
            onDoubleTap(secondUp.position)
            return
        }
        SyncUtils.launchAwaitingReset(scope, secondPressJob, PressScopeUpdate(pressScope, null, 6))
        // A cancelled second press reports the first position, not the second one.
        onTap?.invoke(up.position)
    }
}
