// Stand-in: Play services' feature constants (c = the module-install feature).
package n4;

public final class d_2 {
    public static final a4.c_2 c = new a4.c_2("module_install", 1L);

    private d_2() {
    }
}
