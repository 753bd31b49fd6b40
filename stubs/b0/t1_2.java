// Adapter: material3 Text (String overload) under R8's name; each argument applies only when its $default bit is clear
// (names.md §7); X stands for a removed parameter.
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class t1_2 {
    private t1_2() {
    }

    public static void a(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object x, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1,
            int mask) {
        Material3Bridge.text(text, q0.Modifiers.realModifier(modifier), color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, style, mask, composer, 0, 0);
    }
}
