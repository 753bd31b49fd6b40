// Adapter: androidx.compose.ui.layout.MeasurePolicy under R8's name (wraps the real one; r.v_2 and r.p0_2 extend it).
package l1

import androidx.compose.ui.layout.MeasurePolicy

open class h0_2(policy: MeasurePolicy) : b6.Wrapped(policy), MeasurePolicy by policy
