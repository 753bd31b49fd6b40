package app.pairing;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import p5.Unit;

public final class TimerSemantics implements b6.c_2 {
    public final int minutes;

    public TimerSemantics(int minutes) {this.minutes = minutes;}

    @Override
    public final Object i(Object receiverArg) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) receiverArg;
        c6.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // Label built from minutes, e.g. 5 gives "Timer 5 Minuten". The value is not
        // range-checked.
        v1.p_2.d(receiver, "Timer " + minutes + " Minuten");
        return Unit.INSTANCE;
    }
}
