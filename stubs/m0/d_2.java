// Adapter: a real ComposableLambda under R8's name. Its supertypes are raw Function2/Function3, so Java can pass it
// where Kotlin expects `@Composable () -> Unit` or `@Composable S.() -> Unit`.
package m0;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class d_2 extends b6.Wrapped implements Function2, Function3 {
    private final ComposableLambda real;

    public d_2(ComposableLambda real) {
        super(real);
        this.real = real;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke((androidx.compose.runtime.Composer) b6.Adapters.unwrap(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, (androidx.compose.runtime.Composer) b6.Adapters.unwrap(composer), (Integer) changed);
    }
}
