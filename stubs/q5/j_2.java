// Adapter: kotlin.collections.ArraysKt; m = first.
package q5;

public final class j_2 {
    private j_2() {
    }

    public static <T> T m(T[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }
}
