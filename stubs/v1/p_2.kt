// Adapter: SemanticsPropertiesKt under R8's name; d = contentDescription setter.
package v1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object p_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, value: String) {
        (b6.unwrap(receiver) as SemanticsPropertyReceiver).contentDescription = value
    }
}
