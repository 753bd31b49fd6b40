// Adapter: androidx.compose.ui.Modifier under R8's name; wraps a real modifier (adapters hand back the real one).
@file:JvmName("Modifiers")

package q0

import androidx.compose.ui.Modifier

open class p_2(modifier: Modifier) : b6.Wrapped(modifier), Modifier by modifier

/** The real modifier behind a possibly wrapped one. */
fun realModifier(modifier: Modifier?): Modifier = (b6.unwrap(modifier) ?: Modifier) as Modifier

/** Wraps a real modifier as q0.p_2. */
fun wrapModifier(modifier: Modifier): p_2 = modifier as? p_2 ?: p_2(modifier)
