// Adapter: RowScope's Modifier.weight(1f, fill = true) as a q0.p_2, for the lines that still type the modifier so.
package r

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object q0_2 {
    @JvmStatic
    fun a(scope: RowScope): q0.p_2 = with(scope) { q0.p_2(Modifier.weight(1f, true)) }
}
