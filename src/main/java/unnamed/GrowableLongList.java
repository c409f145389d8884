/*
 * Keeps longs in a backing array whose first size slots are live; data may be longer than size.
 * add and addAll grow the array through ensureCapacity. Bad indices are passed to
 * ErrorReporter.indexError, and the code after that call leaves the list unchanged, with get
 * yielding 0. equals, hashCode and toString look only at the live slots.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableLongList {
    public long[] data;
    public int size;

    /**
     * Zero capacity shares LongArrayConstants.EMPTY instead of allocating; the first add replaces
     * it through ensureCapacity.
     */
    public GrowableLongList(int initialCapacity) {
        if (initialCapacity == 0) {
            this.data = LongArrayConstants.EMPTY;
        } else {
            this.data = new long[initialCapacity];
        }
    }

    public final void add(long element) {
        ensureCapacity(this.size + 1);
        long[] values = this.data;
        int count = this.size;
        values[count] = element;
        this.size = count + 1;
    }

    public final void addAll(int index, GrowableLongList elements) {
        // A null elements argument throws NullPointerException here.
        elements.getClass();
        // index may equal size, which appends, and an empty elements list leaves this list
        // unchanged.
        if (index < 0 || index > this.size) {
            ErrorReporter.indexError("");
        } else if (elements.size == 0) {
        } else {
            ensureCapacity(this.size + elements.size);
            long[] values = this.data;
            int count = this.size;
            // Example: inserting [9,8] at 1 into [1,2,3] first moves 2 and 3 to slots 3 and 4.
            // Then 9 and 8 fill slots 1 and 2, giving [1,9,8,2,3].
            if (index != count) {
                ArrayUtils.copyInto(values, values, elements.size + index, index, count);
            }
            ArrayUtils.copyInto(elements.data, values, index, 0, elements.size);
            this.size += elements.size;
        }
    }

    /**
     * Grows to the larger of the requested capacity and 1.5 times the current length. For example,
     * length 16 needing 17 becomes 24, and length 0 needing 1 becomes 1.
     */
    public final void ensureCapacity(int capacity) {
        long[] values = this.data;
        if (values.length < capacity) {
            this.data = Arrays.copyOf(values, Math.max(capacity, (values.length * 3) / 2));
        }
    }

    public final long get(int index) {
        if (index < 0 || index >= this.size) {
            ErrorReporter.indexError("Index must be between 0 and size");
            return 0L;
        }
        return this.data[index];
    }

    /**
     * Removes slots from start up to but not including end. For example, [1,2,3,4,5] with start 1
     * and end 3 becomes [1,4,5].
     */
    public final void removeRange(int start, int end) {
        if (start < 0 || start > this.size || end < 0 || end > this.size) {
            ErrorReporter.indexError("Index must be between 0 and size");
            return;
        }
        if (end < start) {
            Logger2.invalidArgument("The end index must be < start index");
            return;
        } else if (end == start) {
            return;
        } else {
            // When end equals size there is no tail to move, so only size shrinks and old values
            // stay beyond it.
            if (end < this.size) {
                long[] values = this.data;
                ArrayUtils.copyInto(values, values, start, end, this.size);
            }
            this.size -= end - start;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof GrowableLongList) {
            GrowableLongList otherList = (GrowableLongList) other;
            // After the sizes match, live slots are compared pairwise; two empty lists are equal
            // whatever their capacities.
            if (otherList.size == this.size) {
                long[] values = this.data;
                long[] otherValues = otherList.data;
                IndexRange range = MathUtils.until(0, this.size);
                int index = range.first;
                int last = range.last;
                if (index <= last) {
                    for (; values[index] == otherValues[index]; index++) {
                        if (index == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final void set(int index, long element) {
        if (index < 0 || index >= this.size) {
            ErrorReporter.indexError("Index must be between 0 and size");
            return;
        }
        long[] values = this.data;
        long previous = values[index];
        values[index] = element;
    }

    @Override
    public final int hashCode() {
        long[] values = this.data;
        int count = this.size;
        int hash = 0;
        // Sums each element's Long hash times 31, so order does not affect the result. For
        // example, [1,2] gives 31+62=93, the same as [2,1].
        for (int index = 0; index < count; index++) {
            hash += Long.valueOf(values[index]).hashCode() * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "[");
        long[] values = this.data;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            long value = values[index];
            if (index != -1) {
                // The separator goes before every element but the first, giving text such as [1,
                // 2, 3].
                if (index != 0) {
                    builder.append((CharSequence) ", ");
                }
                builder.append(value);
            } else {
                builder.append((CharSequence) "...");
                return builder.toString();
            }
        }
        builder.append((CharSequence) "]");
        return builder.toString();
    }

    /**
     * Starts with room for 16 elements.
     */
    public GrowableLongList() {
        this(16);
    }
}
