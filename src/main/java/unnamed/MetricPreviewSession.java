/*
 * One class serves four unrelated shapes picked by the constructor and recorded in kind (0 to 3),
 * and it reuses the same Object fields for different data in each. In the kind 0 shape, a lock
 * guards a HashMap from listener to ux8 and a CopyOnWriteArraySet of ux8 values that share one
 * AtomicReference. The kind 2 shape launches a coroutine job at construction and releases it once
 * on close. isSameKind reads the kind 1 layout, and toString hides the kind 3 contents. Each
 * method casts fields to the types its shape stores, so it works only on instances built by the
 * matching constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class MetricPreviewSession implements q96 {
    public final int kind;
    public Object scope;
    public Object lock;
    public Object listenerMap;
    public boolean closed;
    public Object listeners;

    public MetricPreviewSession(CoroutineScope scope, v2 constraints) {
        this.kind = 2;
        scope.getClass();
        this.scope = scope;
        this.listenerMap = constraints;
        // The lock object is created and locked in one step, and the launched job is stored in
        // listeners while that lock is held.
        synchronized (this.lock = new Object()) {
            this.listeners = CoroutineLauncher.launch(scope, null, null, new TimeoutAction(this, null, 27), 3);
        }
    }

    @Override
    public void a(Executor executor, p96 listener) {
        ux8 nextStreamId;
        synchronized (this.lock) {
            // Registering a listener again replaces its earlier ux8: the old one has its c flag
            // cleared and leaves the set, then the new one, bound to the shared AtomicReference
            // and the executor, is added.
            ux8 existing = (ux8) ((HashMap) this.listenerMap).remove(listener);
            if (existing != null) {
                existing.c.set(false);
                ((CopyOnWriteArraySet) this.listeners).remove(existing);
            }
            nextStreamId = new ux8((AtomicReference) this.scope, executor, listener);
            ((HashMap) this.listenerMap).put(listener, nextStreamId);
            ((CopyOnWriteArraySet) this.listeners).add(nextStreamId);
        }
        // a(0) on the new ux8 runs only after the lock is released.
        nextStreamId.a(0);
    }

    public boolean isSameKind(int currentIndex, int previousIndex) {
        // Both lists are read at baseIndex plus the given index. Items match when they are equal
        // or of the same runtime class, so two different values of one class still count as the
        // same kind.
        r16 current = (r16) ((h46) this.scope).f(this.baseIndex + currentIndex);
        r16 previous = (r16) ((h46) this.listenerMap).f(this.baseIndex + previousIndex);
        return Intrinsics.areEqual(current, previous) || current.getClass() == previous.getClass();
    }

    public void closeSession() {
        synchronized (this.lock) {
            // A second close returns at once. The first close passes null to the job's a, drops
            // the reference, and then launches CoroutineTask outside the lock.
            if (this.closed) {
                return;
            } else {
                this.closed = true;
            }
            sj4 job = (LaunchedJob) this.listeners;
            if (job != null) {
                job.a(null);
            }
            this.listeners = null;
        }
        CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new CoroutineTask(this, null, 22), 3);
    }

    @Override
    public void k(p96 listener) {
        synchronized (this.lock) {
            // Unknown listeners are ignored; a known one has its c flag cleared before it leaves
            // the set.
            ux8 removed = (ux8) ((HashMap) this.listenerMap).remove(listener);
            if (removed != null) {
                removed.c.set(false);
                ((CopyOnWriteArraySet) this.listeners).remove(removed);
            }
        }
    }

    public int baseIndex;

    public MetricPreviewSession(List list, boolean closed, int baseIndex, df4 range, TaggedHolder taggedHolder, LinkedHashMap entries) {
        this.kind = 3;
        this.lock = list;
        this.closed = closed;
        this.baseIndex = baseIndex;
        this.scope = range;
        this.listenerMap = taggedHolder;
        this.listeners = entries;
    }

    public MetricPreviewSession(Object initialValue) {
        this.kind = 0;
        this.lock = new Object();
        this.baseIndex = 0;
        this.closed = false;
        this.listenerMap = new HashMap();
        this.listeners = new CopyOnWriteArraySet();
        // Starts with an empty registry, and the initial value goes into the AtomicReference that
        // every ux8 registered later shares.
        this.scope = new AtomicReference(initialValue);
    }

    public MetricPreviewSession(ee chain, s16 node, int baseIndex, h46 before, h46 after, boolean closed) {
        this.kind = 1;
        this.listeners = chain;
        this.lock = node;
        this.baseIndex = baseIndex;
        this.scope = before;
        this.listenerMap = after;
        this.closed = closed;
    }

    @Override
    public String toString() {
        // Only kind 3 replaces its text with a fixed redacted label; every other kind uses
        // Object's default.
        switch (this.kind) {
            case 3:
                return "WatchMetricPreview[redacted]";
            default:
                return super.toString();
        }
    }
}
