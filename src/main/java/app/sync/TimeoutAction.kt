package app.sync

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

/** Hands the position of [triedSession] to [syncReceiver] on [outputDir]. */
internal class TimeoutAction(
    private val syncReceiver: suspend PressScope.(Offset) -> Unit,
    private val outputDir: PressScope,
    private val triedSession: PointerInputChange
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the position of the change is passed on; the scope argument is not read.
        syncReceiver(outputDir, triedSession.position)
    }
}
