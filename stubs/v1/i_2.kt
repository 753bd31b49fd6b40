// Adapter: SemanticsModifierKt under R8's name; a = Modifier.semantics(mergeDescendants, properties).
package v1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object i_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): q0.p_2 =
        q0.wrapModifier(q0.realModifier(modifier).semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit))
}
