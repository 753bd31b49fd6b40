/*
 * Renders the text of the confirm button in the lock and unpair dialogs, written by hand as a
 * Compose content function that takes a receiver, the composer and the change flags. When the
 * composer allows it, the button shows "Sperren" for the lock action and "Trennen" for any other
 * action, in the palette's red. Otherwise it skips, so the previous output stays in place.
 */
package app.pairing;

import androidx.compose.runtime.Composer;

import app.compose.Material;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/** The confirm button's label in the lock / unpair dialog, in the warning colour. */
public final class ConfirmButtonLabel implements Function3 {
    public final String action;
    public final ColorPalette colors;
    public final int kind;

    public ConfirmButtonLabel(String action, ColorPalette colors, int kind) {
        this.action = action;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Draws only when the composer reports that this group must run; otherwise skipToGroupEnd
        // keeps what was composed before.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Only the exact string "lock" gives "Sperren", and every other action gives
            // "Trennen"; a null action would throw in equals. The other arguments keep the text's
            // defaults.
            Material.text(action.equals("lock") ? "Sperren" : "Trennen", null, colors.red, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
