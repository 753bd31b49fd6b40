/*
 * Handles a newly linked Pairing. It first sets the shared pairing state, which makes MainContent
 * leave its pairing branch on the next recomposition, and then persists the pairing through the
 * store.
 */
package app.pairing;

import androidx.compose.runtime.MutableState;
import de.vosno.notch.MainActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import settings.SettingsStore;

public final class LinkSavedCallback implements Function1 {
    public final SettingsStore storage;
    public final MutableState linkState;

    public LinkSavedCallback(SettingsStore storage, MutableState linkState) {
        this.storage = storage;
        this.linkState = linkState;
    }

    @Override
    public final Object invoke(Object it) {
        Pairing pairing = (Pairing) it;
        int marker = MainActivity.initMarker;
        // A null pairing is rejected here, before either the state or the store is written.
        Intrinsics.checkNotNullParameter(pairing, "it");
        linkState.setValue(pairing);
        storage.save(pairing);
        return Unit.INSTANCE;
    }
}
