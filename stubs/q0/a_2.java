// Adapter: ComposedModifierKt under R8's name; c = materializeModifier(composer, modifier).
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static p_2 c(Composer composer, Modifier modifier) {
        p_2 result = Modifiers.wrapModifier(ComposedModifierKt.materializeModifier(e0.ComposerAdapters.realComposer(composer),
                Modifiers.realModifier(modifier)));
        e0.ComposerAdapters.refresh(composer);
        return result;
    }
}
