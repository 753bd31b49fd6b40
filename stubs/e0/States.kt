// Adapter: wraps real Compose states as e0.b1_2 / e0.f1_2 (equality is the real state's).
package e0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
fun <T> b1(state: MutableState<T>): b1_2<T> = when (state) {
    is b1_2<*> -> state as b1_2<T>
    is MutableFloatState -> f1(state) as b1_2<T>
    else -> MutableStateAdapter(state)
}

fun f1(state: MutableFloatState): f1_2 = state as? f1_2 ?: MutableFloatStateAdapter(state)

class MutableStateAdapter<T>(state: MutableState<T>) : b6.Wrapped(state), b1_2<T>, MutableState<T> by state

class MutableFloatStateAdapter(private val state: MutableFloatState) : b6.Wrapped(state), f1_2 {
    override var floatValue: Float
        get() = state.floatValue
        set(v) {
            state.floatValue = v
        }

    override fun component1(): Float = state.component1()
    override fun component2(): (Float) -> Unit = state.component2()
}
