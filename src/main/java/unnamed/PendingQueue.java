/*
 * Growable array list whose callers read `items` and `size` directly, so only the first `size`
 * slots hold elements. Removal and clear write null into the vacated slots so they keep no
 * references.
 */
package unnamed;

import java.util.Arrays;

/**
 * The app's copy of Compose's MutableVector: an array-backed list whose callers read its array
 * (`items`) and element count (`size`) directly. The array doubles when it is full.
 */
public final class PendingQueue {
    public Object[] items;
    public int size;

    public PendingQueue(int size, Object[] items) {
        this.items = items;
        this.size = size;
    }

    public final boolean add(Object element) {
        if (this.size == this.items.length) {
            // The max covers an empty array: at length 0 it grows to 1, at length 4 to 8.
            this.items = Arrays.copyOf(this.items, Math.max(this.size + 1, this.size * 2));
        }
        this.items[this.size++] = element;
        return true;
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < this.size; i++) {
            if (Equality.areEqual(element, this.items[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes only the first matching element; duplicates after it stay.
     */
    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final Object removeAt(int index) {
        Object[] content = this.items;
        Object removed = content[index];
        // For example, removing index 1 from five elements copies elements 2 to 4 down one slot,
        // while removing the last element needs no copy.
        if (index != this.size - 1) {
            System.arraycopy(content, index + 1, content, index, this.size - index - 1);
        }
        this.size--;
        content[this.size] = null;
        return removed;
    }

    public final void clear() {
        Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }
}
