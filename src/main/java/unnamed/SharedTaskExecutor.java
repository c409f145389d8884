/*
 * Executor that sends each task either to an android Handler or to a fixed pool of two worker
 * threads, depending on mode. getInstance lazily creates one pool-backed instance in mode 3 and
 * shares it. Instances that wrap a Handler are built with an explicit mode.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedTaskExecutor implements Executor {
    public static volatile SharedTaskExecutor instance;
    public final Object executor;
    public final int mode;

    public SharedTaskExecutor() {
        this.mode = 3;
        this.executor = Executors.newFixedThreadPool(2, new WorkerThreadFactory(2));
    }

    /**
     * Double-checked locking: the volatile field lets the fast path see a fully built instance,
     * and the class lock ensures only one instance is created.
     */
    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SharedTaskExecutor.class) {
            if (instance == null) {
                instance = new SharedTaskExecutor();
            }
        }
        return instance;
    }

    /**
     * Modes 0 and 1 null-check the command and call Unreachable.handlerPostFailed when post
     * returns false, which Handler does when its looper is exiting. Mode 2 ignores the result of
     * post, and every other mode runs the task on the pool.
     */
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                Handler handler1 = (Handler) this.executor;
                command.getClass();
                if (!handler1.post(command)) {
                    Unreachable.handlerPostFailed(handler1);
                }
                break;
            case 1:
                Handler handler2 = (Handler) this.executor;
                command.getClass();
                if (!handler2.post(command)) {
                    Unreachable.handlerPostFailed(handler2);
                }
                break;
            case 2:
                ((Handler) this.executor).post(command);
                break;
            default:
                ((ExecutorService) this.executor).execute(command);
                break;
        }
    }

    /**
     * The mode passed here should be 0 to 2, because any other value makes execute cast the
     * Handler to ExecutorService, which throws ClassCastException.
     */
    public SharedTaskExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.executor = handler;
    }
}
