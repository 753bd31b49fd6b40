// Adapter: ClipKt under R8's name; a = Modifier.clip(shape).
package p4;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.ClipKt;

public final class e9 {
    private e9() {
    }

    public static q0.p_2 a(Modifier modifier, Shape shape) {
        return q0.Modifiers.wrapModifier(ClipKt.clip(q0.Modifiers.realModifier(modifier), (Shape) b6.Adapters.unwrap(shape)));
    }
}
