// Adapter: SolidColor under R8's name, made from a packed Color long (wraps the real brush).
package x0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class a0_2(color: Long) : b6.Wrapped(SolidColor(Color(color.toULong())))
