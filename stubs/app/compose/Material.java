// Java-callable forms of material3's Text, Icon and LinearProgressIndicator, whose JVM names Java can't use, with the
// argument lists the pairing UI passes; Text takes its legacy $default mask.
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Material {
    private Material() {
    }

    /** Text: each argument applies only when its $default bit is clear; x stands for a removed parameter. */
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object x, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1,
            int mask) {
        MaterialComposables.text(text, modifier == null ? Modifier.Companion : modifier, color, fontSize, letterSpacing, lineHeight,
                overflow, softWrap, maxLines, minLines, style, mask, composer, 0, 0);
    }

    /** Icon(icon, contentDescription = null, modifier, tint). */
    public static void icon(ImageVector icon, Modifier modifier, long tint, Composer composer, int changed) {
        MaterialComposables.icon(icon, modifier == null ? Modifier.Companion : modifier, tint, composer, 0);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor); strokeCap, gapSize and drawStopIndicator are
     * always defaulted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void linearProgressIndicator(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        MaterialComposables.linearProgressIndicator(progress, modifier == null ? Modifier.Companion : modifier, color, trackColor,
                composer, 0);
    }
}
