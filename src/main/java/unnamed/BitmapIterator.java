/*
 * Iterates over elements of an IndexedSource at indices packed into one int, casting each element
 * through the element type's class.
 */
package unnamed;

import java.util.Iterator;

public final class BitmapIterator implements Iterator {
    public final IndexedSource source;
    public final ElementType elementType;
    public int index;
    public int mask;

    public BitmapIterator(final IndexedSource source, final ElementType type, final int d) {
        this.source = source;
        this.elementType = type;
        // The low five bits of d give the first index, and the bits above it form the step mask;
        // for example, index 3 takes the mask as d shifted right by 8.
        this.index = d & 31;
        this.mask = d >>> (this.index + 5);
    }

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        Object element = this.source.valueAt(this.index);
        Object cast = this.elementType.type.cast(element);
        int mask = this.mask;
        if (mask != 0) {
            // For example, at index 3 with mask 0b101, next returns 3, then 4 with mask 0b10, then
            // 6; after that the index becomes -1 and hasNext turns false.
            int i = Integer.numberOfTrailingZeros(mask) + 1;
            int mask2 = this.mask >>> i;
            this.mask = mask2;
            this.index += i;
        } else {
            this.index = -1;
        }
        return cast;
    }
}
