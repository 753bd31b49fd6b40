// Stand-in: ML Kit's code scanner client (a = its context; b logs a failed start).
package l5;

import android.content.Context;
import android.util.Log;

public class c_2 {
    public final Context a;
    public final k5.a_2 options;

    public c_2(Context context, k5.a_2 options) {
        this.a = context;
        this.options = options;
    }

    public void b(int errorCode, long elapsedRealtime, long currentTimeMillis) {
        Log.w("CodeScanner", "scanner start failed: " + errorCode);
    }
}
