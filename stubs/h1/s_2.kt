// Stand-in: Compose's isOutOfBounds as app/sync calls it, with the stand-in scope's padding and the unplaced size.
package h1

import androidx.compose.ui.input.pointer.PointerInputChange

object s_2 {
    @JvmStatic
    fun e(change: PointerInputChange, size: Any?, extendedTouchPadding: Long): Boolean = throw UnsupportedOperationException("stand-in")
}
