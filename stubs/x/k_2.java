// Stand-in: Play services' Api descriptor (MirrorSuspendLambda's case 21 also casts to this name).
package x;

public class k_2 {
    public final String name;

    public k_2(String name) {
        this.name = name;
    }
}
