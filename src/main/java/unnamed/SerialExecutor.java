/*
 * Executor that queues commands in one ArrayDeque, guarded by that deque's monitor, and asks the
 * delegate to run the TaskRunner5 built with this executor. execute sets state to 2 when it queues
 * a wrapped task, and to 3 after submission if state and sequence are unchanged. In states 3 and 4
 * it only appends the command, without submitting.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final ArrayDeque tasks;
    public final Executor delegate;
    public final TaskRunner5 runner;

    public int state;

    public long sequence;

    public SerialExecutor(final Executor delegate) {
        final ArrayDeque arr = new ArrayDeque<>();
        this.tasks = arr;
        TaskRunner5 o = new TaskRunner5(10, this);
        this.runner = o;
        this.state = 1;
        this.sequence = 0L;
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        QueuedTask queuedCommand;
        long oldSequence;
        command.getClass();
        synchronized (this.tasks) {
            final int state = this.state;
            if (state != 4 && state != 3) {
                oldSequence = this.sequence;
                queuedCommand = new QueuedTask(1, command);
                this.tasks.add(queuedCommand);
                this.state = 2;
            } else {
                this.tasks.add(command);
                return;
            }
        }

        try {
            this.delegate.execute(this.runner);
        } catch (RuntimeException | Error e) {
            synchronized (this.tasks) {
                final int state0 = this.state;
                boolean removed = false;
                final boolean bl0 = state0 == 1 || state0 == 2;
                if (bl0 && this.tasks.removeLastOccurrence(queuedCommand)) {
                    removed = true;
                }
                // Rethrows unless this is a rejection whose task could not be removed because it
                // had already left the queue; that rejection is swallowed.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }

        // Unlocked pre-check; the locked recheck moves state to 3 only if sequence still matches
        // the snapshot taken when the task was queued.
        if (this.state == 2) {
            synchronized (this.tasks) {
                if (this.sequence == oldSequence && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
}
