package app.pairing;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import p5.Unit;

/**
 * Click action that builds a StartTimer task from the captured client, mode, callback and field
 * states, then hands it to NotchScreens.launchAction on the captured scope.
 */
public final class StartPairingAction implements Function0 {
    public final Context context;
    public final Function0 onSuccess;
    public final MutableState hostState, portState, fingerprintState, tokenState;
    public final MutableFloatState rememberedState;
    public final CoroutineScope scope;
    public final NotchClient client;
    public final int mode;

    public StartPairingAction(int mode, Context context, Function0 onSuccess, MutableState hostState, MutableState portState, MutableState fingerprintState, MutableState tokenState, MutableFloatState rememberedState, CoroutineScope scope, NotchClient client) {
        this.client = client;
        this.mode = mode;
        this.context = context;
        this.onSuccess = onSuccess;
        this.hostState = hostState;
        this.portState = portState;
        this.fingerprintState = fingerprintState;
        this.tokenState = tokenState;
        this.rememberedState = rememberedState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        Context ctx = context;
        Function0 callback = onSuccess;
        // A new StartTimer is built on every invocation. The mode is passed through unchanged and
        // the last argument is null.
        StartTimer task = new StartTimer(client, mode, ctx, callback, hostState, portState, fingerprintState, tokenState, rememberedState, null);
        NotchScreens.launchAction(scope, callback, ctx, task);
        return Unit.INSTANCE;
    }
}
