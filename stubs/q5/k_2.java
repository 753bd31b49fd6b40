// Adapter: kotlin.collections.CollectionsKt; u = take, p = joinToString (null arguments take the defaults).
package q5;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> u(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String p(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
