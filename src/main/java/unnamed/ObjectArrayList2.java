/*
 * Fixed-size read-only list view over a backing array, reporting count elements read from every
 * second slot after offset.
 */
package unnamed;

import java.util.Objects;

public final class ObjectArrayList2 extends AbstractImmutableList {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int count;

    public ObjectArrayList2(Object[] array, int offset, int size) {
        super(1);
        this.array = array;
        this.offset = offset;
        this.count = size;
    }

    @Override
    public final Object get(int index) {
        HealthComparisonComponents.checkIndexInRange(index, count);
        // Element i comes from slot offset + 2i, so offset 3 and index 1 read slot 5; a null in
        // that slot throws NullPointerException.
        return Objects.requireNonNull(array[index + index + offset]);
    }

    @Override
    public final int size() {
        return count;
    }
}
