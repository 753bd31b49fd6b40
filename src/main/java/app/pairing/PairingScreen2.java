/*
 * Builds the confirm TextButton of a lock-or-unpair dialog. The click action is kept in the
 * composer: a new CodeScannerInitializer of variant 2 is created only on first composition or when
 * action, scope, onDone, context or client has changed, and otherwise the stored one is reused.
 * The dialog holder is captured with the others but takes no part in that check. The label is a
 * remembered composable lambda built from ConfirmButtonLabel with the action and palette.
 */
package app.pairing;

import android.content.Context;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class PairingScreen2 implements Function2 {
    public final String action;
    public final CoroutineScope scope;
    public final Function0 onDone;
    public final Context ctx;
    public final NotchClient pc;
    public final MutableState dialog;
    public final ColorPalette palette;

    public PairingScreen2(String action, CoroutineScope scope, Function0 onDone, Context ctx, NotchClient pc, MutableState dialog, ColorPalette palette) {
        this.action = action;
        this.scope = scope;
        this.onDone = onDone;
        this.ctx = ctx;
        this.pc = pc;
        this.dialog = dialog;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute returns false, nothing is built and skipToGroupEnd is called.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String action = this.action;
            // The five change checks are combined with the non-short-circuit | operator, so every
            // one of them runs on each composition in the same order.
            boolean actionChanged = composer.changed(action);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = actionChanged | composer.changedInstance(scope);
            Function0 onDone = this.onDone;
            boolean onDoneChanged = scopeChanged | composer.changed(onDone);
            Context context = this.ctx;
            boolean contextChanged = onDoneChanged | composer.changedInstance(context);
            NotchClient notchClient = this.pc;
            boolean clientChanged = contextChanged | composer.changedInstance(notchClient);
            Object remembered = composer.rememberedValue();
            if (clientChanged || remembered == Composer.Companion.getEmpty()) {
                // When clicked, it clears dialog and runs LockPc for "lock" or Unpair for any
                // other action.
                CodeScannerInitializer onClick = new CodeScannerInitializer(action, scope, this.dialog, notchClient, context, onDone);
                composer.updateRememberedValue(onClick);
                remembered = onClick;
            }
            // The stored value must be a Function0, since it is cast here.
            ButtonKt.TextButton((Function0) remembered, null, true, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(161969727, true, new ConfirmButtonLabel(action, this.palette, 2), composer, 54), composer,
                    805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
