/*
 * Read-only random-access window over a source list; it holds a start offset and a length instead
 * of copying elements.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A chunk view of a parent list.
 */
public final class ListSlice extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList source;
    public final int offset;
    public final int size;

    public ListSlice(final ReadOnlyList readOnlyList, final int offset, final int num) {
        super(0);
        this.source = readOnlyList;
        this.offset = offset;
        RuntimeChecks.checkRange(offset, num, readOnlyList.getSize());
        // num is an exclusive end index: offset 2 and num 5 give size 3, and get(0) reads
        // source.get(2).
        this.size = num - offset;
    }

    @Override

    public final int getSize() {
        return size;
    }

    @Override
    public final Object get(final int n) {
        if (n >= 0 && n < size) {
            final int offset = this.offset;
            return source.get(n + offset);
        }
        Unreachable.fail(HashUtils.concat(n, "index: ", size, ", size: "));
        return null;
    }

    @Override
    public final List subList(final int n, final int num) {
        RuntimeChecks.checkRange(n, num, size);
        final int offset = this.offset;
        // Bounds are shifted onto the original source, so slicing a slice never nests wrappers.
        // For example, a slice at offset 2 asked for subList(1, 3) reads source indices 3 and 4.
        return new ListSlice(source, offset + n, offset + num);
    }
}
