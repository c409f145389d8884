/*
 * Keeps a computed result and the dependency set recorded while computing it in a jz1 record chain
 * headed by current. getValue reports this object to the callback from du8.h().e(), resolves the
 * record for current against du8.h(), and hands it to calculate. calculate reuses the record when
 * its d check passes, optionally replaying each recorded dependency to observers. Otherwise it
 * recomputes through s38.h with a SnapshotAction, tracking a per-thread nesting level in a
 * WidthHolder, and stores the result with its new dependency set. peekValue takes the same path
 * without the callback or the replay.
 */
package unnamed;

public final class DerivedState extends AtomicBitFlags implements ValueProvider3 {

    public final lx2 context;
    public final ku8 policy;
    public jz1 current;

    /**
     * The chain starts with one record stamped with g() of the object du8.h() returns at
     * construction time.
     */
    public DerivedState(lx2 context, ku8 snapshotMutationPolicy) {
        this.context = context;
        this.policy = snapshotMutationPolicy;
        final xt8 currentSnapshot = du8.h();
        this.current = new jz1(currentSnapshot.g());
    }

    @Override
    public final TimedValueBase getFirstStateRecord() {
        return current;
    }

    @Override
    public final void prependStateRecord(TimedValueBase value) {
        current = (jz1) value;
    }

    @Override
    public final Object getValue() {
        // The callback is notified on every call, whether the cached result is reused or
        // recomputed.
        final SuspendFunction1 writeObserver = du8.h().e();
        if (writeObserver != null) {
            writeObserver.invoke(this);
        }
        final xt8 snapshot = du8.h();
        final jz1 record = (jz1) du8.g(current, snapshot);
        // Passing true makes a cache hit replay the dependencies to observers; only the stored
        // result f is returned, not the record.
        return calculate(record, snapshot, true, context).f;
    }

