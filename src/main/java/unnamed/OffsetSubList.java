/*
 * Exposes length elements of a backing ImmutableList2, starting at offset, as a list of its own.
 * Every read, nested sub-list and raw array bound is shifted by offset into the backing list, and
 * no elements are copied.
 */
package unnamed;

public final class OffsetSubList extends ImmutableList2 {
    public final ImmutableList2 backing;

    public final transient int length;

    public final transient int offset;

    public OffsetSubList(ImmutableList2 backing, int offset, int length) {
        super(3);
        this.backing = backing;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        TextUtils2.checkElementIndex(index, this.length);
        // The index is checked against length first and then shifted, so with offset 3, get(2)
        // reads backing index 5.
        return this.backing.get(index + this.offset);
    }

    @Override
    public final ImmutableList2 subList(int fromIndex, int toIndex) {
        TextUtils2.checkRangeBounds(fromIndex, toIndex, this.length);
        ImmutableList2 immutableList2 = this.backing;
        int i = this.offset;
        // Nested ranges go straight to the backing list, so views never stack on top of each
        // other.
        return immutableList2.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final Object[] internalArray() {
        return this.backing.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return this.offset + this.backing.internalArrayStart();
    }

    @Override
    public final int internalArrayEnd() {
        return this.offset + this.length + this.backing.internalArrayStart();
    }
}
