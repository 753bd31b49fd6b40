package app.pairing;

import android.content.Context;

import e0.l2_2;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ImportHandler implements Function1 {
    public final int classId;
    public final e0.b1_2 active;
    public final e0.b1_2 level;
    public final e0.b1_2 lastSent;
    public final NotchClient pc;
    public final CoroutineScope scope;
    public final Function0 onDone;
    public final Context ctx;

    /**
     * Slider variant (classId 1). The other constructor builds the import variant (classId 0).
     */
    public ImportHandler(e0.b1_2 active, e0.f1_2 level, e0.b1_2 lastSent, NotchClient pc, CoroutineScope scope, Function0 onDone, Context ctx) {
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
                // An empty uri list does nothing, and no task is launched.
                if (!uris.isEmpty()) {
                    l2_2 task = new l2_2(uris, this.active, this.pc, this.ctx, this.onDone, this.lastSent, this.level, null, 3);
                    l6.v_2.p(this.scope, null, task, 3);
                }
                return p5.l_2.a;
            }
            default: {
                e0.f1_2 level = (e0.f1_2) this.level;
                float floatValue = (Float) obj;
                Boolean b = Boolean.TRUE;
                // The active flag and level are updated on every call. Only the SetVolume launch
                // is limited.
                this.active.setValue(b);
                level.h(floatValue);
                long currentTimeMillis = System.currentTimeMillis();
                e0.b1_2 lastSent = this.lastSent;
                // Send at most one update every 80 ms while the value changes.
                if (currentTimeMillis - ((Number) lastSent.getValue()).longValue() > 80L) {
                    lastSent.setValue(currentTimeMillis);
                    SetVolume setVolume = new SetVolume(this.pc, floatValue, null, 0);
                    NotchScreens.launchAction(this.scope, this.onDone, this.ctx, setVolume);
                }
                return p5.l_2.a;
            }
        }
    }

    public ImportHandler(CoroutineScope scope, e0.b1_2 active, NotchClient pc, Context ctx, Function0 onDone, e0.b1_2 lastSent, e0.b1_2 level) {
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
