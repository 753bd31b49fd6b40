// Adapter: R8 outline r, the compound-key-hash step of an inlined Layout.
package b;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void r(int hash, Composer composer, int hash2, Function2 setter) {
        Composer c = composer;
        c.updateRememberedValue(Integer.valueOf(hash));
        c.apply(Integer.valueOf(hash2), (Function2) b6.Adapters.unwrap(setter));
    }
}
