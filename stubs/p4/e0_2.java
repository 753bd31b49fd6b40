// Adapter: RangesKt under R8's name; b = coerceIn(value, min, max).
package p4;

import kotlin.ranges.RangesKt;

public final class e0_2 {
    private e0_2() {
    }

    public static float b(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
