// Adapter: R8's name for kotlin.jvm.functions.Function3; g(a, b, c) is invoke(a, b, c), with real library objects wrapped.
package b6;

// Raw supertypes on purpose: the decompiled Java hands these to Kotlin parameters such as () -> Unit (Function0<Unit>).

public interface f_2 extends kotlin.jvm.functions.Function3, p5.c_2 {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(Adapters.wrap(p1), Adapters.wrap(p2), Adapters.wrap(p3));
    }
}
