// Adapter: PaddingKt under R8's name: h = padding(start, top, end, bottom); i = padding$default with one float removed
// (mask bits 0 start, 1 top, 2 end; the removed one is always 0); e = padding(all); b = Modifier.then(element).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun h(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): q0.p_2 =
        q0.wrapModifier(q0.realModifier(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))

    @JvmStatic
    fun i(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): q0.p_2 {
        fun given(bit: Int, v: Float) = if (mask and (1 shl bit) == 0) v else 0f
        return h(modifier, given(0, start), given(1, top), given(2, end), 0f)
    }

    @JvmStatic
    fun e(modifier: Modifier, all: Float): q0.p_2 = q0.wrapModifier(q0.realModifier(modifier).padding(all.dp))

    @JvmStatic
    fun b(element: Modifier): q0.p_2 = q0.wrapModifier(Modifier.then(q0.realModifier(element)))
}
