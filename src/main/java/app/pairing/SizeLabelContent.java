/*
 * Composable body that forwards its captured text, start and end times and onTick to
 * NotchScreens.ActionButton. The incoming changed value is unboxed but not used, and
 * updateChangedFlags(bitLevel | 1) is passed instead. The low bit of the forwarded flags is set
 * whatever bitLevel holds.
 */
package app.pairing;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizeLabelContent implements Function2 {
    public final String text;
    public final long startMs;
    public final long endMs;
    public final Function0 onTick;
    public final int bitLevel;

    public SizeLabelContent(String text, long startMs, long endMs, Function0 onTick, int bitLevel) {
        this.text = text;
        this.startMs = startMs;
        this.endMs = endMs;
        this.onTick = onTick;
        this.bitLevel = bitLevel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer; ((Integer) changed).intValue();
        NotchScreens.ActionButton(text, startMs, endMs, onTick, c, RecomposeScopeImplKt.updateChangedFlags(bitLevel | 1));
        return Unit.INSTANCE;
    }
}
