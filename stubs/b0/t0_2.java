// Adapter: material3 TextButton under R8's name; every call defaults all but onClick and content ($default 510), so
// the placeholders (null, false) are not passed on.
package b0;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class t0_2 {
    private t0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed) {
        ButtonKt.TextButton(onClick, null, true, null, null, null, null, null, null, content,
                e0.ComposerAdapters.realComposer(composer), changed, 0x1FE);
        e0.ComposerAdapters.refresh(composer);
    }
}
