// Adapter: TextUnitKt under R8's name; b(n) = n.sp as a packed TextUnit long.
package p4;

import androidx.compose.ui.unit.TextUnitKt;

public final class d7_2 {
    private d7_2() {
    }

    public static long b(int value) {
        return TextUnitKt.getSp(value);
    }
}
