/*
 * Gives each thread its own RefCountedTaskQueue. It is created lazily on the first current() call
 * on that thread and bound to that thread, and later calls on the same thread return the same
 * queue.
 */
package unnamed;

public abstract class ThreadContextHolder {
    public static final ThreadLocal CURRENT = new ThreadLocal();

    public static RefCountedTaskQueue current() {
        ThreadLocal threadLocal = CURRENT;
        RefCountedTaskQueue task = (RefCountedTaskQueue) threadLocal.get();
        // The first call on a thread finds no value and stores a new ThreadTaskQueue for that
        // thread; threads never see each other's queues.
        if (task == null) {
            task = new ThreadTaskQueue(Thread.currentThread());
            threadLocal.set(task);
        }
        return task;
    }
}
