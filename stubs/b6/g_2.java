// Adapter: R8's name for kotlin.jvm.functions.Function4; k(a, b, c, d) is invoke(a, b, c, d), with real library objects wrapped.
package b6;

// Raw supertypes on purpose: the decompiled Java hands these to Kotlin parameters such as () -> Unit (Function0<Unit>).

public interface g_2 extends kotlin.jvm.functions.Function4, p5.c_2 {
    Object k(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return k(Adapters.wrap(p1), Adapters.wrap(p2), Adapters.wrap(p3), Adapters.wrap(p4));
    }
}
