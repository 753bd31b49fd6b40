package app.pairing;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public final class ImportHandler implements b6.c_2 {
    public final int classId;
    public final e0.b1_2 active;
    public final e0.b1_2 level;
    public final e0.b1_2 lastSent;
    public final NotchClient pc;
    public final l6.u_2 scope;
    public final b6.a_2 onDone;
    public final Context ctx;

    /**
     * Slider variant (classId 1). The other constructor builds the import variant (classId 0).
     */
    public ImportHandler(e0.b1_2 active, e0.f1_2 level, e0.b1_2 lastSent, NotchClient pc, l6.u_2 scope, b6.a_2 onDone, Context ctx) {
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
    public final Object i(Object obj) {
        switch (this.classId) {
            case 0: {
                Collection uris = (List) obj;
                // An empty uri list does nothing, and no task is launched.
                if (!uris.isEmpty()) {
                    UploadFiles task = new UploadFiles(uris, this.active, this.pc, this.ctx, this.onDone, this.lastSent, this.level, null, 3);
                    l6.v_2.p(this.scope, null, task, 3);
                }
                return Unit.INSTANCE;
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
                return Unit.INSTANCE;
            }
        }
    }

    public ImportHandler(l6.u_2 scope, e0.b1_2 active, NotchClient pc, Context ctx, b6.a_2 onDone, e0.b1_2 lastSent, e0.b1_2 level) {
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
