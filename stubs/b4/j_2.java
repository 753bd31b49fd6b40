// Stand-in: Play services' OptionalModuleApi.
package b4;

public class j_2 {
    public final String name;

    public j_2(String name) {
        this.name = name;
    }
}
