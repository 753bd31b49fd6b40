package app.pairing;

import android.content.Context;

import kotlin.Unit;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action that builds a StartTimer task from the captured client, minutes, callback and field
 * states, then hands it to NotchScreens.launchAction on the captured scope.
 */
public final class StartPairingAction implements Function0 {
    public final Context context;
    public final Function0 onUnpaired;
    public final MutableState state, lastUpdate, reachable, dragging;
    public final MutableFloatState volume;
    public final CoroutineScope scope;
    public final NotchClient client;
    public final int minutes;

    public StartPairingAction(int minutes, Context context, Function0 onUnpaired, MutableState state, MutableState lastUpdate, MutableState reachable, MutableState dragging, MutableFloatState volume, CoroutineScope scope, NotchClient client) {
        this.client = client;
        this.minutes = minutes;
        this.context = context;
        this.onUnpaired = onUnpaired;
        this.state = state;
        this.lastUpdate = lastUpdate;
        this.reachable = reachable;
        this.dragging = dragging;
        this.volume = volume;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        Context ctx = context;
        Function0 callback = onUnpaired;
        // A new StartTimer is built on every invocation. The minutes are passed through unchanged and
        // the last argument is null.
        StartTimer task = new StartTimer(client, minutes, ctx, callback, state, lastUpdate, reachable, dragging, volume, null);
        NotchScreens.launchAction(scope, callback, ctx, task);
        return Unit.INSTANCE;
    }
}
