// Adapter: R8-merged Compose runtime statics (s = Updater.set); l (frame clock for
// MirrorSuspendLambda's other cases) is a plain stand-in.
package e0;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    /** Updater.set(composer, value, setter). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s(Function2 setter, Composer composer, Object value) {
        Composer c = composer;
        Object v = b6.Adapters.unwrap(value);
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, (Function2) b6.Adapters.unwrap(setter));
        }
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
