/*
 * Presents a window of a parent dob: index i maps to parent index i + offset, size is length, and
 * the backing array comes from the parent.
 */
package unnamed;

public final class SubList extends dob {

    public final dob parent;
    public final transient int offset;
    public final transient int length;

    public SubList(dob parent, int offset, int length) {
        super(2);
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override // unnamed.dob
    public final Object get(int index) {
        // Example: with offset 5 and length 3, get(1) reads parent index 6, while get(3) is
        // rejected before the parent is touched.
        ComposeHelpers.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override // unnamed.dob
    public final int getMaxEndOffset() {
        // Both end offsets build on the parent's end offset, shifted by offset, and the maximum
        // also adds length.
        return this.parent.getEndOffset() + this.offset + this.length;
    }

    @Override // unnamed.dob
    public final int getEndOffset() {
        return this.parent.getEndOffset() + this.offset;
    }

    @Override // unnamed.dob
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override // unnamed.dob, java.util.List
    public final dob subList(int fromIndex, int toIndex) {
        // With offset 5, subList(0, 2) here becomes parent.subList(5, 7), so the new view is taken
        // from the parent directly.
        ComposeHelpers.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return this.parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
