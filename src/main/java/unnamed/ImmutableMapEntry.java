/*
 * A read-only key/value pair whose kind selects its behaviour: kind 0 follows the Map.Entry
 * contract for equals, hashCode and toString, while other kinds fall back to Object identity for
 * those three.
 */
package unnamed;

import java.util.Map;

// Read-only map entry; setValue always throws.
public class ImmutableMapEntry implements Map.Entry, ReadOnlyMarker {
    public final int kind;
    public final Object key;
    public final Object value;

    public ImmutableMapEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override public boolean equals(Object obj) {
        // Only kind 0 compares contents; any other kind compares by identity, so two entries of
        // kind 1 with equal key and value are still unequal.
        switch (kind) {
            case 0: {
                Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                // This side reads its value through getValue, so a subclass override of getValue
                // takes part in the comparison.
                return entry != null && Objects2.nullSafeEquals(entry.getKey(), key) && Objects2.nullSafeEquals(entry.getValue(), getValue());
            }
        }
        return super.equals(obj);
    }

    @Override
    public final Object getKey() {
        switch (kind) {
            case 0: return key;
        }
        return key;
    }

    @Override public Object getValue() {
        switch (kind) {
            case 0: return value;
        }
        return value;
    }

    @Override public int hashCode() {
        switch (kind) {
            case 0: {
                Object key = this.key;
                int key2 = key != null ? key.hashCode() : 0;
                Object value = getValue();
                // XOR of both hashes with null counted as 0, as Map.Entry requires; key "a" and
                // value "b" give 97 ^ 98 = 3.
                return key2 ^ (value != null ? value.hashCode() : 0);
            }
        }
        return super.hashCode();
    }

    @Override
    public Object setValue(Object obj) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public String toString() {
        switch (kind) {
            case 0: {
                Object value = getValue();
                StringBuilder sb = new StringBuilder();
                // Key and value are joined with "=", so key "a" and value null print as "a=null".
                sb.append(key);
                sb.append("=");
                sb.append(value);
                return sb.toString();
            }
        }
        return super.toString();
    }
}
