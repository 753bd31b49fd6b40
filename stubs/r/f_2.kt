// Adapter: Arrangement.SpacedAligned under R8's name: (space, r.i_2.f) = spacedBy(space.dp);
// (space, r.i_2(2, 1)) = spacedBy(space.dp, Alignment.CenterHorizontally).
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

class f_2 private constructor(arrangement: Arrangement.Horizontal) :
    b6.Wrapped(arrangement), Arrangement.Horizontal by arrangement {
    constructor(space: Float, alignment: i_2) : this(
        if (alignment === i_2.f) Arrangement.spacedBy(space.dp)
        else Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally)
    )
}
