// Adapter: foundation-layout's InlineClassHelperKt under R8's name; a = throwIllegalArgumentException.
package s;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
