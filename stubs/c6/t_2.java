// Adapter: kotlin.jvm.internal.Ref.LongRef (final in the library, so a copy of it); d is its element.
package c6;

public final class t_2 {
    public long d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
