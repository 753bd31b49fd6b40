// Adapter: androidx.compose.ui.graphics.Shape under R8's name (wraps the real one).
package q4

import androidx.compose.ui.graphics.Shape

class q_2(shape: Shape) : b6.Wrapped(shape), Shape by shape
