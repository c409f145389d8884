/*
 * Keeps a shared state map that changes only through a queue of pending additions and removals,
 * which flushPending applies in order under the inherited lock, plus a cache of one observer
 * handler per key. The constructor registers a callback with the global snapshot apply observers
 * and wraps it in flushTask, and dispose releases flushTask before clearing everything.
 */
package unnamed;

import java.util.ArrayList;

public final class SharedPlanRegistry extends SnapshotObserverBase {
    public final ObjectMap sharedState;
    public final ArrayList pendingOps;
    public final ObjectMap listeners;
    public final ClickInterfaceAdapter flushTask;

    public SharedPlanRegistry() {
        super(3);
        this.sharedState = ContainerUtils.newMap();
        this.pendingOps = new ArrayList();
        this.listeners = new ObjectMap();
        ComposeLambdaWrapper4 callback = new ComposeLambdaWrapper4(18, this);
        // Register the callback as a global apply observer.
        SnapshotGlobals.advanceGlobalSnapshot(SnapshotGlobals.emptyAction);
        synchronized (SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = CollectionUtils.plus(SnapshotGlobals.applyObservers, callback);
        }
        this.flushTask = new ClickInterfaceAdapter(20, callback);
    }

    @Override
    public final void enqueueRemoval(ObservedTarget key) {
        ProviderHolder holder = new ProviderHolder(key);
        this.pendingOps.add(holder);
    }

    @Override
    public final void flushPending() {
        synchronized (lock) {
            ArrayList pending = this.pendingOps;
            int size = pending.size();
            // Entries apply in queue order. An entry of neither kind throws ParcelException before
            // the queue is cleared, so all queued entries stay queued.
            for (int index = 0; index < size; index++) {
                PendingChange entry = (PendingChange) pending.get(index);
                if (entry instanceof PendingAddition) {
                    ContainerUtils.appendValue(this.sharedState, ((PendingAddition) entry).target, ((PendingAddition) entry).value);
                } else {
                    if (!(entry instanceof ProviderHolder)) {
                        throw new ParcelException(7);
                    }
                    ContainerUtils.removeMatching(this.sharedState, ((ProviderHolder) entry).delegate);
                }
            }
        }
        this.pendingOps.clear();
    }

    @Override
    public final void dispose() {
        this.flushTask.dispose();
        this.pendingOps.clear();
        this.listeners.clear();
        // Only the shared state is cleared under the lock; the queue and the listener map are
        // cleared outside it.
        synchronized (lock) {
            this.sharedState.clear();
        }
    }

    @Override
    public final SuspendFunction1 observerFor(ObservedTarget key) {
        ObjectMap map = this.listeners;
        SuspendFunction1 handler = (SuspendFunction1) map.get(key);
        if (handler == null) {
            handler = new UiActionHandler(4, this, key);
            // A negative index is the bit-inverted insertion slot.
            int index = map.findInsertIndex(key);
            if (index < 0) {
                // For example, -3 becomes 2, the slot where the key belongs.
                index ^= 0xFFFFFFFF;
            }
            Object[] values = map.values;
            Object existing = values[index];
            map.keys[index] = key;
            values[index] = handler;
        }
        return handler;
    }

    @Override
    public final void release(Deferred2 deferred) {
        // Drops the cached handler, then queues removal of the same target from the shared state
        // and applies it at once.
        this.listeners.remove(deferred);
        enqueueRemoval(deferred);
        flushPending();
    }
}
