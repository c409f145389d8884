/*
 * Task dispatcher base with a packed usage counter. acquire and release adjust refCount, and
 * release can call shutdown. enqueue and runNext feed and drain a lazily created deque, and
 * subclasses supply nextDeadline and shutdown.
 */
package unnamed;

public abstract class RefCountedTaskQueue extends CoroutineTaskDispatcher {
    public static final int NO_FLAGS = 0;
    public boolean closeWhenIdle;
    /**
     * Packs two counts into one long: each delayed holder adds 2^32 and each plain holder adds 1.
     */
    public long refCount;
    public TaskDeque taskQueue;

    public final void release(boolean delayed) {
        // For example, acquire(false) then acquire(true) gives 4294967297. release(true) then
        // leaves 1 and returns early, and release(false) reaches 0 and can shut down.
        long j = this.refCount - (delayed ? 4294967296L : 1L);
        this.refCount = j;
        if (j > 0) {
            return;
        }
        // Only a past plain acquire sets closeWhenIdle, and nothing shown clears it. If only
        // delayed holders ever acquired, reaching zero does not call shutdown.
        if (this.closeWhenIdle) {
            shutdown();
        }
    }

    public final void enqueue(DispatchedTask dispatchedTask) {
        TaskDeque taskDeque = this.taskQueue;
        if (taskDeque == null) {
            taskDeque = new TaskDeque();
            this.taskQueue = taskDeque;
        }
        taskDeque.addLast(dispatchedTask);
    }

    public final void acquire(boolean delayed) {
        this.refCount += delayed ? 4294967296L : 1L;
        if (delayed) {
            return;
        }
        this.closeWhenIdle = true;
    }

    public final boolean runNext() {
        TaskDeque taskDeque = this.taskQueue;
        if (taskDeque != null) {
            // Tasks are taken from the front, so they run in enqueue order. The method returns
            // false when no deque exists yet or the deque is empty.
            DispatchedTask dispatchedTask = (DispatchedTask) (taskDeque.isEmpty() ? null : taskDeque.removeFirst());
            if (dispatchedTask != null) {
                dispatchedTask.run();
                return true;
            }
        }
        return false;
    }

    public abstract long nextDeadline();

    public abstract void shutdown();
}
