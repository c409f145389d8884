/*
 * Presents a window of length elements, starting at offset, over another immutable list without
 * copying anything. Reads, backing-array access and further slicing all go to the backing list
 * with the offset added.
 */
package unnamed;

public final class SubListView2 extends AbstractImmutableList {
    public final AbstractImmutableList backingList;
    public final transient int length;
    public final transient int offset;

    public SubListView2(AbstractImmutableList abstractImmutableList, int i, int i2) {
        super(1);
        this.backingList = abstractImmutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(final int index) {
        // The index is checked against this view's length, not the backing list's size, so the
        // view cannot read past its own window.
        HealthComparisonComponents.checkIndexInRange(index, this.length);
        return this.backingList.get(index + this.offset);
    }

    @Override
    public final int totalSize() {
        // The end of the window measured in the backing array: the backing list's own endOffset,
        // plus offset, plus length.
        return this.backingList.endOffset() + this.offset + this.length;
    }

    @Override
    public final int endOffset() {
        return this.backingList.endOffset() + this.offset;
    }

    @Override // unnamed.AbstractImmutableList
    public final Object[] backingArray() {
        return this.backingList.backingArray();
    }

    @Override // unnamed.AbstractImmutableList
    public final AbstractImmutableList subList(final int fromIndex, final int toIndex) {
        HealthComparisonComponents.checkRangeBounds(fromIndex, toIndex, this.length);
        final AbstractImmutableList backingList = this.backingList;
        final int offset = this.offset;
        // Slices the backing list directly with shifted bounds instead of wrapping this view, so
        // nesting stays one level deep. For example, offset 2 and subList(1, 3) becomes
        // backingList.subList(3, 5).
        return backingList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
