// Adapter: kotlin.coroutines.intrinsics.IntrinsicsKt; b = intercepted.
package p4;

import kotlin.coroutines.Continuation;

public final class h9 {
    private h9() {
    }

    public static <T> Continuation<T> b(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
