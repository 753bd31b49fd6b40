// Adapter: SizeKt under R8's name: field b = fillMaxSize(); b(m, f) = fillMaxWidth(f); c = height; f = size.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val b = q0.p_2(Modifier.fillMaxSize())

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): q0.p_2 = q0.wrapModifier(q0.realModifier(modifier).fillMaxWidth(fraction))

    @JvmStatic
    fun c(modifier: Modifier, height: Float): q0.p_2 = q0.wrapModifier(q0.realModifier(modifier).height(height.dp))

    @JvmStatic
    fun f(modifier: Modifier, size: Float): q0.p_2 = q0.wrapModifier(q0.realModifier(modifier).size(size.dp))
}
