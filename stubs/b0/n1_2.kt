// Adapter: material3 SliderState under R8's name: b = its valueRange, c = its value as an e0.f1_2 (g() reads it).
// j, o and n (isDragging, scrollMutex, dragScope) are plain stand-ins for MirrorSuspendLambda's case 5.
package b0

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material3.SliderState

class n1_2(state: SliderState) : b6.Wrapped(state) {
    @JvmField
    val b = h6.a_2(state.valueRange.start, state.valueRange.endInclusive)

    @JvmField
    val c: e0.f1_2 = object : e0.f1_2 {
        override var floatValue: Float
            get() = state.value
            set(v) {
                state.value = v
            }

        override fun component1(): Float = state.value
        override fun component2(): (Float) -> Unit = { state.value = it }
    }

    @JvmField
    val j = Flag()

    @JvmField
    val o = MutatorMutex()

    @JvmField
    val n: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) {}
    }

    /** Stand-in for the isDragging state (MirrorSuspendLambda calls setValue). */
    class Flag {
        @JvmField
        var value = false

        fun setValue(v: Boolean) {
            value = v
        }
    }
}
