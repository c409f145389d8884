/*
 * Holds an index-addressed table that grows on demand. Reads past the end return null, and a write
 * past the end copies into a larger array that is fully filled before it is published through the
 * volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ArrayHolder {
    public ArrayHolder(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, Callback8 callback8) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, callback8);
            return;
        }
        // Grow to at least double the size, or enough to hold the index.
        int i2 = i + 1;
        int i3 = length * 2;
        // With length 4, writing index 10 allocates 11 slots and writing index 5 allocates 8; from
        // length 0, index 0 allocates 1.
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(i2 < i3 ? i3 : i2);
        for (int i4 = 0; i4 < length; i4++) {
            atomicReferenceArray2.set(i4, atomicReferenceArray.get(i4));
        }
        atomicReferenceArray2.set(i, callback8);
        this.array = atomicReferenceArray2;
    }

    private volatile AtomicReferenceArray<Object> array;
}
