package app.pairing;

import androidx.compose.runtime.Composer;

/**
 * The trailing int of the constructor is not stored.
 */
public final class SharePairingAction implements b6.e_2 {
    public final Pairing stored;
    public final SharedContent shared;
    public final b6.a_2 onPicked;
    public final b6.a_2 onDone;
    public final b6.a_2 onDrop;

    public SharePairingAction(Pairing stored, SharedContent shared, b6.a_2 onPicked, b6.a_2 onDone, b6.a_2 onDrop, int i) {
        this.stored = stored;
        this.shared = shared;
        this.onPicked = onPicked;
        this.onDone = onDone;
        this.onDrop = onDrop;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The composer flags passed are always the fixed 3073 through e0.b_2.u.
        NotchScreens.ConnectedScreen(this.stored, this.shared, this.onPicked, this.onDone, this.onDrop, composer, e0.b_2.u(3073));
        return p5.l_2.a;
    }
}
