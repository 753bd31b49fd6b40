// Adapter: a ComposeUiNode setter (Function2<ComposeUiNode, V, Unit>) under R8's name; wraps the real one.
package n1;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 implements Function2, b6.Wrapper {
    private final Function2 real;

    public e_2(Function2 real) {
        this.real = real;
    }

    @Override
    public Object getReal() {
        return real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, b6.Adapters.unwrap(value));
    }
}
