// Adapter: okhttp3.MediaType (final, so wrapped); c is its type/subtype pattern, read only as a class-init trigger.
package u6;

import java.util.regex.Pattern;

import okhttp3.MediaType;

public final class p_2 extends b6.Wrapped {
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public p_2(MediaType real) {
        super(real);
    }
}
