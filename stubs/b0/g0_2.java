// Adapter: material3 Icon (ImageVector overload) under R8's name; contentDescription (always null) was removed.
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class g0_2 {
    private g0_2() {
    }

    public static void b(ImageVector icon, Modifier modifier, long tint, Composer composer, int changed) {
        Material3Bridge.icon(icon, q0.Modifiers.realModifier(modifier), tint, composer, 0);
    }
}
