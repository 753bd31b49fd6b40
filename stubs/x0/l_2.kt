// Adapter: Color's value-class statics under R8's name, on packed Color longs (c equals, i toString,
// b(alpha, color) = copy(alpha = …)).
package x0

import androidx.compose.ui.graphics.Color

object l_2 {
    private fun color(v: Long) = Color(v.toULong())

    @JvmStatic
    fun c(a: Long, b: Long): Boolean = color(a) == color(b)

    @JvmStatic
    fun i(v: Long): String = color(v).toString()

    @JvmStatic
    fun b(alpha: Float, v: Long): Long = color(v).copy(alpha = alpha).value.toLong()
}
