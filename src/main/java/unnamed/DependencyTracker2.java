/*
 * Keeps a tree of tracked nodes rooted at an action group and runs dispatch passes over it.
 * trackAt treats a list of nodes as a path from the root, reusing matching children and adding new
 * ones, and can group the touched entries by time for an immediate recorded dispatch. apply runs
 * the main dispatch passes. While apply runs, the applying flag makes removeEntry and
 * invalidateAll store their work in the pending flags and deferredRemovals, and apply replays that
 * work once its passes finish.
 */
package unnamed;

import java.util.List;

public final class DependencyTracker2 {

    /**
     * True only during apply's dispatch passes; removeEntry and invalidateAll check it to decide
     * whether to defer their work.
     */
    public boolean applying;
    public boolean pendingUpdate;
    public boolean pendingClear;
    public boolean pendingRemoval;
    public final LayoutCoordinates host;
    /**
     * Nodes whose removal was requested during apply, replayed in order once applying is cleared.
     */
    public final Store deferredRemovals;
    public final ActionGroup roots;
    /**
     * Buckets of tracked entries keyed by time; trackAt fills it when record is set and clears it
     * before returning.
     */
    public final LongMap entriesByTime;

    public DependencyTracker2(LayoutCoordinates host) {
        this.host = host;
        this.deferredRemovals = new Store();
        this.roots = new ActionGroup();
        this.entriesByTime = new LongMap(10);
    }

