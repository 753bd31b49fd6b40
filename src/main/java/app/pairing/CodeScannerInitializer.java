/*
 * Runs one of three zero-argument actions, chosen by classId, which each constructor fixes to 0, 1
 * or 2; invoke() switches on it and always returns Unit. Variant 0 reads the installed Google Play
 * services version code and builds a task that either fails at once with code 207 or is chained
 * onto an API availability request. It then registers ScanResultHandler and ScanStatusHandler on
 * that task, and both write into the shared MutableState holders. Variant 1 sets state to false
 * and launches SetVolume with the current level. Variant 2 sets state to null and launches LockPc
 * or Unpair depending on the action string.
 */
package app.pairing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import java.util.Arrays;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

/**
 * Action shared by three call sites; {@link #classId} picks which one runs.
 */
public final class CodeScannerInitializer implements Function0 {
    /**
     * Selects the branch in invoke(): 0 is the scanner variant, 1 the volume variant, and any
     * other value (2 from the last constructor) the lock-or-unpair variant.
     */
    public final int classId;
    public final Context context;
    public final CoroutineScope scope;
    /**
     * Each variant writes this holder: it goes to both scan handlers in variant 0, is set to false
     * in variant 1 and is set to null in variant 2.
     */
    public final MutableState state;
    /**
     * Holds a different type per variant: the result MutableState in variant 0, a
     * MutableFloatState level in variant 1 and the action String in variant 2. invoke() casts it
     * without checking, so a mismatch with classId throws ClassCastException.
     */
    public final Object input;
    /**
     * A Function1 result callback in variant 0, and a Function0 completion callback in variants 1
     * and 2.
     */
    public final Function callback;
    /**
     * The status MutableState in variant 0, and a NotchClient in variants 1 and 2.
     */
    public final Object extra;

