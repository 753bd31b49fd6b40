package app.pairing;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import p5.Unit;

public final class TimerSemantics implements Function1 {
    public final int minutes;

    public TimerSemantics(int minutes) {this.minutes = minutes;}

    @Override
    public final Object invoke(Object receiverArg) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) receiverArg;
        c6.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // Label built from minutes, e.g. 5 gives "Timer 5 Minuten". The value is not
        // range-checked.
        v1.p_2.d(receiver, "Timer " + minutes + " Minuten");
        return Unit.INSTANCE;
    }
}
