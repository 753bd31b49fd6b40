// Stand-in: the module-install remote call "are the modules available": on this device they are.
package h4;

public class f_2 {
    public f_2(h_2 client, a_2 request, int kind) {
    }

    public void a(v4.j_2 task) {
        task.e(new g4.a_2(0, true));
    }
}
