// Stand-in: holder of the code-scanner optional module API.
package l5;

public final class b_2 {
    public static final b4.j_2 a = new b4.j_2("code scanner");

    private b_2() {
    }
}
