// Stand-in: Play services' GoogleApi.Settings (b = DEFAULT_SETTINGS).
package b4;

public class e_2 {
    public static final e_2 b = new e_2();
}
