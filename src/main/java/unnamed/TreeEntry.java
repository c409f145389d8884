/*
 * Map entry owned by a SmallSortedMap. Entries are ordered by key alone and compared with any
 * Map.Entry by key and value. setValue first asks the owner whether changes are allowed.
 */
package unnamed;

import java.util.Map;

public final class TreeEntry implements Map.Entry, Comparable {

    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    public TreeEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        // Only keys are compared, so two entries with equal keys but different values compare as 0
        // while equals still returns false.
        return this.key.compareTo(((TreeEntry) other).key);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object otherKey = entry.getKey();
            // Any Map.Entry can be equal to this one, not only a TreeEntry, and null keys and
            // values are matched as nulls.
            boolean keysEqual = this.key == null ? otherKey == null : this.key.equals(otherKey);
            if (keysEqual) {
                Object otherValue = entry.getValue();
                boolean valuesEqual = this.value == null ? otherValue == null : this.value.equals(otherValue);
                if (valuesEqual) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        int valueHash = this.value != null ? this.value.hashCode() : 0;
        // XOR of the key and value hashes, as Map.Entry requires, so equal entries from other map
        // types hash alike.
        return keyHash ^ valueHash;
    }

    @Override
    public Object setValue(Object newValue) {
        // checkMutable runs before the value changes, so if it throws, the old value stays.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
