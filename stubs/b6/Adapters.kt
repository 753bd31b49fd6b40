// Adapter glue: wraps the real library objects that reach the app's R8-named lambdas into the shrunk adapter types
// the decompiled code casts them to (CoroutineScope -> l6.u_2), and unwraps them again.
@file:JvmName("Adapters")

package b6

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
    is CoroutineScope -> l6.CoroutineScopeAdapter(p)
    else -> p
}

fun unwrap(p: Any?): Any? = if (p is Wrapper) p.real else p
