// Stand-in: holder of Play services' Api.ApiOptions.NO_OPTIONS.
package b4;

public final class b_2 {
    public static final a_2 a = new a_2();

    private b_2() {
    }
}
