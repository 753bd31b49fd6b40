// Stand-in: Play services' task listener wrapper (a success/failure listener, or an onSuccessTask continuation writing into a target task), run on its executor once the task completes.
package v4;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public class h_2 {
    private final Executor executor;
    private final Object listener;
    private final a5.c_2 continuation;
    private final j_2 target;

    public h_2(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
        this.continuation = null;
        this.target = null;
    }

    public h_2(Executor executor, a5.c_2 continuation, j_2 target) {
        this.executor = executor;
        this.listener = null;
        this.continuation = continuation;
        this.target = target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(j_2 task) {
        executor.execute(() -> {
            if (continuation != null) {
                if (!task.isSuccessful()) {
                    target.d(task.getException());
                    return;
                }
                j_2 next;
                try {
                    // A null task returned by the continuation is not turned into a failure here,
                    // unlike Play services, which fails the target with a NullPointerException.
                    next = continuation.a(task.getResult());
                } catch (Exception e) {
                    target.d(e);
                    return;
                }
                next.b.e(new h_2(Runnable::run, (OnSuccessListener) target::e));
                next.b.e(new h_2(Runnable::run, (OnFailureListener) target::d));
                next.i();
            } else if (task.isSuccessful() && listener instanceof OnSuccessListener) {
                ((OnSuccessListener) listener).onSuccess(task.getResult());
            } else if (!task.isSuccessful() && listener instanceof OnFailureListener) {
                ((OnFailureListener) listener).onFailure(task.getException());
            }
        });
    }
}
