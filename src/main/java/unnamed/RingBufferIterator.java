/*
 * Yields the buffer's size elements starting at startIndex, wrapping past the end of the backing
 * array.
 */
package unnamed;

public final class RingBufferIterator extends ComputingIterator {
    public final CircularBuffer buffer;
    public int remaining;
    public int index;

    public RingBufferIterator(CircularBuffer buffer) {
        this.buffer = buffer;
        this.remaining = buffer.size;
        // Size and start are copied once, so later changes to the buffer do not change how many
        // elements are yielded.
        this.index = buffer.startIndex;
    }

    @Override
    public final void computeNext() {
        int remaining = this.remaining;
        if (remaining == 0) {
            // No elements left: mark the iterator as done.
            this.state = 2;
            return;
        }
        CircularBuffer buffer = this.buffer;
        Object[] elements = buffer.elements;
        int index = this.index;
        this.nextValue = elements[index];
        this.state = 1;
        // Example: capacity 4, startIndex 3 and size 2 yield elements[3] and then elements[0].
        this.index = (index + 1) % buffer.capacity;
        this.remaining = remaining - 1;
    }
}
