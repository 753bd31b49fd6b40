// Adapter: okhttp3.MediaType (final, so wrapped); c is its type/subtype pattern, read only as a class-init trigger.
package u6;

import java.util.regex.Pattern;

import okhttp3.MediaType;

public final class p_2 implements b6.Wrapper {
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    private final MediaType real;

    public p_2(MediaType real) {
        this.real = real;
    }

    @Override
    public Object getReal() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(b6.Adapters.unwrap(other));
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
