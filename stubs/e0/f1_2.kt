// Adapter: androidx.compose.runtime.MutableFloatState under R8's name (g() = floatValue, h(v) = set it); also an e0.b1_2.
package e0

import androidx.compose.runtime.MutableFloatState

interface f1_2 : MutableFloatState, b1_2<Float> {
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
