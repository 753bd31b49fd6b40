// Java-callable form of foundation's BasicTextField (String overload) with the argument list the pairing UI passes: it
// lacks one of enabled/readOnly, one of visualTransformation/onTextLayout/interactionSource and $changed1, which are
// always defaulted; $default uses the real numbering.
package app.compose;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class Foundation {
    private Foundation() {
    }

    /** BasicTextField(value, onValueChange, modifier, textStyle, singleLine, maxLines, minLines, cursorBrush, decorationBox). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle style,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object removed1,
            Object removed2, Brush cursorBrush, Function3 decorationBox, Composer composer, int changed, int mask) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, true, false, style, null, null, singleLine, maxLines,
                minLines, null, null, null, cursorBrush, decorationBox, composer, 0, 0, mask);
    }
}
