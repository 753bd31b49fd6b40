package app.pairing;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class DialogContentLambda implements b6.e_2 {
    public final String text;
    public final boolean isError;
    public final b6.a_2 onDismiss;

    public DialogContentLambda(String text, boolean isError, b6.a_2 onDismiss, int unused) {
        this.text = text;
        this.isError = isError;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        e0.q_2 c = (e0.q_2) composer; ((Integer) changed).intValue();
        // The changed flags are unboxed but not used; StatusButton always gets the same fixed flag
        // value with the captured text, flag and callback.
        NotchScreens.StatusButton(text, isError, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
