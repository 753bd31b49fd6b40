// Stand-in: Play services' GoogleApiAvailabilityLight (b_3 = the instance; read only as a class-init trigger).
package a4;

public class e_2 {
    public static final e_2 b_3 = new e_2();
}
