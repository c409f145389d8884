/*
 * Holds one fixed-size block of channel cells, each an element slot paired with a state slot in a
 * single atomic array. onCleanup handles a cell whose waiter was cancelled: it swaps a live waiter
 * for an interrupted marker with casState and clears the element. On the sender side it also hands
 * the dropped element to the channel's onUndeliveredElement callback. releaseSlot reports
 * cancelled receiver cells to the owning channel and counts the cell as cleaned.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends CleanableSegment {
    public final ProcessResultOwner channel;
    public final AtomicReferenceArray cells;

    public ChannelSegment(long segmentId, ChannelSegment previous, ProcessResultOwner processResultOwner, int pointers) {
        super(segmentId, previous, pointers);
        int size = ProcessResultSentinel.SEGMENT_SIZE;
        this.channel = processResultOwner;
        // Two slots per cell: the element is at 2*i and the state at 2*i+1, so cell 3 uses entries
        // 6 and 7.
        this.cells = new AtomicReferenceArray(size * 2);
    }

    @Override // unnamed.CleanableSegment
    public final int getCapacity() {
        return ProcessResultSentinel.SEGMENT_SIZE;
    }

    @Override // unnamed.CleanableSegment
    public final void onCleanup(int index, CoroutineContext context) {
        int size = ProcessResultSentinel.SEGMENT_SIZE;
        // Indexes at or above the segment size name the sender side of the same cell, and
        // subtracting the size gives the cell number.
        boolean isSender = index >= size;
        if (isSender) {
            index -= size;
        }
        int elementIndex = index * 2;
        // The element is read before the state changes, so it can still be handed to the
        // undelivered-element callback after the slot is cleared.
        Object element = this.cells.get(elementIndex);
        while (true) {
            Object state = getState(index);
            if (!(state instanceof WaiterEventData) && !(state instanceof WaiterEventBox)) {
                if (state != ProcessResultSentinel.INTERRUPTED_SEND && state != ProcessResultSentinel.INTERRUPTED_RCV) {
                    // A resumer is partway through a handoff on this cell, so the loop spins and
                    // rereads the state until it settles.
                    if (state == ProcessResultSentinel.RESUMING_BY_RCV || state == ProcessResultSentinel.RESUMING_BY_EB) {
                        continue;
                    } else if (state == ProcessResultSentinel.DONE_RCV || state == ProcessResultSentinel.BUFFERED || state == ProcessResultSentinel.CHANNEL_CLOSED) {
                        return;
                    } else {
                        Preconditions2.fail(StringUtil.prefixed(state, "unexpected state: "));
                        return;
                    }
                }
                // Already interrupted: the element is only cleared and delivered, and releaseSlot
                // is not called here.
                setElement(index, null);
                if (isSender) {
                    this.channel.getClass();
                    SuspendFunction1 onUndeliveredElement = this.channel.onUndeliveredElement;
                    if (onUndeliveredElement == null) {
                        return;
                    }
                    ComposeHelpersKt.deliverUndelivered(onUndeliveredElement, element, context);
                    return;
                }
                return;
            }
            // If another thread changes the state first, the CAS fails and the loop classifies the
            // new state.
            if (casState(index, state, isSender ? ProcessResultSentinel.INTERRUPTED_SEND : ProcessResultSentinel.INTERRUPTED_RCV)) {
                setElement(index, null);
                releaseSlot(index, !isSender);
                if (isSender) {
                    this.channel.getClass();
                    SuspendFunction1 onUndeliveredElement = this.channel.onUndeliveredElement;
                    if (onUndeliveredElement == null) {
                        return;
                    }
                    ComposeHelpersKt.deliverUndelivered(onUndeliveredElement, element, context);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Retries while the stored state is still the same reference as expected, and returns false
     * once it differs.
     */
    public final boolean casState(int index, Object expected, Object update) {
        int stateIndex = (index * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.cells;
            if (atomicReferenceArray.compareAndSet(stateIndex, expected, update)) {
                return true;
            }
        } while (atomicReferenceArray.get(stateIndex) == expected);
        return false;
    }

    public final Object getState(int index) {
        return this.cells.get((index * 2) + 1);
    }

    public final void releaseSlot(int index, boolean isReceiver) {
        if (isReceiver) {
            ProcessResultOwner processResultOwner = this.channel;
            processResultOwner.getClass();
            // The global cell number is id times the segment size plus index; with a size of 32,
            // segment 2 and cell 5 give 69.
            processResultOwner.onReceiverCellCancelled((id * ProcessResultSentinel.SEGMENT_SIZE) + index);
        }
        incrementCleaned();
    }

    public final void setElement(int index, Object element) {
        this.cells.set(index * 2, element);
    }

    public final void setState(int index, Object state) {
        this.cells.set((index * 2) + 1, state);
    }
}
