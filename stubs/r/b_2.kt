// Adapter: Arrangement.Horizontal under R8's name (wraps the real one).
package r

import androidx.compose.foundation.layout.Arrangement

class b_2(arrangement: Arrangement.Horizontal) : b6.Wrapped(arrangement), Arrangement.Horizontal by arrangement
