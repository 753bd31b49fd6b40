// Adapter: kotlin.collections.CollectionsKt; e = listOf(vararg).
package p4;

import java.util.List;

public final class k8 {
    private k8() {
    }

    @SuppressWarnings("rawtypes")
    public static List e(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
