/*
 * A Map.Entry that reads and writes one slot, index, of a BackingMap's keysArray and valuesArray
 * instead of holding its own copies. It records the map's modCount when created, and getKey,
 * getValue and setValue throw ConcurrentModificationException once the map has changed since then,
 * so an entry must be used before the next modification. equals, hashCode and toString go through
 * getKey and getValue and so run the same check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MutableEntryMarker {
    public final int expectedModCount;
    public final int index;
    public final BackingMap map;

    public BackingMapEntry(BackingMap map, int index) {
        this.map = map;
        this.index = index;
        // Snapshot of modCount at creation; a later change to the map makes every accessor of this
        // entry throw.
        this.expectedModCount = map.modCount;
    }

    public final void checkNotModified() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        Map.Entry entry;
        if (other instanceof Map.Entry) {
            entry = (Map.Entry) other;
            // Equality needs both key and value to match under nullSafeEquals; the other object
            // can be any Map.Entry, not only this class.
            if (Objects2.nullSafeEquals(entry.getKey(), getKey()) && Objects2.nullSafeEquals(entry.getValue(), getValue())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkNotModified();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkNotModified();
        final Object[] values = this.map.valuesArray;
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        int i;
        Object entry;
        entry = getKey();
        i = 0;
        int hashCode = entry != null ? entry.hashCode() : 0;
        entry = getValue();
        if (entry != null) {
            i = entry.hashCode();
        }
        // Key hash XOR value hash, with null counted as 0; for example key hash 3 and value hash 5
        // give 6.
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object obj;
        checkNotModified();
        final BackingMap map = this.map;
        // Mutability is checked before anything is written, so a read-only map leaves valuesArray
        // untouched.
        map.checkIsMutable();
        Object[] values = map.valuesArray;
        // valuesArray may still be null here; it is created with the length of keysArray so index
        // stays in range, and the previous value returned from a freshly created array is null.
        if (values == null) {
            final int length = map.keysArray.length;
            if (length < 0) {
                Preconditions2.throwIllegalArgument("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.valuesArray = values;
        }
        obj = values[this.index];
        values[this.index] = newValue;
        return obj;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getKey());
        stringBuilder.append('=');
        stringBuilder.append(getValue());
        return stringBuilder.toString();
    }
}
