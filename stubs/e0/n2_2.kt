// Adapter: androidx.compose.runtime.State under R8's name (supertype of e0.b1_2).
package e0

import androidx.compose.runtime.State

interface n2_2<T> : State<T>
