// Adapter: kotlin.text.StringsKt; p = isBlank, v = take, t = substringAfter(s, c, s), w = trim.
package k6;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    public static boolean p(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String v(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static String t(String s, char delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static CharSequence w(CharSequence s) {
        return StringsKt.trim(s);
    }
}
