/*
 * One fixed-size segment of a semaphore queue, with SemaphoreConstants.segmentSize slots in an
 * atomic array; getCapacity reports that same size.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends CleanableSegment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
        int size = SemaphoreConstants.segmentSize;
        this.slots = new AtomicReferenceArray(size);
    }

    @Override
    public final int getCapacity() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void onCleanup(int index, CompletionFrame frame) {
        // Cleanup overwrites the slot at index with the shared cancelled marker, whatever the slot
        // held, then bumps the segment's cleaned count. The frame argument is not used.
        AtomicReferenceArray atomicReferenceArray = this.slots;
        SegmentMarker cancelled = SemaphoreConstants.cancelled;
        atomicReferenceArray.set(index, cancelled);
        incrementCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
