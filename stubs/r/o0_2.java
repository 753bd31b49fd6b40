// Adapter: RowKt under R8's name; a = rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class o0_2 {
    private o0_2() {
    }

    public static p0_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        p0_2 policy = new p0_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) b6.Adapters.unwrap(arrangement),
                (Alignment.Vertical) b6.Adapters.unwrap(alignment), e0.ComposerAdapters.realComposer(composer), changed));
        e0.ComposerAdapters.refresh(composer);
        return policy;
    }
}
