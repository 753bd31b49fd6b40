// Stand-in: material3 SliderState under R8's name as MirrorSuspendLambda's cases 4 and 5 use it: j, o and n
// (isDragging, scrollMutex, dragScope).
package b0

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope

class n1_2 {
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
