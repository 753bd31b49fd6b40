// Helpers the Compose adapters call with the composer they are given; the app now hands them the real composer.
@file:JvmName("ComposerAdapters")

package e0

import androidx.compose.runtime.Composer

/** The composer to hand to the library (the app passes the real one). */
fun realComposer(composer: Composer): Composer = composer

/** Nothing to refresh: the app reads the real composer's state directly. */
@Suppress("UNUSED_PARAMETER")
fun refresh(composer: Any?) {
}
