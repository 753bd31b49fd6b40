/*
 * A single Function2 composable body whose behaviour is picked by kind, with first and second
 * holding that kind's two captured values, cast on each call. Kind 0 chooses the theme and renders
 * MainContent. Kinds 1 and 4 or above render text buttons with PhoneActions labels. Kind 2 renders
 * a shared-content preview text, and kind 3 forwards to NotchScreens.PairingScreen. Each kind must
 * be paired with the matching value types, or the casts throw ClassCastException.
 */
package app.pairing;

import android.content.res.Configuration;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.Material;

import de.vosno.notch.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import settings.SettingsStore;
import util.Util;

// kind selects which composable body this lambda renders.
public final class PairingScreenLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairingScreenLambda(int kind, Object f, Object s) {
        this.kind = kind; this.first = f; this.second = s;
    }

    /**
     * Shortcut constructor for kind 3 with a client and a close action. The int argument is
     * ignored.
     */
    public PairingScreenLambda(NotchClient client, Function0 onClose, int unused) {
        this.kind = 3;
        this.first = client;
        this.second = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                SettingsStore store = (SettingsStore) first;
                MainActivity activity = (MainActivity) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int marker = MainActivity.initMarker;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ColorPalette light = AppTheme.lightColors;
                    // Checks the night-mode bits of uiMode (mask 48, value 32), so the dark
                    // palette is used only when the system reports night mode. Any other value,
                    // including undefined, gives the light palette.
                    boolean dark = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
                    ColorPalette theme = dark ? AppTheme.darkColors : AppTheme.lightColors;
                    // The palette is provided through AppTheme.localColors and is also passed
                    // directly to MainContent, which uses it for the root background.
                    CompositionLocalKt.CompositionLocalProvider(
                        AppTheme.localColors.provides(theme),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1689228566, true, new MainContent(theme, store, activity), composer, 54),
                        composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onDismiss = (Function0) first;
                ColorPalette colors = (ColorPalette) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A click calls onDismiss directly. The button's label comes from PhoneActions
                    // kind 0 with the captured colours.
                    ButtonKt.TextButton(onDismiss, null, true, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(518881984, true, new PhoneActions(colors, 0), composer, 54), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SharedContent preview = (SharedContent) first;
                List files = (List) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // files2 is the empty fallback for a null text and for lists of five entries
                    // or fewer.
                    String files2 = "";
                    // With no URIs, the label is the text's first 200 characters in quotes,
                    // followed by a note that it lands in the PC's clipboard. Otherwise it is the
                    // first five file names, one per line, and if more exist Util.moreSuffix
                    // receives the remainder. For example, 7 files give five lines plus
                    // moreSuffix(2, ...).
                    String label = preview.uris.isEmpty()
                        ? "„" + StringsKt.take(preview.text == null ? files2 : preview.text, 200) + "“\n\nLandet in der Zwischenablage des PCs."
                        : CollectionsKt.joinToString(CollectionsKt.take(files, 5), "\n", "", "", -1, "...", null) + (files.size() > 5 ? Util.moreSuffix(files.size() - 5, "\n… und ", " weitere") : files2);
                    Material.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                NotchClient client = (NotchClient) first;
                Function0 ok = (Function0) second;
                // The incoming changed value is unboxed but not used. PairingScreen gets fixed
                // flags from updateChangedFlags(49).
                Composer composer = (Composer) composerArg; ((Integer) changedArg).intValue();
                NotchScreens.PairingScreen(client, ok, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 3 lands here.
            default: {
                MutableState dialogState = (MutableState) first;
                ColorPalette colors = (ColorPalette) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The dismiss action is remembered once. StateSetterAction kind 3 sets
                    // dialogState to null, so that state must accept null.
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == Composer.Companion.getEmpty()) {
                        onDismiss = new StateSetterAction(dialogState, 3);
                        composer.updateRememberedValue(onDismiss);
                    }
                    ButtonKt.TextButton((Function0) onDismiss, null, true, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(634309373, true, new PhoneActions(colors, 2), composer, 54), composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
