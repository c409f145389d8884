/*
 * Wraps a LayoutHooks delegate, forwarding all size and hook getters to it. dispose also disposes
 * a separate inner hooks object and updates a ScopedTable, with the steps chosen by kind. Kind 0
 * sets the table's size, disposes inner, and then prunes the table's entries map. Each entry whose
 * key is not among the first size items of the pending queue is removed, its pending slot is
 * overwritten with ComposeHelpers.LOCK, and its TriggerConfig is reset if the table's filter
 * matches the key. The table is then resized to savedSize. Any other kind records savedSize,
 * disposes inner, and resizes only when the table's node has no parent.
 */
package unnamed;

import java.util.Map;

public final class ScopedRunnable implements LayoutHooks {
    public final int kind;
    public final ScopedTable table;
    public final int newSize;
    public final LayoutHooks inner;
    public final LayoutHooks delegate;

    public ScopedRunnable(LayoutHooks delegate, ScopedTable table, int newSize, LayoutHooks inner, int kind) {
        this.kind = kind;
        this.table = table;
        this.newSize = newSize;
        this.inner = inner;
        this.delegate = delegate;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        LayoutHooks inner = this.inner;
        int newSize = this.newSize;
        ScopedTable scopedTable = this.table;
        switch (kind) {
            case 0:
                {
                    // size is assigned before inner.dispose(), so inner runs with the new value.
                    // The scan below reads scopedTable.size again after inner returns.
                    scopedTable.size = newSize;
                    inner.dispose();
                    PendingQueue valueOwners = scopedTable.pending;
                    ObjectMap scopeMap = scopedTable.entries;
                    // Each long packs eight one-byte control entries. The last long in the array
                    // is never scanned, because lastGroup stops one short of it.
                    long[] metadata = scopeMap.control;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walk every occupied slot of the map, eight control bytes per group
                        while (true) {
                            long slot = metadata[group];
                            // The group is skipped when every one of its eight bytes has the high
                            // bit set and bit 0 clear. A byte below 128, tested below, marks an
                            // occupied slot.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // The expression evaluates to 0 for groups before lastGroup,
                                // giving 8 slots, and to 1 for lastGroup itself, giving 7. For
                                // example, with four longs lastGroup is 2: groups 0 and 1 scan 8
                                // bytes each, group 2 scans 7, and then the loop breaks.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int i = 0; i < slotCount; i++) {
                                    if ((0xffL & slot) < 128L) {
                                        // The slot index is group × 8 + byte position, so byte 3
                                        // of group 2 is slot 19.
                                        int found = (group << 3) + i;
                                        Object key = scopeMap.keys[found];
                                        TriggerConfig triggerConfig = (TriggerConfig) scopeMap.values[found];
                                        int index = valueOwners.indexOf(key);
                                        // An entry survives only when its key is found in pending
                                        // at an index below the current size. A key that is
                                        // missing, or found at or beyond size, is removed.
                                        if (index < 0 || index >= scopedTable.size) {
                                            if (index >= 0) {
                                                Object[] storage = valueOwners.items;
                                                Object previous = storage[index];
                                                storage[index] = ComposeHelpers.LOCK;
                                            }
                                            if (scopedTable.filter.matches(key)) {
                                                triggerConfig.reset();
                                            }
                                            // Removing a slot changes the map's control bytes, but
                                            // this loop shifts a local copy of the group's long.
                                            // The remaining bytes of the current group are still
                                            // visited as they were read.
                                            scopeMap.removeSlot(found);
                                        }
                                    }
                                    slot >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The table is resized to savedSize only after pruning is done.
                    scopedTable.resize(scopedTable.savedSize);
                    return;
                }
            default:
                scopedTable.savedSize = newSize;
                inner.dispose();
                // Only a table whose node has no parent resizes right away. Otherwise the new
                // savedSize is just stored for kind 0 to use later.
                if (scopedTable.node.parent == null) {
                    scopedTable.resize(scopedTable.savedSize);
                }
                return;
        }
    }

    /**
     * This and the getters below read from delegate, never from inner.
     */
    @Override
    public final Map getChildren() {
        return this.delegate.getChildren();
    }

    @Override
    public final LayoutCallback getMeasureHook() {
        return this.delegate.getMeasureHook();
    }

    @Override
    public final BinaryOperation getRemeasureHook() {
        return this.delegate.getRemeasureHook();
    }

    @Override
    public final LayoutCallback getPlacementHook() {
        return this.delegate.getPlacementHook();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }
}
