/*
 * Builds IntList values from int varargs; EMPTY is a shared list created with capacity 0.
 */
package unnamed;

public abstract class IntArrays {

    public static final IntList EMPTY = new IntList(0);

    public static final IntList of(int... elements) {
        IntList list = new IntList(elements.length);
        int size = list.size;
        if (size >= 0) {
            if (elements.length == 0) {
                return list;
            }
            // Appends the elements at the current end, moving any existing tail first.
            list.ensureCapacity(elements.length + size);
            int[] content = list.content;
            int currentSize = list.size;
            if (size != currentSize) {
                ArrayUtils.copyInto(elements.length + size, size, currentSize, content, content);
            }
            ArrayUtils.copyIntoDefault(size, 0, 12, elements, content);
            // Size grows by the number of copied ints; with an empty argument the method has
            // already returned the new list untouched.
            list.size += elements.length;
            return list;
        }
        IndexErrors.throwOutOfBounds("");
        return null;
    }
}
