// Adapter: Alignment.Companion constants under R8's names (d TopStart, o Start, p CenterHorizontally,
// n CenterVertically, m Top: see names.md §4 for the doubt on m).
package q0

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField val d: Alignment = Alignment.TopStart
    @JvmField val m = g_2(Alignment.Top)
    @JvmField val n = g_2(Alignment.CenterVertically)
    @JvmField val o = f_2(Alignment.Start)
    @JvmField val p = f_2(Alignment.CenterHorizontally)
}
