/*
 * A delayed task that runs the wrapped Runnable when it comes due.
 */
package unnamed;

public final class DelayedRunnableTask extends DelayedTask {
    public final Runnable task;

    public DelayedRunnableTask(long when, Runnable task) {
        super(when);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // The base task's text with the runnable appended, with no separator.
        return new StringBuilder(super.toString())
                .append(this.task)
                .toString();
    }
}
