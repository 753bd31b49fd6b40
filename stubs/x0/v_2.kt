// Adapter: RectangleShapeKt under R8's name; a = RectangleShape.
package x0

import androidx.compose.ui.graphics.RectangleShape

object v_2 {
    @JvmField
    val a = q4.q_2(RectangleShape)
}
