/*
 * Semantics block that sets the accessibility content description to "Timer <minutes> Minuten".
 * For example, minutes 15 gives "Timer 15 Minuten". The minutes value is inserted unchanged,
 * including zero or negative values.
 */
package app.pairing;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class TimerSemantics implements Function1 {
    public final int minutes;

    public TimerSemantics(int minutes) {this.minutes = minutes;}

    @Override
    public final Object invoke(Object receiverArg) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) receiverArg;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, "Timer " + minutes + " Minuten");
        return Unit.INSTANCE;
    }
}
