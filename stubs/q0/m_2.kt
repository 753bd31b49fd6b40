// Adapter: Modifier.Companion (the empty Modifier) under R8's name; `a` is the object.
package q0

import androidx.compose.ui.Modifier

class m_2 private constructor() : p_2(Modifier) {
    companion object {
        @JvmField
        val a = m_2()
    }
}
