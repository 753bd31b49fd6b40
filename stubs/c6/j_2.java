// Adapter: R8's name for kotlin.jvm.internal.Intrinsics; a = areEqual, e = checkNotNullParameter.
package c6;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
