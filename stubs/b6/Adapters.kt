// Adapter glue: wraps the real library objects that reach the app's R8-named lambdas into the shrunk adapter types
// the decompiled code casts them to (RowScope -> r.q0_2, ...), and unwraps them again.
@file:JvmName("Adapters")

package b6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SliderState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The real object behind an adapter, for handing it back to the library. */
interface Wrapper {
    val real: Any
}

/** Base of the wrapper adapters: equality and hash code are those of the real object. */
abstract class Wrapped(final override val real: Any) : Wrapper {
    override fun equals(other: Any?): Boolean = other === this || real == unwrap(other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}

fun wrap(p: Any?): Any? = when (p) {
    null, is Wrapper, is Continuation<*> -> p
    is RowScope -> r.q0_2(p)
    is ColumnScope -> r.w_2(p)
    is SliderState -> b0.n1_2(p)
    is SemanticsPropertyReceiver -> v1.h_2(p)
    is Offset -> w0.b_2(p.packedValue)
    is CoroutineScope -> l6.CoroutineScopeAdapter(p)
    else -> p
}

fun unwrap(p: Any?): Any? = if (p is Wrapper) p.real else p
