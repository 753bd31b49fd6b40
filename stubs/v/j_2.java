// Adapter: BasicTextField (String overload) under R8's name. R8 removed one of enabled/readOnly, one of
// visualTransformation/onTextLayout/interactionSource and $changed1; $default uses the real numbering. The decoration
// box receives the inner text field as a b6.e_2 (the decompiled decorations cast it so).
package v;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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
                (Brush) b6.Adapters.unwrap(cursorBrush), decorationBox == null ? null : new Decoration(decorationBox),
                e0.ComposerAdapters.realComposer(composer), 0, 0, mask);
        e0.ComposerAdapters.refresh(composer);
    }

    /** The decoration box, handing it the inner text field as a b6.e_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Decoration implements Function3 {
        private final Function3 block;

        Decoration(Function3 block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object inner, Object composer, Object changed) {
            return block.invoke(new InnerField((Function2) inner), composer, changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Decoration && ((Decoration) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class InnerField extends b6.Wrapped implements b6.e_2 {
        private final Function2 real;

        InnerField(Function2 real) {
            super(real);
            this.real = real;
        }

        @Override
        public Object h(Object composer, Object changed) {
            return real.invoke(b6.Adapters.unwrap(composer), changed);
        }
    }
}
