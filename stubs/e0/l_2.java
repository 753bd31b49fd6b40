// Adapter: Composer.Companion under R8's name; `a` stands for Composer.Empty (e0.q_2.H() maps the real one to it).
package e0;

public final class l_2 {
    public static final w0_2 a = new w0_2();

    private l_2() {
    }
}