    /**
     * Returns stateRecord unchanged when stateRecord.d(this, snapshot) holds; otherwise it
     * computes and returns either stateRecord updated in place or a new writable record.
     * observeDependencies only matters on the reuse path, and supplier is the object passed to
     * s38.h.
     */
    public final jz1 calculate(jz1 stateRecord, xt8 snapshot, boolean observeDependencies, lx2 supplier) {
        jz1 firstStateRecord = stateRecord;
        if (stateRecord.d(this, snapshot)) {
            if (observeDependencies) {
                // Every pending observer is started before the replay and stopped in the finally
                // block, so an exception during the replay still stops all of them.
                final PendingQueue pendingObservers = lu8.a();
                Object[] observers = pendingObservers.items;
                int observerCount = pendingObservers.size;
                for (int index = 0; index < observerCount; index++) {
                    ObserverHandle observerHandle = (ObserverHandle) observers[index];
                    observerHandle.start();
                }
                try {
                    d46 dependencies = stateRecord.e;
                    final ObjectWrapper threadLocal = lu8.a;
                    WidthHolder widthHolder = (WidthHolder) threadLocal.get();
                    if (widthHolder == null) {
                        widthHolder = new WidthHolder();
                        threadLocal.setThreadLocalValue(widthHolder);
                    }
                    // The caller's level is saved so each dependency can be reported at its own
                    // recorded offset and the level restored afterwards.
                    int nestedLevel = widthHolder.value;
                    Object[] keys = dependencies.b;
                    int[] values = dependencies.c;
                    long[] metadata = dependencies.a;
                    // With fewer than two words in the control array, lastGroup is negative and
                    // nothing is scanned.
                    int lastGroup = metadata.length - 2;
                    // Walks the packed control bytes and visits every occupied slot.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long bits = metadata[group];
                            // The constant is the same 0x8080808080808080 mask as a signed long,
                            // so a group is skipped when every byte has its high bit set and its
                            // low bit clear.
                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                // Yields 8 for every group before lastGroup and 7 for lastGroup
                                // itself: at group 0 with lastGroup 2, ~(-2) is 1 and shifts to 0;
                                // at group 2, ~0 is -1 and shifts to 1.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A low byte below 128 marks an occupied slot, whose entry
                                    // sits at index group*8 + slot in both keys and values.
                                    if ((bits & 0xffL) < 128L) {
                                        int slotIndex = (group << 3) + slot;
                                        ValueSource2 dependency = (ValueSource2) keys[slotIndex];
                                        // Each dependency is reported at the caller's level plus
                                        // the offset stored for it.
                                        widthHolder.value = nestedLevel + values[slotIndex];
                                        final nx2 writeObserver = snapshot.e();
                                        if (writeObserver != null) {
                                            writeObserver.invoke(dependency);
                                        }
                                    }
                                    bits >>= 8;
                                }
                                // Only the final group yields fewer than 8 slots, so the scan
                                // stops after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Restores the caller's level once every dependency has been reported.
                    widthHolder.value = nestedLevel;
                } finally {
                    final Object[] stopObservers = pendingObservers.items;
                    final int count = pendingObservers.size;
                    for (int index = 0; index < count; index++) {
                        final ObserverHandle observerHandle2 = (ObserverHandle) stopObservers[index];
                        observerHandle2.stop();
                    }
                }
            }
            return stateRecord;
        }
        // Recompute path: a fresh dependency set is handed to the SnapshotAction instead of
        // reusing the record's old one.
        final d46 newDependencies = new d46();
        final ObjectWrapper threadLocal = lu8.a;
        WidthHolder widthHolder = (WidthHolder) threadLocal.get();
        if (widthHolder == null) {
            widthHolder = new WidthHolder();
            threadLocal.setThreadLocalValue(widthHolder);
        }
        int nestedLevel = widthHolder.value;
        final PendingQueue pendingObservers2 = lu8.a();
        Object[] startObservers = pendingObservers2.items;
        int count2 = pendingObservers2.size;
        for (int index = 0; index < count2; index++) {
            ObserverHandle observerHandle3 = (ObserverHandle) startObservers[index];
            observerHandle3.start();
        }
        int nextLevel = nestedLevel + 1;
        Object invoke;
        try {
            // The call runs one level above the caller's; the SnapshotAction receives the caller's
            // level, this object, the holder and the new dependency set.
            widthHolder.value = nextLevel;
            invoke = s38.h(new SnapshotAction(nestedLevel, 0, this, widthHolder, newDependencies), supplier);
            widthHolder.value = nestedLevel;
        } finally {
            final Object[] stopObservers = pendingObservers2.items;
            final int count = pendingObservers2.size;
            for (int index = 0; index < count; index++) {
                final ObserverHandle observerHandle2 = (ObserverHandle) stopObservers[index];
                observerHandle2.stop();
            }
        }
        final Object lock = du8.c;
        synchronized (lock) {
            final xt8 currentSnapshot = du8.h();
            // previous is compared with the sentinel jz1.h first, so a record that never held a
            // result always takes the new-record path.
            final Object previous = stateRecord.f;
            ku8 policy;
            // Keeps the existing record when the policy considers the new result equivalent.
            if (previous != jz1.h && (policy = this.policy) != null && policy.e(invoke, previous)) {
                // Only the dependency set and g are refreshed; f keeps the old, equivalent result.
                stateRecord.e = newDependencies;
                stateRecord.g = stateRecord.e(this, currentSnapshot);
            } else {
                final jz1 current = this.current;
                TimedValueBase writable;
                synchronized (lock) {
                    // The lock is already held, so this nested block re-enters it; du8.k supplies
                    // the record to write, which is copied from current and given the snapshotId
                    // taken above.
                    writable = du8.k(current, this);
                    writable.assign(current);
                    writable.snapshotId = currentSnapshot.g();
                }
                firstStateRecord = (jz1) writable;
                firstStateRecord.e = newDependencies;
                firstStateRecord.g = firstStateRecord.e(this, currentSnapshot);
                firstStateRecord.f = invoke;
            }
        }
        final WidthHolder level = (WidthHolder) lu8.a.get();
        // Only the outermost computation, at level 0, calls m() on du8.h() and then stamps c and d
        // from a fresh du8.h(); nested computations return the record without that step.
        if (level != null && level.value == 0) {
            du8.h().m();
            synchronized (lock) {
                final xt8 latestSnapshot = du8.h();
                firstStateRecord.c = latestSnapshot.g();
                firstStateRecord.d = latestSnapshot.h();
            }
            return firstStateRecord;
        }
        return firstStateRecord;
    }

    public final jz1 peekValue() {
        // Resolves the record the same way as getValue but skips the callback and the replay, and
        // returns the whole record rather than f.
        final xt8 snapshot2 = du8.h();
        final jz1 stateRecord = (jz1) du8.g(this.current, snapshot2);
        return this.calculate(stateRecord, snapshot2, false, this.context);
    }

    @Override
    public final String toString() {
        final jz1 firstStateRecord = (jz1) du8.f(this.current);
        final jz1 firstStateRecord2 = (jz1) du8.f(this.current);
        Object value;
        // Shows f only when the record passes its d check against du8.h(), otherwise the
        // placeholder; the hashCode suffix tells instances apart.
        if (firstStateRecord2.d(this, du8.h())) {
            value = String.valueOf(firstStateRecord2.f);
        } else {
            value = "<Not calculated>";
        }
        return "DerivedState(" +
                "value=" +
                value +
                ")@" +
                this.hashCode();
    }
}
