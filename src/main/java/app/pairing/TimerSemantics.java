package app.pairing;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimerSemantics implements b6.c_2 {
    public final int minutes;

    public TimerSemantics(int minutes) {this.minutes = minutes;}

    @Override
    public final Object i(Object receiverArg) {
        v1.h_2 receiver = (v1.h_2) receiverArg;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // Label built from minutes, e.g. 5 gives "Timer 5 Minuten". The value is not
        // range-checked.
        SemanticsPropertiesKt.setContentDescription(receiver, "Timer " + minutes + " Minuten");
        return Unit.INSTANCE;
    }
}
