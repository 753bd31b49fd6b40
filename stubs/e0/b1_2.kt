// Adapter: androidx.compose.runtime.MutableState under R8's name; e0.b1(state) makes one from a real state.
package e0

import androidx.compose.runtime.MutableState

interface b1_2<T> : MutableState<T>, n2_2<T>
