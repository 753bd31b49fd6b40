// Adapter: R8-merged Compose runtime statics (u = updateChangedFlags, s = Updater.set, o = mutableStateOf,
// a = CompositionLocalProvider); l (frame clock for MirrorSuspendLambda's other cases) is a plain stand-in.
package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    public static int u(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(composer, value, setter). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s(n1.e_2 setter, Composer composer, Object value) {
        Composer c = ComposerAdapters.realComposer(composer);
        Object v = b6.Adapters.unwrap(value);
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, (Function2) b6.Adapters.unwrap(setter));
        }
        ComposerAdapters.refresh(composer);
    }

    public static MutableState<Object> o(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object provided, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>) b6.Adapters.unwrap(provided), content,
                ComposerAdapters.realComposer(composer), changed);
        ComposerAdapters.refresh(composer);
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
