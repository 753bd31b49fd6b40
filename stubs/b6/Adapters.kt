// Adapter glue: the wrapper adapters (Modifier, SolidColor, Arrangement) and unwrapping them for the real library.
@file:JvmName("Adapters")

package b6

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

fun unwrap(p: Any?): Any? = if (p is Wrapper) p.real else p
