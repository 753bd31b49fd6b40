// Adapter: material3 Slider (thumb/track overload) under R8's name. enabled, colors, interactionSource, steps and
// valueRange are defaulted ($default 1256; `false` is a placeholder for enabled = true).
package b0;

import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class l1_2 {
    private l1_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(float value, Function1 onValueChange, Modifier modifier, boolean enabled, Function0 onValueChangeFinished,
            Object colors, Object interactionSource, Function3 thumb, Function3 track, Object valueRange, Composer composer,
            int changed) {
        SliderKt.Slider(value, onValueChange, q0.Modifiers.realModifier(modifier), true, onValueChangeFinished, null, null, 0,
                thumb, track, null, e0.ComposerAdapters.realComposer(composer), changed, 0, 1256);
        e0.ComposerAdapters.refresh(composer);
    }
}
