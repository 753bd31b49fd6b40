// Adapter: BoxKt under R8's name; d = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
// a = Box(modifier) without content.
package r;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class o_2 {
    private o_2() {
    }

    public static l1.h0_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new l1.h0_2(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) b6.Adapters.unwrap(alignment), propagateMinConstraints));
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(q0.Modifiers.realModifier(modifier), e0.ComposerAdapters.realComposer(composer), changed);
        e0.ComposerAdapters.refresh(composer);
    }
}
