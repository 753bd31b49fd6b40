// Stand-in: the tap detector's wait for a second down (R8 lambda group).
package app.sync

import androidx.compose.ui.input.pointer.PointerInputChange

class SecondDownAwait(first: PointerInputChange, completion: Any?) : suspend (h1.f0_2) -> PointerInputChange {
    override suspend fun invoke(scope: h1.f0_2): PointerInputChange = throw UnsupportedOperationException("stand-in")
}
