// Adapter: R8's name for kotlin.jvm.functions.Function2; h(a, b) is invoke(a, b).
package b6;

// A raw supertype on purpose: MirrorSuspendLambda and its stand-ins implement it with Object arguments.

public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