    /**
     * Scanner variant (classId 0). The result and status state holders and the result callback are
     * kept for the listeners attached in invoke().
     */
    public CodeScannerInitializer(Context context, CoroutineScope scope, MutableState state, MutableState input, Function1 callback, MutableState extra) {
        this.classId = 0;
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.input = input;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        CoroutineScope scope = this.scope;
        MutableState state = this.state;
        switch (this.classId) {
            case 0: {
                MutableState resultState = (MutableState) this.input;
                Function1 onResult = (Function1) this.callback;
                MutableState statusState = (MutableState) this.extra;
                // The options are built from 256 and passed with the context to the scanner. The
                // package lookup below uses the scanner's own context, scanner.a, not
                // this.context.
                k5.a_2 options = new k5.a_2(256);
                l5.c_2 scanner = new l5.c_2(context, options);
                a4.e_2 availability = a4.e_2.b_3;
                Context scannerContext = scanner.a;
                int minimumVersion = a4.f_2.c;
                int versionCode;
                // Reads versionCode of the com.google.android.gms package. If the package is
                // absent, the catch logs a warning and uses 0, which always takes the unsupported
                // branch below.
                try {
                    PackageInfo packageInfo = scannerContext.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                    versionCode = packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
                    versionCode = 0;
                }
                v4.j_2 task;
                // Version codes below 221500000 make no availability request: scanner.b is called
                // with 207 and both the elapsed-realtime and wall-clock times, and the task is
                // handed an error that carries the upgrade message and 207.
                if (versionCode < 221500000) {
                    scanner.b(207, SystemClock.elapsedRealtime(), System.currentTimeMillis());
                    d5.a_2 error = new d5.a_2("Code scanner module is not supported on current Google Play Services version, please upgrade.", 207);
                    task = new v4.j_2();
                    task.d(error);
                } else {
                    // Otherwise a client is built from the scanner context, and a request is built
                    // from a one-element array; d4.r_2.e checks that element with the not-null
                    // message first.
                    b4.a_2 apiOptions = b4.b_2.a;
                    b4.e_2 settings = b4.e_2.b;
                    x.k_2 api = h4.h_2.i;
                    h4.h_2 client = new h4.h_2(scannerContext, api, apiOptions, settings);
                    b4.j_2[] apis = {l5.b_2.a};
                    d4.r_2.e(apis[0], "Requested API must not be null.");
                    h4.a_2 request = h4.a_2.a(Arrays.asList(apis), false);
                    v4.j_2 availabilityTask;
                    // An empty request.d yields a task created already holding a response built
                    // from (0, true), and no call is made. Otherwise a call descriptor is filled
                    // in and passed to client.b.
                    if (request.d.isEmpty()) {
                        g4.a_2 response = new g4.a_2(0, true);
                        availabilityTask = new v4.j_2();
                        availabilityTask.e(response);
                    } else {
                        c4.i_2 call = new c4.i_2();
                        call.a = new a4.c_2[]{n4.d_2.c};
                        call.c = 27301;
                        call.b = false;
                        call.d = new h4.f_2(client, request, 1);
                        availabilityTask = client.b(0, call.a());
                    }
                    // A new task is linked to availabilityTask by adding a listener that wraps the
                    // executor, the continuation built from 18 and the scanner, and the new task.
                    // The listeners attached below are registered on this new task, not on
                    // availabilityTask.
                    a5.c_2 continuation = new a5.c_2(18, scanner);
                    c4.k_2 executor = v4.g_2.a;
                    task = new v4.j_2();
                    availabilityTask.b.e(new v4.h_2(executor, continuation, task));
                    availabilityTask.i();
                }
                // Both branches arrive here with task set. The result handler is wrapped in c.b_2
                // before registration, while the status handler is registered directly; the result
                // listener goes in first, and each registration is followed by task.i().
                ScanResultHandler resultHandler = new ScanResultHandler(scope, state, resultState, onResult);
                c.b_2 successListener = new c.b_2(resultHandler);
                c4.k_2 mainExecutor = v4.g_2.a;
                v4.h_2 listener = new v4.h_2(mainExecutor, successListener);
                h3.f_2 listeners = task.b;
                listeners.e(listener);
                task.i();
                ScanStatusHandler statusHandler = new ScanStatusHandler(state, statusState);
                listeners.e(new v4.h_2(mainExecutor, statusHandler));
                task.i();
                return Unit.INSTANCE;
            }
            // Variant 1 sends the level read at click time. SetVolume gets a trailing 1 here,
            // while ImportHandler passes 0.
            case 1: {
                MutableFloatState level = (MutableFloatState) this.input;
                NotchClient notchClient = (NotchClient) this.extra;
                Function0 onDone = (Function0) this.callback;
                state.setValue(Boolean.FALSE);
                float value = level.getFloatValue();
                NotchScreens.launchAction(scope, onDone, context, new SetVolume(notchClient, value, null, 1));
                return Unit.INSTANCE;
            }
            default: {
                String action = (String) this.input;
                NotchClient notchClient = (NotchClient) this.extra;
                Function0 onDone = (Function0) this.callback;
                // The state is cleared before either action runs. action must be non-null. "lock"
                // starts LockPc, and any other string launches Unpair.
                state.setValue(null);
                if (action.equals("lock")) {
                    NotchScreens.launchAction(scope, onDone, context, new LockPc(notchClient, context, null));
                } else {
                    // Unpair is started with BuildersKt.launch on scope rather than through
                    // NotchScreens.launchAction, and it gets no context.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Unpair(onDone, notchClient, null, 4));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Volume variant constructor; it fixes classId to 1.
     */
    public CodeScannerInitializer(MutableState state, MutableFloatState input, NotchClient extra, CoroutineScope scope, Function0 callback, Context context) {
        this.classId = 1;
        this.state = state;
        this.input = input;
        this.extra = extra;
        this.scope = scope;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Lock-or-unpair constructor. It fixes classId to 2, which invoke() handles in its default
     * branch, so input must be a non-null action string.
     */
    public CodeScannerInitializer(String input, CoroutineScope scope, MutableState state, NotchClient extra, Context context, Function0 callback) {
        this.classId = 2;
        this.input = input;
        this.scope = scope;
        this.state = state;
        this.extra = extra;
        this.context = context;
        this.callback = callback;
    }
}
