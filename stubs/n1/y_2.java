// Adapter: the LayoutNode constructor (Function0<ComposeUiNode>) under R8's name; wraps the real one.
package n1;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class y_2 implements Function0, b6.Wrapper {
    private final Function0 real;

    public y_2(Function0 real) {
        this.real = real;
    }

    @Override
    public Object getReal() {
        return real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
