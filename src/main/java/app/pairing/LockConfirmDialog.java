/*
 * Supplies composable content in three variants chosen by classId. Variant 0 draws a confirmation
 * question and variant 1 a follow-up hint; each picks its German text by whether action equals
 * "lock". Variant 2 passes action to SectionViews.SectionHeader. Variants 0 and 1 draw nothing
 * when the composer reports that the call can be skipped.
 */
package app.pairing;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.compose.Material;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LockConfirmDialog implements Function2 {
    public final int classId;
    public final String action;

    /** Always builds the section header variant; the int argument is ignored. */
    public LockConfirmDialog(String action, int i) {
        this.classId = 2;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When shouldExecute returns false, skipToGroupEnd is called and nothing is drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Any action other than "lock" gets the second text. A null action throws
                    // here, since equals is called on it.
                    Material.text(this.action.equals("lock") ? "PC jetzt sperren?" : "Dieses Handy trennen?", null, 0L, 0L, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same skip rule as variant 0; only the two strings differ.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Material.text(this.action.equals("lock") ? "Zum Entsperren brauchst du dein Windows-Passwort."
                            : "Zum Steuern musst du danach neu koppeln.", null, 0L, 0L, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // The header always receives a fixed 7 through updateChangedFlags, whatever changedArg holds.
                int u = RecomposeScopeImplKt.updateChangedFlags(7);
                SectionViews.SectionHeader(this.action, composer, u);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: it accepts any classId, and values other than 0 and 1 fall to the
     * header branch. The byte only sets this signature apart from the two-argument one.
     */
    public LockConfirmDialog(String action, int classId, byte b) {
        this.classId = classId;
        this.action = action;
    }
}
