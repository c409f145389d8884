/*
 * Holds an executor, a fresh lock object, an empty task list and a finished flag that starts
 * false; a null executor throws NullPointerException at getClass().
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue2 {
    public boolean finished;
    public final Executor executor;
    public final Object lock;
    public final ArrayList tasks;

    public TaskQueue2(Executor executor, ActivityInitializer activityInitializer) {
        executor.getClass();
        this.executor = executor;
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
