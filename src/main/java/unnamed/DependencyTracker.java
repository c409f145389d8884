/*
 * Records which targets have read which state objects and, given a set of changed states, works
 * out which targets must be revisited. link stamps a state against a target in that target's map
 * in observers, and appends the target to the state's entry in dependencies the first time. For a
 * derived state, link also caches its current value and indexes the states it read in
 * reverseLinks. refresh reads these maps to fill pendingSet, compares derived states with their
 * cached values, and afterwards relinks the ones that still match through link. unlink and
 * removeMatching take links down again, and inProgress stops a nested refresh from repeating
 * derived-state work.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class DependencyTracker {
    public final SuspendFunction1 host;
    public int version;
    /**
     * Maps a state object to the target that read it, or to a MutableNodeList of such targets;
     * every reader here handles both forms. link appends to it, unlink removes from it, and
     * refresh reads it to find targets to invalidate.
     */
    public final ObjectMap dependencies;
    /**
     * Maps each target to an ObjectIntMap from state object to the stamp it was last linked with.
     * refresh creates entries on demand, and removeMatching drops them.
     */
    public final ObjectMap observers;
    /**
     * Collects the targets that refresh finds affected; refresh only adds to it and no method here
     * clears it.
     */
    public final MutableNodeList pendingSet;
    /**
     * Holds derived states whose value still matched the cache during refresh; the outermost
     * refresh relinks them and then clears the queue. Starts with room for 16.
     */
    public final PendingQueue staleQueue;
    public final ChangeNotifier notifier;
    /**
     * Maps a state read by some derived state to that derived state, or to a MutableNodeList of
     * them. link fills it from the derived record's dependencies, and refresh uses it to find
     * derived states to recheck.
     */
    public final ObjectMap reverseLinks;
    /**
     * Stores the last value link saw for each derived state, keyed by the DerivedState; refresh
     * compares the current value against it with the state's mutation policy.
     */
    public final HashMap cachedValues;
    /**
     * True only while refresh evaluates reverse links; a refresh call made during that time skips
     * both that step and the queue drain.
     */
    public boolean inProgress;
    /**
     * While this is positive, link records nothing.
     */
    public int pauseDepth;
    public Object tag;
    public ObjectIntMap dependents;

    public DependencyTracker(SuspendFunction1 host) {
        this.host = host;
        this.version = -1;
        this.dependencies = ContainerUtils.newMap();
        this.observers = new ObjectMap();
        this.pendingSet = new MutableNodeList();
        this.staleQueue = new PendingQueue(0, new DerivedState[16]);
        this.notifier = new ChangeNotifier(1, this);
        this.reverseLinks = ContainerUtils.newMap();
        this.cachedValues = new HashMap();
    }

    /**
     * Takes a set of states that changed and adds to pendingSet every target that read one of them
     * directly. It also adds every target that read a derived state whose value, checked with its
     * mutation policy, now differs from the value link cached. Derived states that still match are
     * queued and, in the outermost call only, restamped for each of their targets with the current
     * snapshot's hash. Returns whether any target was reached.
     */
    public final boolean refresh(Set observers) {
        // Fetched once here and used for every derived state that has no policy of its own.
        MutationPolicy defaultPolicy = Frame.defaultPolicy;
        // A ScatterSetWrapper is scanned through its backing MutableNodeList table; other sets
        // take the iterator branch below, which applies the same per-object rules.
        boolean isWrapper = observers instanceof ScatterSetWrapper;
        PendingQueue staleQueue = this.staleQueue;
        ObjectMap reverseLinks = this.reverseLinks;
        HashMap cachedValues = this.cachedValues;
        ObjectMap dependencies = this.dependencies;
        MutableNodeList pendingSet = this.pendingSet;
        boolean changed;
        if (isWrapper) {
            MutableNodeList set = ((ScatterSetWrapper) observers).set;
            Object[] keys = set.keys;
            long[] controls = set.controls;
            // The final control word is never scanned as a group; last below 0 means fewer than
            // two words, so there is nothing to scan.
            int last = controls.length - 2;
            if (last >= 0) {
                int index = 0;
                changed = false;
                while (true) {
                    long word = controls[index];
                    // The constant equals 0x8080808080808080L. The left side has a byte's high bit
                    // set only when that control byte has its high bit set and its low bit clear.
                    // So equality means no byte in this word marks a full slot, and the whole
                    // group of eight is skipped.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group but the last holds eight slots. For the last group, index -
                        // last is 0, ~0 >>> 31 is 1, and count is 7. Example: with three control
                        // words, last is 1, so group 0 reads 8 slots and group 1 reads 7.
                        int count = 8 - (~(index - last) >>> 31);
                        int slot = 0;
                        while (slot < count) {
                            // A control byte below 128 (high bit clear) marks a full slot. The low
                            // byte of word belongs to the current slot because word shifts right
                            // by 8 after each slot.
                            if ((word & 0xffL) < 128L) {
                                // Slot s of group g sits at key index g * 8 + s; for example,
                                // group 2 slot 5 is keys[21].
                                Object observer = keys[(index << 3) + slot];
                                // Objects carrying AtomicBitFlags are processed only once flag 2
                                // is set, which link sets on the states it records. Other objects
                                // are always processed.
                                if (!(observer instanceof AtomicBitFlags) || ((AtomicBitFlags) observer).hasFlag(2)) {
                                    // Derived states are rechecked only when this is not a nested
                                    // call and some derived state read this object. Either way,
                                    // the object's own targets are handled afterwards.
                                    if (!inProgress && reverseLinks.containsKey(observer)) {
                                        // Set before derived states are evaluated and reset in the
                                        // finally block. Any refresh started while this block runs
                                        // therefore skips the recheck and the queue drain.
                                        inProgress = true;
                                        try {
                                            // Holds either one DerivedState or a MutableNodeList
                                            // of them; both forms are handled below.
                                            Object oldDependents = reverseLinks.get(observer);
                                            if (oldDependents != null) {
                                                if (oldDependents instanceof MutableNodeList) {
                                                    MutableNodeList dependentSet = (MutableNodeList) oldDependents;
                                                    Object[] dependentKeys = dependentSet.keys;
                                                    long[] dependentControls = dependentSet.controls;
                                                    // Runs the same group scan as the outer loop, here
                                                    // over the derived states that read this object.
                                                    int dependentLast = dependentControls.length - 2;
                                                    if (dependentLast >= 0) {
                                                        int dependentIndex = 0;
                                                        while (true) {
                                                            long dependentWord = dependentControls[dependentIndex];
                                                            if ((~dependentWord << 7 & dependentWord & 0x8080808080808080L)
                                                                    != -9187201950435737472L) {
                                                                int dependentCount = 8 - (~(dependentIndex - dependentLast) >>> 31);
                                                                for (int dependentSlot = 0; dependentSlot < dependentCount; dependentSlot++) {
                                                                    if ((dependentWord & 0xffL) < 128L) {
                                                                        DerivedState dependent = (DerivedState) dependentKeys[(dependentIndex << 3) + dependentSlot];
                                                                        // This is the value link cached when it last stamped
                                                                        // this derived state; it is null when nothing is
                                                                        // cached.
                                                                        Object oldValue = cachedValues.get(dependent);
                                                                        MutationPolicy policy = dependent.policy;
                                                                        if (policy == null) {
                                                                            policy = defaultPolicy;
                                                                        }
                                                                        // A value that differs from the cache invalidates
                                                                        // every target that read the derived state. An
                                                                        // equivalent value only queues the derived state, so
                                                                        // that the drain below restamps it.
                                                                        if (!policy.equivalent(dependent.peekValue().value, oldValue)) {
                                                                            // Looked up by the derived state itself, so these
                                                                            // are the targets that read its value, not the
                                                                            // targets of the changed object.
                                                                            Object targets = dependencies.get(dependent);
                                                                            if (targets != null) {
                                                                                if (targets instanceof MutableNodeList) {
                                                                                    MutableNodeList targetSet = (MutableNodeList) targets;
                                                                                    Object[] targetKeys = targetSet.keys;
                                                                                    long[] targetControls = targetSet.controls;
                                                                                    int targetLast = targetControls.length - 2;
                                                                                    if (targetLast >= 0) {
                                                                                        int targetIndex = 0;
                                                                                        while (true) {
                                                                                            long targetWord = targetControls[targetIndex];
                                                                                            if ((~targetWord << 7 & targetWord & 0x8080808080808080L)
                                                                                                    != -9187201950435737472L) {
                                                                                                int targetCount = 8 - (~(targetIndex - targetLast) >>> 31);
                                                                                                for (int targetSlot = 0; targetSlot < targetCount; targetSlot++) {
                                                                                                    if ((targetWord & 0xffL) < 128L) {
                                                                                                        // Every target reached here sets changed, even one
                                                                                                        // already present in pendingSet.
                                                                                                        pendingSet.add(targetKeys[(targetIndex << 3) + targetSlot]);
                                                                                                        changed = true;
                                                                                                    }
                                                                                                    targetWord >>= 8;
                                                                                                }
                                                                                                // A group shorter than eight is the last one, so the
                                                                                                // scan ends here; otherwise the index check below
                                                                                                // stops after group last.
                                                                                                if (targetCount != 8) {
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                            if (targetIndex == targetLast) {
                                                                                                break;
                                                                                            }
                                                                                            targetIndex++;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // A single stored target is added directly, without
                                                                                    // a set scan.
                                                                                    pendingSet.add(targets);
                                                                                    changed = true;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Queued rather than linked here, because the queue
                                                                            // is drained only once the walk is over and
                                                                            // inProgress is false again.
                                                                            staleQueue.add(dependent);
                                                                        }
                                                                    }
                                                                    dependentWord >>= 8;
                                                                }
                                                                if (dependentCount != 8) {
                                                                    break;
                                                                }
                                                            }
                                                            if (dependentIndex == dependentLast) {
                                                                break;
                                                            }
                                                            dependentIndex++;
                                                        }
                                                    }
                                                } else {
                                                    // The single-derived-state form makes the same
                                                    // comparison as the set branch, without a scan.
                                                    DerivedState dependent = (DerivedState) oldDependents;
                                                    Object oldValue = cachedValues.get(dependent);
                                                    MutationPolicy policy = dependent.policy;
                                                    if (policy == null) {
                                                        policy = defaultPolicy;
                                                    }
                                                    if (!policy.equivalent(dependent.peekValue().value, oldValue)) {
                                                        Object targets = dependencies.get(dependent);
                                                        if (targets != null) {
                                                            if (targets instanceof MutableNodeList) {
                                                                MutableNodeList targetSet = (MutableNodeList) targets;
                                                                Object[] targetKeys = targetSet.keys;
                                                                long[] targetControls = targetSet.controls;
                                                                int targetLast = targetControls.length - 2;
                                                                if (targetLast >= 0) {
                                                                    int targetIndex = 0;
                                                                    while (true) {
                                                                        long targetWord = targetControls[targetIndex];
                                                                        if ((~targetWord << 7 & targetWord & 0x8080808080808080L)
                                                                                != -9187201950435737472L) {
                                                                            int targetCount = 8 - (~(targetIndex - targetLast) >>> 31);
                                                                            for (int targetSlot = 0; targetSlot < targetCount; targetSlot++) {
                                                                                if ((targetWord & 0xffL) < 128L) {
                                                                                    pendingSet.add(targetKeys[(targetIndex << 3) + targetSlot]);
                                                                                    changed = true;
                                                                                }
                                                                                targetWord >>= 8;
                                                                            }
                                                                            if (targetCount != 8) {
                                                                                break;
                                                                            }
                                                                        }
                                                                        if (targetIndex == targetLast) {
                                                                            break;
                                                                        }
                                                                        targetIndex++;
                                                                    }
                                                                }
                                                            } else {
                                                                pendingSet.add(targets);
                                                                changed = true;
                                                            }
                                                        }
                                                    } else {
                                                        staleQueue.add(dependent);
                                                    }
                                                }
                                            }
                                        } finally {
                                            // Cleared even when evaluation throws, so later
                                            // refresh calls still recheck derived states.
                                            inProgress = false;
                                        }
                                    }
                                    // The object's direct readers become pending whether or not
                                    // the derived-state step ran.
                                    Object targets = dependencies.get(observer);
                                    if (targets != null) {
                                        if (targets instanceof MutableNodeList) {
                                            MutableNodeList targetSet = (MutableNodeList) targets;
                                            Object[] targetKeys = targetSet.keys;
                                            long[] targetControls = targetSet.controls;
                                            int targetLast = targetControls.length - 2;
                                            if (targetLast >= 0) {
                                                int targetIndex = 0;
                                                while (true) {
                                                    long targetWord = targetControls[targetIndex];
                                                    if ((~targetWord << 7 & targetWord & 0x8080808080808080L) != -9187201950435737472L) {
                                                        int targetCount = 8 - (~(targetIndex - targetLast) >>> 31);
                                                        for (int targetSlot = 0; targetSlot < targetCount; targetSlot++) {
                                                            if ((targetWord & 0xffL) < 128L) {
                                                                pendingSet.add(targetKeys[(targetIndex << 3) + targetSlot]);
                                                                changed = true;
                                                            }
                                                            targetWord >>= 8;
                                                        }
                                                        if (targetCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (targetIndex == targetLast) {
                                                        break;
                                                    }
                                                    targetIndex++;
                                                }
                                            }
                                        } else {
                                            pendingSet.add(targets);
                                            changed = true;
                                        }
                                    }
                                }
                            }
                            // Moves to the next slot and brings its control byte into the low
                            // eight bits.
                            slot++;
                            word >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    // Stops after group last; the word that follows it is never read as a group.
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            } else {
                // With no group to scan, the wrapper contributes nothing and changed stays false.
                changed = false;
            }
        } else {
            changed = false;
            // Same per-object rules as the wrapper branch, applied through the Set iterator.
            for (Object observer : observers) {
                if (!(observer instanceof AtomicBitFlags) || ((AtomicBitFlags) observer).hasFlag(2)) {
                    // As in the wrapper branch, a nested call skips derived-state rechecking but
                    // still handles direct readers below.
                    if (!inProgress && reverseLinks.containsKey(observer)) {
                        inProgress = true;
                        try {
                            Object oldDependents = reverseLinks.get(observer);
                            if (oldDependents != null) {
                                if (oldDependents instanceof MutableNodeList) {
                                    MutableNodeList dependentSet = (MutableNodeList) oldDependents;
                                    Object[] dependentKeys = dependentSet.keys;
                                    long[] dependentControls = dependentSet.controls;
                                    int dependentLast = dependentControls.length - 2;
                                    if (dependentLast >= 0) {
                                        int dependentIndex = 0;
                                        while (true) {
                                            long dependentWord = dependentControls[dependentIndex];
                                            if ((~dependentWord << 7 & dependentWord & 0x8080808080808080L) != -9187201950435737472L) {
                                                int dependentCount = 8 - (~(dependentIndex - dependentLast) >>> 31);
                                                int dependentSlot = 0;
                                                while (dependentSlot < dependentCount) {
                                                    if ((dependentWord & 0xffL) < 128L) {
                                                        DerivedState dependent = (DerivedState) dependentKeys[(dependentIndex << 3) + dependentSlot];
                                                        Object oldValue = cachedValues.get(dependent);
                                                        MutationPolicy policy = dependent.policy;
                                                        if (policy == null) {
                                                            policy = defaultPolicy;
                                                        }
                                                        // Example: a derived state cached at 3 that now
                                                        // peeks 3, under a policy treating equal values as
                                                        // equivalent, is queued. If it now peeks 4, all of
                                                        // its readers become pending.
                                                        if (!policy.equivalent(dependent.peekValue().value, oldValue)) {
                                                            Object targets = dependencies.get(dependent);
                                                            if (targets != null) {
                                                                if (targets instanceof MutableNodeList) {
                                                                    MutableNodeList targetSet = (MutableNodeList) targets;
                                                                    Object[] targetKeys = targetSet.keys;
                                                                    long[] targetControls = targetSet.controls;
                                                                    int targetLast = targetControls.length - 2;
                                                                    if (targetLast >= 0) {
                                                                        int targetIndex = 0;
                                                                        while (true) {
                                                                            long targetWord = targetControls[targetIndex];
                                                                            if ((~targetWord << 7 & targetWord & 0x8080808080808080L)
                                                                                    != -9187201950435737472L) {
                                                                                int targetCount = 8 - (~(targetIndex - targetLast) >>> 31);
                                                                                for (int targetSlot = 0; targetSlot < targetCount; targetSlot++) {
                                                                                    if ((targetWord & 0xffL) < 128L) {
                                                                                        pendingSet.add(targetKeys[(targetIndex << 3) + targetSlot]);
                                                                                        changed = true;
                                                                                    }
                                                                                    targetWord >>= 8;
                                                                                }
                                                                                if (targetCount != 8) {
                                                                                    break;
                                                                                }
                                                                            }
                                                                            if (targetIndex == targetLast) {
                                                                                break;
                                                                            }
                                                                            targetIndex++;
                                                                        }
                                                                    }
                                                                } else {
                                                                    pendingSet.add(targets);
                                                                    changed = true;
                                                                }
                                                            }
                                                        } else {
                                                            staleQueue.add(dependent);
                                                        }
                                                    }
                                                    dependentSlot++;
                                                    dependentWord >>= 8;
                                                }
                                                if (dependentCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (dependentIndex == dependentLast) {
                                                break;
                                            }
                                            dependentIndex++;
                                        }
                                    }
                                } else {
                                    DerivedState dependent = (DerivedState) oldDependents;
                                    Object oldValue = cachedValues.get(dependent);
                                    MutationPolicy policy = dependent.policy;
                                    if (policy == null) {
                                        policy = defaultPolicy;
                                    }
                                    if (!policy.equivalent(dependent.peekValue().value, oldValue)) {
                                        Object targets = dependencies.get(dependent);
                                        if (targets != null) {
                                            if (targets instanceof MutableNodeList) {
                                                MutableNodeList targetSet = (MutableNodeList) targets;
                                                Object[] targetKeys = targetSet.keys;
                                                long[] targetControls = targetSet.controls;
                                                int targetLast = targetControls.length - 2;
                                                if (targetLast >= 0) {
                                                    int targetIndex = 0;
                                                    while (true) {
                                                        long targetWord = targetControls[targetIndex];
                                                        if ((~targetWord << 7 & targetWord & 0x8080808080808080L)
                                                                != -9187201950435737472L) {
                                                            int targetCount = 8 - (~(targetIndex - targetLast) >>> 31);
                                                            for (int targetSlot = 0; targetSlot < targetCount; targetSlot++) {
                                                                if ((targetWord & 0xffL) < 128L) {
                                                                    pendingSet.add(targetKeys[(targetIndex << 3) + targetSlot]);
                                                                    changed = true;
                                                                }
                                                                targetWord >>= 8;
                                                            }
                                                            if (targetCount != 8) {
                                                                break;
                                                            }
                                                        }
                                                        if (targetIndex == targetLast) {
                                                            break;
                                                        }
                                                        targetIndex++;
                                                    }
                                                }
                                            } else {
                                                pendingSet.add(targets);
                                                changed = true;
                                            }
                                        }
                                    } else {
                                        staleQueue.add(dependent);
                                    }
                                }
                            }
                        } finally {
                            // Reset in finally for the same reason as in the wrapper branch.
                            inProgress = false;
                        }
                    }
                    // Direct readers of the changed object are added last, as in the wrapper
                    // branch.
                    Object targets = dependencies.get(observer);
                    if (targets != null) {
                        if (targets instanceof MutableNodeList) {
                            MutableNodeList targetSet = (MutableNodeList) targets;
                            Object[] targetKeys = targetSet.keys;
                            long[] targetControls = targetSet.controls;
                            int targetLast = targetControls.length - 2;
                            if (targetLast >= 0) {
                                int targetIndex = 0;
                                while (true) {
                                    long targetWord = targetControls[targetIndex];
                                    if ((~targetWord << 7 & targetWord & 0x8080808080808080L) != -9187201950435737472L) {
                                        int targetCount = 8 - (~(targetIndex - targetLast) >>> 31);
                                        for (int targetSlot = 0; targetSlot < targetCount; targetSlot++) {
                                            if ((targetWord & 0xffL) < 128L) {
                                                pendingSet.add(targetKeys[(targetIndex << 3) + targetSlot]);
                                                changed = true;
                                            }
                                            targetWord >>= 8;
                                        }
                                        if (targetCount != 8) {
                                            break;
                                        }
                                    }
                                    if (targetIndex == targetLast) {
                                        break;
                                    }
                                    targetIndex++;
                                }
                            }
                        } else {
                            pendingSet.add(targets);
                            changed = true;
                        }
                    }
                }
            }
        }
        // Queued derived states are relinked only by the outermost call, once its walk has
        // finished.
        if (!inProgress) {
            // An empty queue skips the drain and the snapshot lookups.
            int size = staleQueue.size;
            if (size != 0) {
                Object[] items = staleQueue.items;
                for (int position = 0; position < size; position++) {
                    DerivedState dependent = (DerivedState) items[position];
                    // The stamp is the current snapshot id folded to 32 bits by Long.hashCode
                    // (high half XOR low half); an id of 7 gives 7 and an id of 2^32 gives 1. A
                    // stamp that differs from the stored one makes link re-cache the value.
                    int snapshotHash = Long.hashCode(Snapshots.current().id());
                    // A queued derived state that no target reads has nothing to relink and is
                    // skipped.
                    Object targets = dependencies.get(dependent);
                    if (targets != null) {
                        boolean isSet = targets instanceof MutableNodeList;
                        // The parameter named observers shadows this field, so the per-target map
                        // is read through this.observers.
                        ObjectMap observerMap = this.observers;
                        if (isSet) {
                            MutableNodeList targetSet = (MutableNodeList) targets;
                            Object[] targetKeys = targetSet.keys;
                            long[] targetControls = targetSet.controls;
                            int targetLast = targetControls.length - 2;
                            if (targetLast >= 0) {
                                int targetIndex = 0;
                                while (true) {
                                    long targetWord = targetControls[targetIndex];
                                    if ((~targetWord << 7 & targetWord & 0x8080808080808080L) != -9187201950435737472L) {
                                        int targetCount = 8 - (~(targetIndex - targetLast) >>> 31);
                                        for (int targetSlot = 0; targetSlot < targetCount; targetSlot++) {
                                            if ((targetWord & 0xffL) < 128L) {
                                                Object target = targetKeys[(targetIndex << 3) + targetSlot];
                                                // Each target gets its own state-to-stamp map,
                                                // created on first use and stored before link writes
                                                // into it.
                                                ObjectIntMap versions = (ObjectIntMap) observerMap.get(target);
                                                if (versions == null) {
                                                    versions = new ObjectIntMap();
                                                    observerMap.put(target, versions);
                                                }
                                                // Restamps the derived state for this target. When
                                                // the stamp differs from the stored one, link
                                                // refreshes the state's cached value and rebuilds
                                                // its reverseLinks entries.
                                                link(dependent, snapshotHash, target, versions);
                                            }
                                            targetWord >>= 8;
                                        }
                                        if (targetCount != 8) {
                                            break;
                                        }
                                    }
                                    if (targetIndex == targetLast) {
                                        break;
                                    }
                                    targetIndex++;
                                }
                            }
                        } else {
                            // Single-target form of the same relink.
                            ObjectIntMap versions = (ObjectIntMap) observerMap.get(targets);
                            if (versions == null) {
                                versions = new ObjectIntMap();
                                observerMap.put(targets, versions);
                            }
                            link(dependent, snapshotHash, targets, versions);
                        }
                    }
                }
                // Cleared only after every queued state has been relinked.
                staleQueue.clear();
            }
        }
        // True if any target was reached; an empty input, or one with only unflagged objects,
        // gives false.
        return changed;
    }

    /**
     * Records that dependency, a target, read dependent under stamp version, using the target's
     * own map dependentVersions. Nothing happens while pauseDepth is positive. Relinking with the
     * same stamp only rewrites the entry. A new stamp on a derived state refreshes its cached
     * value and reverse links. Only the first link of a state to this target touches dependencies.
     */
    public final void link(Object dependent, int version, Object dependency, ObjectIntMap dependentVersions) {
        if (pauseDepth <= 0) {
            // Returns the entry index, or a negative number that encodes the free slot where the
            // key would go.
            int slot = dependentVersions.find(dependent);
            int previousVersion;
            if (slot < 0) {
                // XOR with all ones is bitwise NOT, so a find result of -6 becomes slot 5;
                // previousVersion -1 marks the key as new.
                slot ^= 0xffffffff;
                previousVersion = -1;
            } else {
                previousVersion = dependentVersions.stamps[slot];
            }
            // Key and stamp are written in both cases; for an existing key only the stamp actually
            // changes.
            dependentVersions.keys[slot] = dependent;
            dependentVersions.stamps[slot] = version;
            // Derived-state bookkeeping runs on the first link and whenever the stamp changes, but
            // not on repeated links with the same stamp.
            if (dependent instanceof DerivedState && previousVersion != version) {
                DerivedRecord record = ((DerivedState) dependent).peekValue();
                // refresh compares against this cached value the next time one of this derived
                // state's inputs changes.
                cachedValues.put(dependent, record.value);
                ObjectIntMap recordDependencies = record.dependencies;
                ObjectMap reverseLinks = this.reverseLinks;
                // Old reverse links for this derived state are removed before being rebuilt from
                // the record's current dependencies, so inputs it no longer reads stop leading
                // refresh to it.
                ContainerUtils.removeMatching(reverseLinks, dependent);
                Object[] keys = recordDependencies.keys;
                long[] controls = recordDependencies.controls;
                int last = controls.length - 2;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        long word = controls[index];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int count = 8 - (~(index - last) >>> 31);
                            for (int entry = 0; entry < count; entry++) {
                                if ((word & 0xffL) < 128L) {
                                    // Each input is a TrackedState. Flag 2 lets refresh process
                                    // it, and the append lets refresh find this derived state from
                                    // it.
                                    TrackedState state = (TrackedState) keys[(index << 3) + entry];
                                    if (state instanceof AtomicBitFlags) {
                                        ((AtomicBitFlags) state).addFlag(2);
                                    }
                                    ContainerUtils.appendValue(reverseLinks, state, dependent);
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
            }
            // -1 means the state had no entry for this target before this call.
            if (previousVersion == -1) {
                if (dependent instanceof AtomicBitFlags) {
                    ((AtomicBitFlags) dependent).addFlag(2);
                }
                // Only the first link of this state to this target appends the target under the
                // state, so restamping does not call appendValue again.
                ContainerUtils.appendValue(this.dependencies, dependent, dependency);
            }
        }
    }

    /**
     * Removes dependent from the values stored under dependency in dependencies; removeMatching
     * passes a target first and a state second. Once a derived state has no entry left there, its
     * reverse links and cached value are dropped too, so refresh stops comparing it. The target's
     * stamp map in observers is not touched here.
     */
    public final void unlink(Object dependent, Object dependency) {
        ObjectMap dependencies = this.dependencies;
        ContainerUtils.removeValue(dependencies, dependency, dependent);
        // Checked after the removal, so a derived state still read by another target keeps its
        // cache.
        if (dependency instanceof DerivedState && !dependencies.containsKey(dependency)) {
            ContainerUtils.removeMatching(reverseLinks, dependency);
            cachedValues.remove(dependency);
        }
    }

    /**
     * Asks handler about each target in observers. For each target it accepts, every state in that
     * target's stamp map is unlinked from it, and then the target's entry is removed by slot.
     * Targets the handler rejects stay as they are.
     */
    public final void removeMatching(ActionHandler6 handler) {
        ObjectMap observers = this.observers;
        long[] controls = observers.controls;
        // A value of last below 0 means fewer than two control words, so there is nothing to scan.
        int last = controls.length - 2;
        if (last >= 0) {
            int index = 0;
            while (true) {
                long word = controls[index];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(index - last) >>> 31);
                    int slot = 0;
                    while (slot < count) {
                        if ((word & 0xffL) < 128L) {
                            int observerIndex = (index << 3) + slot;
                            Object observer = observers.keys[observerIndex];
                            ObjectIntMap dependentVersions = (ObjectIntMap) observers.values[observerIndex];
                            // The result is cast to Boolean and unboxed, so the handler must
                            // return a non-null Boolean.
                            Boolean shouldRemove = (Boolean) handler.invoke(observer);
                            if (shouldRemove) {
                                Object[] dependentKeys = dependentVersions.keys;
                                int[] stamps = dependentVersions.stamps;
                                long[] dependentControls = dependentVersions.controls;
                                int dependentLast = dependentControls.length - 2;
                                if (dependentLast >= 0) {
                                    int dependentIndex = 0;
                                    while (true) {
                                        long dependentWord = dependentControls[dependentIndex];
                                        if ((~dependentWord << 7 & dependentWord & 0x8080808080808080L) != -9187201950435737472L) {
                                            int dependentCount = 8 - (~(dependentIndex - dependentLast) >>> 31);
                                            for (int dependentSlot = 0; dependentSlot < dependentCount; dependentSlot++) {
                                                if ((dependentWord & 0xffL) < 128L) {
                                                    int entry = (dependentIndex << 3) + dependentSlot;
                                                    Object dependent = dependentKeys[entry];
                                                    int stamp = stamps[entry];
                                                    // Unlinks this target from the state; when the state
                                                    // is a derived state no target reads any more, this
                                                    // also drops its cache.
                                                    unlink(observer, dependent);
                                                }
                                                dependentWord >>= 8;
                                            }
                                            if (dependentCount != 8) {
                                                break;
                                            }
                                        }
                                        if (dependentIndex == dependentLast) {
                                            break;
                                        }
                                        dependentIndex++;
                                    }
                                }
                            }
                            if (shouldRemove) {
                                // The entry is removed by slot index only after its states are
                                // unlinked, and the scan then continues with the next slot.
                                observers.removeAt(observerIndex);
                            }
                        }
                        slot++;
                        word >>= 8;
                    }
                    // The last group reads fewer than eight slots, so reaching it ends the method.
                    if (count != 8) {
                        return;
                    }
                }
                if (index == last) {
                    return;
                }
                index++;
            }
        }
    }
}
