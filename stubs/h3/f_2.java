// Stand-in: a Play services task's listener queue (e = enqueue); a(task) hands each queued listener the completed task.
package h3;

import java.util.ArrayDeque;

public class f_2 {
    private final ArrayDeque<v4.h_2> queue = new ArrayDeque<>();

    public synchronized void e(v4.h_2 listener) {
        queue.add(listener);
    }

    public void a(v4.j_2 task) {
        while (true) {
            v4.h_2 next;
            synchronized (this) {
                next = queue.poll();
            }
            if (next == null) {
                return;
            }
            next.a(task);
        }
    }
}
