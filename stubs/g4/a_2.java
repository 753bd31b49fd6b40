// Stand-in: Play services' ModuleAvailabilityResponse (R8 order: status, available).
package g4;

public class a_2 {
    public final int status;
    public final boolean available;

    public a_2(int status, boolean available) {
        this.status = status;
        this.available = available;
    }

    public boolean areModulesAvailable() {
        return available;
    }
}
