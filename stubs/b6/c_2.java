// Adapter: R8's name for kotlin.jvm.functions.Function1; i(p) is invoke(p), with real library objects wrapped.
package b6;

// Raw supertypes on purpose: the decompiled Java hands these to Kotlin parameters such as () -> Unit (Function0<Unit>).

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(Adapters.wrap(p1));
    }
}
