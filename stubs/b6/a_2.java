// Adapter: R8's name for kotlin.jvm.functions.Function0; c() is invoke().
package b6;

// Raw supertypes on purpose: the decompiled Java hands these to Kotlin parameters such as () -> Unit (Function0<Unit>).

public interface a_2 extends kotlin.jvm.functions.Function0, p5.c_2 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
