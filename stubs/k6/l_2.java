// Adapter: kotlin.text.StringsKt (StringsJVM part); i = startsWith(s, prefix, ignoreCase).
package k6;

public final class l_2 {
    private l_2() {
    }

    public static boolean i(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
