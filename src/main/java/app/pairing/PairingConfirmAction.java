/*
 * Replays stored arguments into NotchScreens.IconButton each time the lambda is invoked. It
 * ignores the changed flags from the caller and uses the stored changed and defaults values
 * instead.
 */
package app.pairing;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairingConfirmAction implements Function2 {
    public final ImageVector data;
    public final String handle;
    public final int color;
    public final long size;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    /**
     * The values are captured once; changed and defaults are replayed as stored, not taken from
     * the current composition.
     */
    public PairingConfirmAction(ImageVector data, String handle, int color, long size, Function0 action, int changed, int defaults) {
        this.data = data;
        this.handle = handle;
        this.color = color;
        this.size = size;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit of changed is always forced on before it is passed through updateChangedFlags. The
        // defaults pass unchanged.
        int u = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.defaults;
        NotchScreens.IconButton(this.data, this.handle, this.color, this.size, this.action, composer, u, i);
        return Unit.INSTANCE;
    }
}
