// Adapter: kotlin.text.StringsKt; p = isBlank, v = take.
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
}
