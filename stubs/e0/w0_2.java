// Adapter: the type of the Composer.Empty sentinel (e0.l_2.a).
package e0;

public final class w0_2 {
    w0_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
