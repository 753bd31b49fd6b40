// Stand-in: Play services' Task: d = fail, e = succeed, b = listener queue, i() = notify the queue if complete.
package v4;

public class j_2 {
    public final h3.f_2 b = new h3.f_2();

    private boolean complete;
    private Object result;
    private Exception failure;

    /**
     * Completing twice here overwrites the outcome and notifies the queue again, unlike Play
     * services, which throws IllegalStateException.
     */
    public void d(Exception e) {
        synchronized (this) {
            complete = true;
            failure = e;
        }
        b.a(this);
    }

    public void e(Object value) {
        synchronized (this) {
            complete = true;
            result = value;
        }
        b.a(this);
    }

    public void i() {
        if (isComplete()) {
            b.a(this);
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && failure == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return failure;
    }
}
