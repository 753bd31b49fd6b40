// Adapter: RowScope under R8's name (wraps the real one); static a(scope) = Modifier.weight(1f, fill = true).
package r

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

class q0_2(scope: RowScope) : b6.Wrapped(scope), RowScope by scope {
    companion object {
        @JvmStatic
        fun a(scope: q0_2): q0.p_2 = with(scope.real as RowScope) { q0.p_2(Modifier.weight(1f, true)) }
    }
}
