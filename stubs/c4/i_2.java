// Stand-in: Play services' TaskApiCall.Builder (a features, b autoResolve, c method key, d the call; a() = build()).
package c4;

public class i_2 {
    public a4.c_2[] a;
    public boolean b;
    public int c;
    public h4.f_2 d;

    public i_2 a() {
        return this;
    }
}
