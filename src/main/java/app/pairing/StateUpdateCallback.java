/*
 * Single-argument callback that writes the value it receives into a captured MutableState, so
 * composables observing that state see text or image updates.
 */
package app.pairing;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

// Stores the received value in the captured state; kind 0 and 1 take strings, others a bitmap.
public final class StateUpdateCallback implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateUpdateCallback(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 and 1 behave the same: the value must be a non-null String, or the cast or the
        // null check throws. Any other kind casts to Bitmap without a null check, so a null value
        // is stored as it is.
        switch (kind) {
            case 0: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                break;
            }
            case 1: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                break;
            }
            default: {
                Bitmap bitmap = (Bitmap) value;
                state.setValue(bitmap);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
