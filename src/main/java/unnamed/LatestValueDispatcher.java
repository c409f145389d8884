/*
 * Coalesces change notifications: callers report rising version numbers, and at most one task at a
 * time runs on the executor, reading the current value from the shared reference and passing it to
 * the listener only when it differs from the last one delivered. The monitor on this object guards
 * lastVersion and scheduled, while lastValue is read and written only inside run.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Dispatches the latest value from AtomicReference to callback without backlog.
 */
public final class LatestValueDispatcher implements Runnable {
    public static final Object UNSET = new Object();

    public final AtomicReference source;
    public final Executor executor;
    public final ResultCallback7 listener;
    /**
     * Starts true; scheduling and each delivery loop check it under the lock and stop once it is
     * false.
     */
    public final AtomicBoolean active = new AtomicBoolean(true);

    /**
     * The UNSET sentinel equals no real value, so the first value read, even null, counts as a
     * change and is delivered.
     */
    public Object lastValue = UNSET;
    /**
     * Starts at -1 so version 0 is accepted.
     */
    public int lastVersion = -1;
    /**
     * Set when a task is handed to the executor and cleared when run finishes its loop, finds the
     * dispatcher inactive, or the executor rejects the task, which keeps at most one task queued
     * or running.
     */
    public boolean scheduled;

    public LatestValueDispatcher(AtomicReference source, Executor executor, ResultCallback7 listener) {
        this.source = source;
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Records that source has a newer value and ensures only one delivery task exists.
     */
    public void scheduleIfNewer(int version) {
        synchronized (this) {
            // With lastVersion 4, a call with 4 or 3 returns at once, while 5 records the version
            // and schedules only if no task is already pending.
            if (!active.get() || version <= lastVersion) {
                return;
            }
            lastVersion = version;
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        try {
            executor.execute(this);
        } catch (Throwable t) {
            synchronized (this) {
                scheduled = false;
            }
        }
    }

    @Override
    public void run() {
        Object value;
        int version;
        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }
            value = source.get();
            version = lastVersion;
        }
        while (true) {
            if (!Objects.equals(lastValue, value)) {
                lastValue = value;
                // ErrorValue results go to onError with null instead of the value itself; the
                // listener is called outside the lock.
                if (value instanceof ErrorValue) {
                    listener.onError(null);
                } else {
                    listener.onSuccess(value);
                }
            }
            synchronized (this) {
                // Stops when no newer version arrived during delivery or the dispatcher became
                // inactive; otherwise it loops with the fresh value, so a burst of versions
                // collapses into a few deliveries on one task.
                if (version == lastVersion || !active.get()) {
                    scheduled = false;
                    return;
                }
                value = source.get();
                version = lastVersion;
            }
        }
    }

}
