// Adapter: androidx.compose.runtime.Composer under R8's name; delegates to the real composer and keeps the fields the
// decompiled code reads (O = inserting, P = compoundKeyHash) up to date after every shrunk call.
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class, ComposeCompilerApi::class)
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:JvmName("ComposerAdapters")

package e0

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import b6.unwrap

class q_2(composer: Composer) : b6.Wrapped(realComposer(composer)), Composer by realComposer(composer) {
    @JvmField var O: Boolean = false
    @JvmField var P: Int = 0

    private val c: Composer get() = real as Composer

    init {
        refresh()
    }

    /** Copies inserting and compoundKeyHash from the real composer into O and P. */
    fun refresh() {
        O = c.inserting
        P = c.compoundKeyHash
    }

    private inline fun <R> r(block: () -> R): R = block().also { refresh() }

    /** shouldExecute(parametersChanged, flags); R8 swapped the two parameters. */
    fun K(flags: Int, changed: Boolean): Boolean = r { c.shouldExecute(changed, flags) }
    fun N() = r { c.skipToGroupEnd() }
    /** rememberedValue(), with Composer.Empty given as e0.l_2.a. */
    fun H(): Any? = r { c.rememberedValue().let { if (it === Composer.Empty) l_2.a else it } }
    fun b0(value: Any?) = r { c.updateRememberedValue(value) }
    fun g(value: Any?): Boolean = r { c.changed(unwrap(value)) }
    fun i(value: Any?): Boolean = r { c.changedInstance(unwrap(value)) }
    fun h(value: Boolean): Boolean = r { c.changed(value) }
    fun e(value: Int): Boolean = r { c.changed(value) }
    fun d(value: Float): Boolean = r { c.changed(value) }
    fun S(key: Int) = r { c.startReplaceGroup(key) }
    /** p(true) = endNode(), p(false) = endReplaceGroup(). */
    fun p(isNode: Boolean) = r { if (isNode) c.endNode() else c.endReplaceGroup() }
    fun U() = r { c.startReusableNode() }
    @Suppress("UNCHECKED_CAST")
    fun l(factory: Any) = r { c.createNode(unwrap(factory) as Function0<Any?>) }
    fun e0() = r { c.useNode() }
    fun m(): m1_2 = r { m1_2(c.currentCompositionLocalMap) }
    @Suppress("UNCHECKED_CAST")
    fun k(local: Any): Any? = r { c.consume(unwrap(local) as CompositionLocal<Any?>) }
}

/** The real composer behind a possibly wrapped one. */
fun realComposer(composer: Composer): Composer = if (composer is q_2) composer.real as Composer else composer

/** Refreshes O and P when the composer is the adapter (call at the end of adapters that take one). */
fun refresh(composer: Any?) {
    if (composer is q_2) composer.refresh()
}
