// Stand-in: Play services' ModuleInstallClient (i = its Api); b(0, call) runs the call and returns its task.
package h4;

import android.content.Context;

public class h_2 {
    public static final x.k_2 i = new x.k_2("ModuleInstall.API");

    public final Context context;

    public h_2(Context context, x.k_2 api, b4.a_2 options, b4.e_2 settings) {
        this.context = context;
    }

    public v4.j_2 b(int method, c4.i_2 call) {
        v4.j_2 task = new v4.j_2();
        call.d.a(task);
        return task;
    }
}
