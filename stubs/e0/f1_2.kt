// Adapter: androidx.compose.runtime.MutableFloatState under R8's name (g() = floatValue, h(v) = set it)
package e0

import androidx.compose.runtime.MutableFloatState

interface f1_2 : MutableFloatState {
    override var value: Float
        get() = floatValue
        set(v) {
            floatValue = v
        }

    fun g(): Float = floatValue

    fun h(v: Float) {
        floatValue = v
    }
}
