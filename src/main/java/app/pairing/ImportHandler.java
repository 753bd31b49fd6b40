/*
 * Serves as a one-argument callback in two variants chosen by classId. Variant 0 takes a list of
 * picked URIs and, when the list is not empty, launches an UploadFiles coroutine on scope with the
 * shared state holders; an empty list does nothing. Variant 1 takes a float volume level, marks
 * active as true, stores the level, and limits how often SetVolume is sent by using the timestamp
 * in lastSent. The level field is typed MutableState but is cast to MutableFloatState in variant
 * 1.
 */
package app.pairing;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

public final class ImportHandler implements Function1 {
    /**
     * 0 is the upload callback; any other value (1 from the first constructor) is the volume
     * callback.
     */
    public final int classId;
    public final MutableState active;
    public final MutableState level;
    /**
     * Holds a millisecond timestamp in variant 1. It is read as a Number, so it must be non-null
     * before the first call.
     */
    public final MutableState lastSent;
    public final NotchClient pc;
    public final CoroutineScope scope;
    public final Function0 onDone;
    public final Context ctx;

    public ImportHandler(MutableState active, MutableFloatState level, MutableState lastSent, NotchClient pc, CoroutineScope scope, Function0 onDone, Context ctx) {
        this.classId = 1;
        this.active = active;
        this.level = level;
        this.lastSent = lastSent;
        this.pc = pc;
        this.scope = scope;
        this.onDone = onDone;
        this.ctx = ctx;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                Collection uris = (List) obj;
                if (!uris.isEmpty()) {
                    // The whole collection and every state holder go to UploadFiles; the trailing
                    // 3 is passed as given.
                    UploadFiles task = new UploadFiles(uris, this.active, this.pc, this.ctx, this.onDone, this.lastSent, this.level, null, 3);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableFloatState level = (MutableFloatState) this.level;
                // active and level are written on every call, even when no send follows, so the
                // stored level always matches the latest value.
                float floatValue = (Float) obj;
                Boolean b = Boolean.TRUE;
                this.active.setValue(b);
                level.setFloatValue(floatValue);
                long currentTimeMillis = System.currentTimeMillis();
                MutableState lastSent = this.lastSent;
                // Send at most one update every 80 ms while the value changes.
                if (currentTimeMillis - ((Number) lastSent.getValue()).longValue() > 80L) {
                    // Example: with lastSent at 1000, a change at 1050 (gap 50) sends nothing, and
                    // one at 1081 (gap 81) sends and moves lastSent to 1081. A gap of exactly 80
                    // is skipped too, since the test is strict.
                    lastSent.setValue(currentTimeMillis);
                    SetVolume setVolume = new SetVolume(this.pc, floatValue, null, 0);
                    NotchScreens.launchAction(this.scope, this.onDone, this.ctx, setVolume);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Upload constructor; it fixes classId to 0.
     */
    public ImportHandler(CoroutineScope scope, MutableState active, NotchClient pc, Context ctx, Function0 onDone, MutableState lastSent, MutableState level) {
        this.classId = 0;
        this.scope = scope;
        this.active = active;
        this.pc = pc;
        this.ctx = ctx;
        this.onDone = onDone;
        this.lastSent = lastSent;
        this.level = level;
    }
}
