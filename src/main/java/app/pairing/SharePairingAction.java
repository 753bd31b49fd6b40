/*
 * Renders NotchScreens.ConnectedScreen from a stored pairing, the shared content and three
 * callbacks. The changed flags from the caller are ignored.
 */
package app.pairing;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharePairingAction implements Function2 {
    public final Pairing stored;
    public final SharedContent shared;
    public final Function0 onPicked;
    public final Function0 onDone;
    public final Function0 onDrop;

    /**
     * The five values are captured at construction and passed unchanged on every invoke.
     */
    public SharePairingAction(Pairing stored, SharedContent shared, Function0 onPicked, Function0 onDone, Function0 onDrop, int i) {
        this.stored = stored;
        this.shared = shared;
        this.onPicked = onPicked;
        this.onDone = onDone;
        this.onDrop = onDrop;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The composer flags passed are always the fixed 3073 through updateChangedFlags.
        NotchScreens.ConnectedScreen(this.stored, this.shared, this.onPicked, this.onDone, this.onDrop, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
