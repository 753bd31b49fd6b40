// Adapter: BackgroundKt + ClickableKt under R8's name: a = Modifier.background(color, shape); c = clickable$default
// (mask bit 0 set: enabled defaulted to true; the label/role argument R8 removed is always defaulted).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): q0.p_2 =
        q0.wrapModifier(q0.realModifier(modifier).background(Color(color.toULong()), b6.unwrap(shape) as Shape))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, enabled: Boolean, unused: Any?, onClick: Function0<*>, mask: Int): q0.p_2 =
        q0.wrapModifier(q0.realModifier(modifier).clickable(enabled = mask and 1 != 0 || enabled, onClick = onClick as () -> Unit))
}
