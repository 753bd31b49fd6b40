package app.sync

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

/** Hands the position of [down] to [onPress] on [pressScope]. */
internal class TimeoutAction(
    private val onPress: suspend PressScope.(Offset) -> Unit,
    private val pressScope: PressScope,
    private val down: PointerInputChange
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the position of the change is passed on; the scope argument is not read.
        onPress(pressScope, down.position)
    }
}
