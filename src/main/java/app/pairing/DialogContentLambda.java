/*
 * Composable body that forwards its captured text, error flag and dismiss action to
 * NotchScreens.StatusButton. The incoming changed value is unboxed but not used, StatusButton
 * always gets updateChangedFlags(1), and the constructor's int argument is ignored.
 */
package app.pairing;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final String text;
    public final boolean isError;
    public final Function0 onDismiss;

    public DialogContentLambda(String text, boolean isError, Function0 onDismiss, int unused) {
        this.text = text;
        this.isError = isError;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer; ((Integer) changed).intValue();
        NotchScreens.StatusButton(text, isError, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
