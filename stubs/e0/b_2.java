// Adapter: R8-merged Compose runtime statics (o = mutableStateOf); l (frame clock for
// MirrorSuspendLambda's other cases) is a plain stand-in.
package e0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class b_2 {
    private b_2() {
    }

    public static MutableState<Object> o(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static FrameClock l(CoroutineContext context) {
        return new FrameClock();
    }

    /** Stand-in: the frame clock of MirrorSuspendLambda's cases 8 and 21 (g = withFrameNanos). */
    public static final class FrameClock {
        public Object g(Object block, Continuation<?> continuation) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
