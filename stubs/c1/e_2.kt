// Adapter: ImageVector under R8's name (`vector` is the real one).
package c1

import androidx.compose.ui.graphics.vector.ImageVector

class e_2(@JvmField val vector: ImageVector) : b6.Wrapped(vector)
