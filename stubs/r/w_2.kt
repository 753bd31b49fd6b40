// Adapter: ColumnScope under R8's name (wraps the real one).
package r

import androidx.compose.foundation.layout.ColumnScope

class w_2(scope: ColumnScope) : b6.Wrapped(scope), ColumnScope by scope
