// Adapter: a Column measure policy under R8's name (wraps the real MeasurePolicy).
package r

import androidx.compose.ui.layout.MeasurePolicy

class v_2(policy: MeasurePolicy) : l1.h0_2(policy)
