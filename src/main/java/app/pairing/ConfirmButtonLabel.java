package app.pairing;

import b0.t1_2;

import kotlin.Unit;

/** The confirm button's label in the lock / unpair dialog, in the warning colour. */
public final class ConfirmButtonLabel implements b6.f_2 {
    public final String action;
    public final ColorPalette colors;
    public final int kind;

    public ConfirmButtonLabel(String action, ColorPalette colors, int kind) {
        this.action = action;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        e0.q_2 composer = (e0.q_2) o1;
        int changed = (Integer) o2;
        if (composer.K(changed & 1, (changed & 0x11) != 16)) {
            t1_2.a(action.equals("lock") ? "Sperren" : "Trennen", null, colors.red, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131066);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
