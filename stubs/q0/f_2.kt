// Adapter: Alignment.Horizontal under R8's name (wraps the real one).
package q0

import androidx.compose.ui.Alignment

class f_2(alignment: Alignment.Horizontal) : b6.Wrapped(alignment), Alignment.Horizontal by alignment
