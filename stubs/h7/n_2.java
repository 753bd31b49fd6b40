// Adapter: okio.Okio's logger, read only as a class-init trigger.
package h7;

import java.util.logging.Logger;

public final class n_2 {
    public static final Logger a = Logger.getLogger("okio.Okio");

    private n_2() {
    }
}
