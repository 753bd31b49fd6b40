// Stand-in: the default (no-op) onPress of the tap detector, R8 lambda group.
package app.sync

import androidx.compose.ui.geometry.Offset

class DefaultPressAction(kind: Int, completion: Any?, arity: Int) : suspend (PressScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressScope, offset: Offset): Unit = throw UnsupportedOperationException("stand-in")
}
