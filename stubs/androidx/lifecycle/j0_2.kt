// Adapter: androidx.lifecycle.RepeatOnLifecycleKt; d = repeatOnLifecycle(lifecycle, STARTED, block) (R8 removed the state).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object j0_2 {
    suspend fun d(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
