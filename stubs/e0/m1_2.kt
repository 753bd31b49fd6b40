// Adapter: androidx.compose.runtime.CompositionLocalMap under R8's name (what e0.q_2.m() returns).
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package e0

import androidx.compose.runtime.CompositionLocalMap

class m1_2(map: CompositionLocalMap) : b6.Wrapped(map), CompositionLocalMap by map
