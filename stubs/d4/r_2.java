// Stand-in: Play services' Preconditions (e = checkNotNull(reference, message)).
package d4;

public final class r_2 {
    private r_2() {
    }

    public static <T> T e(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
