/*
 * Walks a ParcelSize or a ValueList by index, up to a size captured at construction. It returns
 * keys, values or stored elements according to kind, and supports removal by stepping the index
 * back and shrinking the bound.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, KMappedMarker {
    public int index;
    public boolean canRemove;
    public int size;
    // 0 iterates map keys, 1 map values, 2 set elements
    public int kind;
    public Object target;

    public IndexedIterator(ParcelSize sparseArrayCompat, int i) {
        // The bound is copied once, so changes made to the container outside this iterator do not
        // reach it.
        this(sparseArrayCompat.size);
        this.kind = i;
        switch (i) {
            case 1:
                this.target = sparseArrayCompat;
                break;
            default:
                this.target = sparseArrayCompat;
                break;
        }
    }

    public IndexedIterator(ValueList sparseArrayCompat) {
        this(sparseArrayCompat.size);
        this.kind = 2;
        this.target = sparseArrayCompat;
    }

    public IndexedIterator(int i) {
        this.size = i;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        Object nextInt;
        if (!hasNext()) {
            Logger4.throwNoSuchElement();
            return null;
        }
        int i = this.index;
        switch (this.kind) {
            case 0:
                nextInt = ((ParcelSize) this.target).nextInt(i);
                break;
            case 1:
                nextInt = ((ParcelSize) this.target).getValue(i);
                break;
            default:
                nextInt = ((ValueList) this.target).values[i];
                break;
        }
        this.index++;
        // Allows exactly one remove after each next.
        this.canRemove = true;
        return nextInt;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Stepping the index back makes the element that slides into the removed slot come
            // next. With size 3, one next leaves index 1; remove then deletes index 0, sets index
            // to 0 and size to 2, and the next call returns the former second element.
            int i = this.index - 1;
            this.index = i;
            switch (this.kind) {
                case 0:
                    ((ParcelSize) this.target).removeAt(i);
                    break;
                case 1:
                    ((ParcelSize) this.target).removeAt(i);
                    break;
                default:
                    ((ValueList) this.target).removeAt(i);
                    break;
            }
            this.size--;
            this.canRemove = false;
            return;
        }
        // Reached when remove follows another remove or comes before any next.
        Logger2.error("Call next() before removing an element.");
    }
}
