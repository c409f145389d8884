/*
 * A task ordered by nanoTime inside a TimedValue2 queue. _heap records either the queue it belongs
 * to or the REMOVED_TASK marker once it is taken out. tryScheduleAt adds it to a queue and
 * removeFromHeap takes it out, and both lock the task before the queue, so the lock order is the
 * same in each. After removal, tryScheduleAt returns 2 and setHeap leaves _heap unchanged.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, HeapNode {
    /**
     * Volatile so the unlocked read in setHeap sees the latest value.
     */
    private volatile Object _heap;
    public long nanoTime;
    public int heapIndex;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.heapIndex = -1;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }

    @Override
    public final void removeFromHeap() {
        synchronized (this) {
            Object heap = this._heap;
            if (heap == FrozenRawOps.REMOVED_TASK) return;
            TimedValue2 queue = heap instanceof TimedValue2 ? (TimedValue2)heap : null;
            if (queue != null) {
                synchronized (queue) {
                    Object heap2 = this._heap;
                    HeapLink current = heap2 instanceof HeapLink ? (HeapLink)heap2 : null;
                    // The queue removal uses heapIndex and happens only when _heap, read again
                    // under the queue lock, is a HeapLink.
                    if (current != null) {
                        queue.removeAt(heapIndex);
                    }
                }
            }
            // The task is marked removed even when no queue was attached, so later scheduling
            // returns 2.
            _heap = FrozenRawOps.REMOVED_TASK;
        }
    }

    public final void setHeap(TimedValue2 heap) {
        if (this._heap != FrozenRawOps.REMOVED_TASK) {
            this._heap = heap;
            return;
        }
        Logger2.require("Failed requirement.");
    }

    @Override
    public int compareTo(Object other) {
        DelayedTask arg = (DelayedTask) other;
        // Subtracting rather than comparing directly keeps the order right when nanoTime values
        // wrap; e.g. 5 against 3 gives 1.
        long diff = this.nanoTime - arg.nanoTime;
        if (diff > 0L) {
            return 1;
        }
        return diff < 0L ? -1 : 0;
    }

    /** Returns 0 when scheduled, 1 when the queue is closed, 2 when this task was removed. */
    public final int tryScheduleAt(long nanoTime, TimedValue2 timedQueue, ScheduleState state) {
        synchronized (this) {
            if (this._heap != FrozenRawOps.REMOVED_TASK) {
                synchronized (timedQueue) {
                    DelayedTask[] items = timedQueue.items;
                    DelayedTask first = items != null ? items[0] : null;
                    // Once the state reads 1, scheduling ends with 1 before the queue is changed.
                    if (UnsafeAccess.UNSAFE.getIntVolatile(state, ScheduleState.STATE_OFFSET) == 1) {
                        return 1;
                    }
                    if (first == null) {
                        // An empty queue takes the requested time as its elapsed value.
                        timedQueue.elapsed = nanoTime;
                    } else {
                        // Uses the earlier of the request and the head's time, but never earlier
                        // than queue.elapsed, which advances when the result is later; e.g. head
                        // 100, request 150, elapsed 120 gives 120.
                        long firstTime = first.nanoTime;
                        if (firstTime - nanoTime < 0L) {
                            nanoTime = firstTime;
                        }
                        long elapsed = timedQueue.elapsed;
                        if (nanoTime - elapsed > 0L) {
                            timedQueue.elapsed = nanoTime;
                        } else {
                            nanoTime = elapsed;
                        }
                    }
                    // The task's own time only ever moves later; e.g. a stored 90 becomes 120.
                    if (this.nanoTime - nanoTime < 0L) {
                        this.nanoTime = nanoTime;
                    }
                    timedQueue.add(this);
                    return 0;
                }
            }
        }
        return 2;
    }
}
