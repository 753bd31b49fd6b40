// Stand-in: Play services' GooglePlayServicesUtilLight (c = the client library's version code; read, unused).
package a4;

public final class f_2 {
    public static final int c = 221500000;

    private f_2() {
    }
}
