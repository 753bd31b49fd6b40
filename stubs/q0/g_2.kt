// Adapter: Alignment.Vertical under R8's name (wraps the real one).
package q0

import androidx.compose.ui.Alignment

class g_2(alignment: Alignment.Vertical) : b6.Wrapped(alignment), Alignment.Vertical by alignment
