package app.pairing;

import kotlin.jvm.functions.Function1;

/**
 * The semantics blocks of the input controls: 3 the volume slider, 5 the send field, 6 the link field. What they set
 * is not known, so they set nothing.
 */
public final class InputSemantics implements Function1 {
    public final int kind;

    public InputSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
