/*
 * Executor with two modes chosen by the constructor. The f42 constructor serializes tasks: each
 * runnable is wrapped in an mg and queued, and one is handed to the delegate only when no task is
 * current. The other constructor forwards to a delegate executor; if submission throws a
 * RuntimeException, it calls cm5.L() or passes the exception to p79, depending on a y59 check,
 * then rethrows.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class ar implements Executor {
    public final int a;
    public Object e;
    public final Object d;
    public final Object b;
    public final Object c;

    public ar(Executor b, y59 c, cm5 d, p79 e) {
        this.a = 1;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    // Hands the next queued task, if any, to the delegate executor.
    public void a() {
        synchronized (this.b) {
            // Polling an empty deque returns null, which clears e and leaves the executor idle.
            Runnable runnable = (Runnable) ((ArrayDeque) this.c).poll();
            this.e = runnable;
            if (runnable != null) {
                ((f42) this.d).execute(runnable);
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.a) {
            case 0:
                synchronized (this.b) {
                    ((ArrayDeque) this.c).add(new mg(3, this, runnable));
                    // Dispatch starts only when no task is current; otherwise the new task waits
                    // in the queue.
                    if (((Runnable) this.e) == null) {
                        a();
                    }
                }
                return;
            default:
                Executor executor = (Executor) this.b;
                try {
                    executor.execute(runnable);
                    return;
                } catch (RuntimeException exception) {
                    // The exception is rethrown on both paths after it is reported.
                    if (((jic) ((y59) this.c).a).d()) {
                        ((cm5) this.d).L();
                    } else {
                        ((p79) this.e).a.f(exception);
                    }
                    throw exception;
                }
        }
    }

    public ar(f42 d) {
        this.a = 0;
        // A private lock object guards the queue and e.
        this.b = new Object();
        this.c = new ArrayDeque();
        this.d = d;
    }
}
