/*
 * Performs compare-and-set and ordered writes on five reference fields through
 * AtomicReferenceFieldUpdater instances supplied by the caller. The three isEqualBySlot methods
 * swap the head, tail and state fields of an Owner. Each returns true on success and false once
 * the field holds something other than the expected value. The two onBlock methods write a Slot's
 * next link and thread with lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends SlotUpdater {
    /**
     * threadUpdater and nextUpdater are applied to a Slot; stateUpdater, headUpdater and
     * tailUpdater are applied to an Owner.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;

    public AtomicUpdaters(final AtomicReferenceFieldUpdater threadUpdater, final AtomicReferenceFieldUpdater nextUpdater, final AtomicReferenceFieldUpdater stateUpdater, final AtomicReferenceFieldUpdater headUpdater, final AtomicReferenceFieldUpdater tailUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
    }

    // Each compare-and-set is retried while the field still holds the expected value.
    @Override
    public final boolean isEqualBySlotA(final Owner owner, final Node node, final Node node2) {
        while (true) {
            if (this.headUpdater.compareAndSet(owner, node, node2)) {
                return true;
            }
            // Re-reading the field separates a lost race from a retry: the loop exits false only
            // when another writer has already replaced the expected node.
            if (this.headUpdater.get(owner) != node) {
                return false;
            }
        }
    }

    @Override
    public final boolean isEqualBySlotB(final Owner owner, final Object o, final Object o2) {
        while (true) {
            if (this.tailUpdater.compareAndSet(owner, o, o2)) {
                return true;
            }
            if (this.tailUpdater.get(owner) != o) {
                return false;
            }
        }
    }

    @Override
    public final boolean isEqualBySlotC(final Owner owner, final Slot slot, final Slot slot2) {
        while (true) {
            if (this.stateUpdater.compareAndSet(owner, slot, slot2)) {
                return true;
            }
            if (this.stateUpdater.get(owner) != slot) {
                return false;
            }
        }
    }

    @Override
    public final void onBlockUpdate(final Slot slot, final Slot slot2) {
        // lazySet publishes the link without a full fence, so other threads may see it later than
        // they would see a volatile write.
        this.nextUpdater.lazySet(slot, slot2);
    }

    @Override
    public final void onBlockThread(final Slot slot, final Thread thread) {
        this.threadUpdater.lazySet(slot, thread);
    }
}
