// Adapter: RoundedCornerShapeKt under R8's name: field a = CircleShape; a(n) = RoundedCornerShape(n.dp).
package u

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField
    val a: Shape = CircleShape

    @JvmStatic
    fun a(radius: Int): Shape = RoundedCornerShape(radius.dp)
}
