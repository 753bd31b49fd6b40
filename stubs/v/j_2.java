// Adapter: BasicTextField (String overload) under R8's name. R8 removed one of enabled/readOnly, one of
// visualTransformation/onTextLayout/interactionSource and $changed1; $default uses the real numbering.
package v;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class j_2 {
    private j_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle style, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object removed1, Object removed2, Object cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int mask) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, q0.Modifiers.realModifier(modifier), true, false,
                style, null, null, singleLine, maxLines, minLines, null, null, null,
                (Brush) b6.Adapters.unwrap(cursorBrush), decorationBox,
                composer, 0, 0, mask);
    }
}
