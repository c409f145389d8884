/*
 * Runs tasks on one of three backends chosen by kind: a private single-thread executor, a supplied
 * executor that receives each task wrapped in TaggedRunnable, or a main-looper handler.
 * getInstance lazily builds one shared single-thread instance.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor3 implements Executor {
    public static volatile TaskExecutor3 instance;
    public final int kind;
    public final Object executor;

    /**
     * Each branch casts executor to what the constructor stored. Kind 1 casts to Executor, which
     * every ExecutorService is.
     */
    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.executor).execute(runnable);
                return;
            case 1:
                ((Executor) this.executor).execute(new TaggedRunnable(0, runnable));
                return;
            default:
                ((LooperHandler) this.executor).post(runnable);
                return;
        }
    }

    /**
     * Kind 2 posts to the main looper. Any other value gets a new single-thread executor from
     * NamedThreadFactory.
     */
    public TaskExecutor3(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                LooperHandler looperHandler = new LooperHandler(Looper.getMainLooper());
                Looper.getMainLooper();
                this.executor = looperHandler;
                return;
            default:
                this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
                return;
        }
    }

    public TaskExecutor3(ExecutorService executorService) {
        this.kind = 1;
        this.executor = executorService;
    }

    /**
     * Double-checked locking. The volatile field lets later callers skip the lock, and the second
     * check under the lock stops concurrent first calls from building two instances.
     */
    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor3.class) {
            if (instance == null) {
                instance = new TaskExecutor3(0);
            }
        }
        return instance;
    }
}
