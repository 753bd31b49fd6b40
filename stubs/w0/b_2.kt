// Adapter: a boxed Offset under R8's name; `a` is the packed value (x in the high 32 bits, y in the low).
package w0

import androidx.compose.ui.geometry.Offset

class b_2(@JvmField val a: Long) : b6.Wrapped(Offset(a))
