// Adapter: ColumnKt under R8's name; a = columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class t_2 {
    private t_2() {
    }

    public static v_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        v_2 policy = new v_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) b6.Adapters.unwrap(arrangement),
                (Alignment.Horizontal) b6.Adapters.unwrap(alignment), e0.ComposerAdapters.realComposer(composer), changed));
        e0.ComposerAdapters.refresh(composer);
        return policy;
    }
}