    /**
     * Each attached node in the list becomes the next level below the previous one, starting at
     * roots; an unattached node is skipped and does not advance the path. Example: for nodes a, b,
     * c where a already sits under roots but b does not sit under a, a is reused and marked dirty,
     * b misses and sets canReuse to false, and new entries are created for b and c, with c placed
     * under b.
     */
    public final void trackAt(long time, List nodes, boolean record) {
        Object found;
        int nodeCount = nodes.size();
        ActionGroup root = this.roots;
        ActionGroup parent = root;
        boolean canReuse = true;
        for (int i = 0; i < nodeCount; ++i) {
            ModifierNodeBase node = (ModifierNodeBase) nodes.get(i);
            if (node.attached) {
                // Every attached node gets a fresh detach action bound to this tracker, whether
                // its entry is reused or new.
                node.detachAction = new TaskRunnable4(3, this, node);
                TrackedNode tracked = null;
                // Matches are searched only up to the first miss; after it, every remaining node
                // gets a new entry.
                if (canReuse) {
                    PendingQueue queue = parent.queue;
                    Object[] slots = queue.items;
                    int count = queue.size;
                    int j = 0;
                    while (true) {
                        if (j >= count) {
                            found = null;
                            break;
                        }

                        Object candidate = slots[j];
                        // Entries are matched by equals on the wrapped node, and the first match
                        // in the queue wins.
                        if (((TrackedNode) candidate).node.equals(node)) {
                            found = candidate;
                            break;
                        }

                        ++j;
                    }

                    tracked = (TrackedNode) found;
                    if (tracked != null) {
                        tracked.dirty = true;
                        tracked.timestamps.add(time);
                        if (record) {
                            LongMap map = this.entriesByTime;
                            Object bucket = map.get(time);
                            if (bucket == null) {
                                bucket = new Store();
                                map.put(bucket, time);
                            }

                            ((Store) bucket).add(tracked);
                        }

                        // continue skips the creation code below, so a reused entry is never
                        // appended a second time.
                        parent = tracked;
                        continue;
                    }

                    canReuse = false;
                }

                tracked = new TrackedNode(node);
                tracked.timestamps.add(time);
                if (record) {
                    LongMap map2 = this.entriesByTime;
                    Object bucket2 = map2.get(time);
                    if (bucket2 == null) {
                        bucket2 = new Store();
                        map2.put(bucket2, time);
                    }

                    ((Store) bucket2).add(tracked);
                }

                // A new entry is appended to the current parent's queue and becomes the parent for
                // the next node.
                parent.queue.add(tracked);
                parent = tracked;
            }
        }

        // Each recorded bucket is handed, together with its time key, to every entry directly
        // under roots.
        if (record) {
            LongMap map3 = this.entriesByTime;
            long[] keys = map3.keys;
            Object[] values = map3.values;
            long[] metadata = map3.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Walk the groups of control bytes and visit every occupied slot
                while (true) {
                    long word = metadata[group];
                    // A whole group is skipped without per-slot checks when the masked word equals
                    // the all-high-bits pattern, which means none of its eight control bytes marks
                    // an occupied slot.
                    if ((~(word << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // This gives 8 for every group before the last one. For the last group,
                        // group - lastGroup is 0, its complement is -1, and the unsigned shift
                        // gives 1, so only 7 slots are scanned.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 0x1F);
                        int slot = 0;
                        while (slot < slotsInGroup) {
                            // A control byte below 128 marks an occupied slot, and that slot's
                            // index is group * 8 + slot; for example, group 2, slot 3 gives index
                            // 19.
                            if ((255L & word) < 128L) {
                                int index = (group << 3) + slot;
                                long key = keys[index];
                                Store store = (Store) values[index];
                                PendingQueue queue2 = root.queue;
                                Object[] slots2 = queue2.items;
                                int count2 = queue2.size;
                                int j2 = 0;
                                while (j2 < count2) {
                                    ((TrackedNode) slots2[j2]).dispatchRecorded(key, store);
                                    ++j2;
                                }
                            }

                            // Shift the next control byte into the low eight bits.
                            word >>= 8;
                            ++slot;
                        }

                        // Fewer than eight slots means the last group was just scanned.
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    ++group;
                }
            }
        }

        // Cleared on every call, including when record is false, so no bucket carries over to the
        // next call.
        this.entriesByTime.clear();
    }

    /**
     * Returns false at once, without entering the applying phase, when the root's dispatchAll
     * rejects the change set. Otherwise every top-level entry gets a main pass and then a final
     * pass, finished entries are removed, and the result is true when any entry in either pass
     * reported true.
     */
    public final boolean apply(ScaleFactor changes, boolean isInitial) {
        ActionGroup root = this.roots;
        PendingQueue queue = root.queue;
        if (!root.dispatchAll((PointerMap) changes.pointers, this.host, changes, isInitial)) {
            return false;
        }

        boolean repositioned = true;
        // From here on, removeEntry and invalidateAll only record their work, so the queues are
        // not changed while the loops below read them.
        this.applying = true;
        Object[] slots1 = queue.items;
        int nodeCount = queue.size;
        boolean handled = false;
        for (int index = 0; index < nodeCount; ++index) {
            // The dispatch call comes before the ||, so every entry is dispatched even after an
            // earlier one returned true; the final pass below accumulates the same way.
            if (((TrackedNode) slots1[index]).dispatchMain(changes, isInitial) || handled) {
                handled = true;
            } else {
                handled = false;
            }
        }

        Object[] slots = queue.items;
        int count2 = queue.size;
        boolean updated = false;
        int i2 = 0;
        while (i2 < count2) {
            if (((TrackedNode) slots[i2]).dispatchFinal(changes) || updated != false) {
                updated = true;
            } else {
                updated = false;
            }
            ++i2;
        }

        root.removeFinished(changes);
        if (!updated) {
            if (!handled) {
                repositioned = false;
            }
        }

        // applying must be cleared before the removals are replayed; otherwise removeEntry would
        // add them to deferredRemovals again while that store is being read.
        this.applying = false;
        if (this.pendingRemoval) {
            this.pendingRemoval = false;
            Store store = this.deferredRemovals;
            int size = store.size;
            for (int k = 0; k < size; ++k) { this.removeEntry((ModifierNodeBase) store.get(k)); }

            store.clear();
        }

        // Invalidation deferred during apply runs after the deferred removals.
        if (this.pendingUpdate) {
            this.pendingUpdate = false;
            this.invalidateAll();
        }

        if (this.pendingClear) {
            this.pendingClear = false;
            root.queue.clear();
        }

        return repositioned;
    }

    /**
     * Outside apply, cancels every top-level entry and then empties the root queue unless
     * pendingClear is set; inside apply, it only sets pendingUpdate.
     */
    public final void invalidateAll() {
        if (this.applying) {
            this.pendingUpdate = true;
        } else {
            ActionGroup root = this.roots;
            PendingQueue queue = root.queue;
            Object[] slots = queue.items;
            int count = queue.size;
            int i = 0;
            while (i < count) {
                TrackedNode trackedNode = (TrackedNode) slots[i];
                trackedNode.cancel();
                ++i;
            }

            if (this.pendingClear) {
                this.pendingClear = true;
            } else {
                root.queue.clear();
            }

        }
    }

    /**
     * Outside apply, finds every entry that wraps node anywhere in the tree, removes it from its
     * parent's queue and cancels it; inside apply, it queues node for the replay at the end of
     * apply.
     */
    public final void removeEntry(ModifierNodeBase node) {
        if (this.applying) {
            this.pendingRemoval = true;
            this.deferredRemovals.add(node);
            return;
        }

        ActionGroup root = this.roots;
        // A depth-first search that uses the root's own stack, which is cleared first so entries
        // left from an earlier search are dropped.
        Store stack = root.stack;
        stack.clear();
        stack.add(root);
        while (stack.isNotEmpty()) {
            ActionGroup group = (ActionGroup) stack.removeAt(stack.size - 1);
            int index = 0;
            while (true) {
                PendingQueue queue = group.queue;
                // The queue size is re-read on each pass because remove can change it.
                if (index >= queue.size) break;
                TrackedNode child = (TrackedNode) queue.items[index];
                if (child.node.equals(node)) {
                    group.queue.remove(child);
                    child.cancel();
                } else {
                    // Only kept children are pushed, so a removed entry's subtree is not searched.
                    // The index advances only here, so after a removal the same position is
                    // checked again.
                    stack.add(child);
                    ++index;
                }
            }
        }
    }
}
