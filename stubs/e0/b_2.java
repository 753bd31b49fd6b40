// Stand-in: l gives the frame clock of MirrorSuspendLambda's cases 8 and 21, which no job reaches.
package e0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class b_2 {
    private b_2() {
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
