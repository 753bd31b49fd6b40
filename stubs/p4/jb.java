// Adapter: kotlin.io.CloseableKt; a = closeFinally.
package p4;

public final class jb {
    private jb() {
    }

    public static void a(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
