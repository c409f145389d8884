/*
 * List backed by an Object array with a separate size; slots at or beyond size are spare capacity.
 * Mutators call ensureMutable first and bump modCount. A full array grows to (size * 3) / 2 + 1,
 * so capacity 0 becomes 1 and 4 becomes 7.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectArrayList extends ListBase {
    public Object[] array;
    public int size;

    /**
     * EMPTY is built with isMutable false over a zero-length array.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(0, false, new Object[0]);

    public ObjectArrayList(int size, boolean isMutable, Object[] values) {
        super(isMutable);
        this.array = values;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // An index equal to size is allowed here and appends at the end.
        if (index < 0 || index > size) {
            ListChecks.throwIndexOutOfBoundsAt(size, TextUtils4.newBuilderWith(index, "Index:", ", Size:"));
            return;
        }
        if (size < array.length) {
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // Growing copies the prefix and the shifted suffix into the new array, leaving the gap
            // at index.
            Object[] objArr = new Object[(size * 3) / 2 + 1];
            System.arraycopy(array, 0, objArr, 0, index);
            System.arraycopy(this.array, index, objArr, index + 1, this.size - index);
            this.array = objArr;
        }
        array[index] = element;
        ++size;
        ++modCount;
    }

    @Override
    public final ListBase mutableCopyWithCapacity(int capacity) {
        // The copy keeps size and needs a capacity of at least size; a smaller capacity goes to
        // ListChecks.throwIllegalArgument.
        if (capacity >= size) {
            Object[] objArrCopyOf = Arrays.copyOf(array, capacity);
            return new ObjectArrayList(size, true, objArrCopyOf);
        }
        ListChecks.throwIllegalArgument();
        return null;
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            ListChecks.throwIndexOutOfBoundsAt(size, TextUtils4.newBuilderWith(index, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        Object[] objArr = array;
        Object obj = objArr[index];
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (index < size - 1) {
            System.arraycopy(objArr, index + 1, objArr, index, (size - index) - 1);
        }
        --size;
        ++modCount;
        return obj;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        ensureIndexInRange(index);
        Object[] objArr = array;
        Object obj = objArr[index];
        objArr[index] = element;
        // set counts as a modification and bumps modCount, like add and remove.
        ++modCount;
        return obj;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = size;
        Object[] objArr = array;
        if (i == objArr.length) {
            objArr = Arrays.copyOf(objArr, (i * 3) / 2 + 1);
            array = objArr;
        }
        objArr[size] = obj;
        size++;
        ++modCount;
        return true;
    }
}
