// Stand-in: Play services' ApiFeatureRequest (d = the APIs it asks about).
package h4;

import java.util.List;

public class a_2 {
    public final List<b4.j_2> d;

    private a_2(List<b4.j_2> apis) {
        this.d = apis;
    }

    public static a_2 a(List<b4.j_2> apis, boolean urgent) {
        return new a_2(apis);
    }
}
