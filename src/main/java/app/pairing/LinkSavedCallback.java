package app.pairing;

import de.vosno.notch.MainActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsStore;

public final class LinkSavedCallback implements b6.c_2 {
    public final SettingsStore storage;
    public final e0.b1_2 linkState;

    public LinkSavedCallback(SettingsStore storage, e0.b1_2 linkState) {
        this.storage = storage;
        this.linkState = linkState;
    }

    @Override
    public final Object i(Object it) {
        Pairing pairing = (Pairing) it;
        int marker = MainActivity.initMarker;
        Intrinsics.checkNotNullParameter(pairing, "it");
        // State is set before saving, so the screen already shows the pairing if saving throws. A
        // null pairing fails the check first.
        linkState.setValue(pairing);
        storage.save(pairing);
        return Unit.INSTANCE;
    }
}
