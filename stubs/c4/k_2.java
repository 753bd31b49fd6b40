// Stand-in: Play services' main-thread executor (posts to the main looper).
package c4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
