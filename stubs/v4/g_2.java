// Stand-in: Play services' TaskExecutors (a = MAIN_THREAD).
package v4;

public final class g_2 {
    public static final c4.k_2 a = new c4.k_2();

    private g_2() {
    }
}
