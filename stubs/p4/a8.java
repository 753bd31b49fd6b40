// Adapter: kotlin.ResultKt; b = throwOnFailure.
package p4;

public final class a8 {
    private a8() {
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
