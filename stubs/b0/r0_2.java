// Adapter: material3 LinearProgressIndicator (lambda-progress overload) under R8's name; strokeCap, gapSize and
// drawStopIndicator are always defaulted.
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class r0_2 {
    private r0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed) {
        Material3Bridge.linearProgress(progress, q0.Modifiers.realModifier(modifier), color, trackColor,
                composer, 0);
    }
}
