package app.sync

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object SyncUtils {
    /**
     * SyncLoop checks for this exact instance with !==, so an equal but separate value would still
     * be reported.
     */
    val NO_PRESS_GESTURE: suspend PressScope.(Offset) -> Unit = DefaultPressAction(3, null, 2)

    /**
     * Reads pointer events at [pass] until every change of one event passes the check and returns
     * the first change of that event. If [strict] is true, a change fails when `isConsumed` or `previousPressed` is set
     * or `pressed` is not; otherwise it has to pass `changedToDownIgnoreConsumed`.
     */
    suspend fun h1.f0_2.awaitFirstDown(
        strict: Boolean = true,
        pass: PointerEventPass = PointerEventPass.Main
    ): PointerInputChange {
        // This loop has no limit; it returns only when every change of one event passes.
        while (true) {
            val changes = a(pass).a
            val ready = changes.all { change -> if (strict) !(change.isConsumed || change.previousPressed || !change.pressed) else change.changedToDownIgnoreConsumed() }
            // An event with no changes passes all(), and then changes[0] throws.
            if (ready) return changes[0]
        }
    }

    /**
     * Runs [pointerScope] with the given callbacks in a child coroutine scope.
     */
    suspend fun detectTapGestures(
        pointerScope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)? = null,
        onPress: suspend PressScope.(Offset) -> Unit = NO_PRESS_GESTURE,
        onTap: ((Offset) -> Unit)? = null
    ) {
        coroutineScope(androidx.lifecycle.c0_2(pointerScope, onPress, onDoubleTap, onTap, null, 7))
    }

    /**
     * Launches [task] in [scope] once [job] has finished.
     */
    fun launchAwaitingReset(scope: CoroutineScope, job: Job, task: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            job.join()
            task()
        }

    /**
     * Reads pointer events at [pass] until every change passes `changedToUp` and returns the first change.
     * Returns null as soon as a change has `isConsumed` set or passes `h1.s_2.e` (isOutOfBounds), or a change of
     * the final pass has `isConsumed` set.
     */
    suspend fun h1.f0_2.waitForUpOrCancellation(
        pass: PointerEventPass
    ): PointerInputChange? {
        var changes = a(pass).a
        while (true) {
            // The success check runs before the cancel checks, so a change that passes both counts
            // as finished.
            if (changes.all { it.changedToUp() }) return changes[0]

            if (changes.any { it.isConsumed || h1.s_2.e(it, i.A, d()) }) {
                return null
            }
            // Each round reads the Final pass before the next Main event, so a change marked isConsumed
            // there also ends the wait.
            if (a(PointerEventPass.Final).a.any { it.isConsumed }) {
                return null
            }
            changes = a(pass).a
        }
    }
}
