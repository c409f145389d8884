/*
 * Compare-and-set for three fields of a SlotHolder, plus two setters on Node. Each compare runs
 * under the holder's monitor, so the check and the write happen as one step for threads locking
 * the same holder. Each compare writes update and returns true only when the slot holds exactly
 * the expected reference.
 */
package unnamed;

public final class ReferenceUpdater extends AtomicUpdater {
    @Override
    public boolean isEqualBySlotA(SlotHolder holder, Marker marker, Marker update) {
        synchronized (holder) {
            // The comparison is by identity: an equal but distinct object leaves the slot
            // unchanged and returns false.
            if (holder.slotA != marker) {
                return false;
            }
            holder.slotA = update;
            return true;
        }
    }

    @Override
    public boolean isEqualBySlotB(SlotHolder holder, Object expected, Object update) {
        synchronized (holder) {
            if (holder.slotB != expected) {
                return false;
            }
            holder.slotB = update;
            return true;
        }
    }

    @Override
    public boolean isEqualBySlotC(SlotHolder holder, Node node, Node update) {
        synchronized (holder) {
            if (holder.slotC != node) {
                return false;
            }
            holder.slotC = update;
            return true;
        }
    }

    /**
     * The two Node setters write their field directly without taking any lock.
     */
    @Override
    public void onBlockUpdate(Node node, Node next) {
        node.next = next;
    }

    @Override
    public void onBlockThread(Node node, Thread thread) {
        node.thread = thread;
    }
}
