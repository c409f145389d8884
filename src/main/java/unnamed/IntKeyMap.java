/*
 * Maps int keys to objects using two parallel arrays whose first size slots keep the keys in
 * ascending order. put binary-searches the keys and replaces the value of an existing key. For a
 * new key it inserts at the insertion point, either by reusing a slot marked with
 * MeasurementUtils.sentinel or by shifting later entries up one, growing both arrays first when
 * they are full. clone copies both arrays, so puts on the copy leave the original unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class IntKeyMap implements Cloneable {
    public int[] keys;
    public Object[] values;
    public int size;

    public IntKeyMap(int initialCapacity) {
        // Always sized for ten entries; the argument is not used.
        int shift = 4;
        int allocBytes;
        while (true) {
            allocBytes = 40;
            if (shift >= 32) {
                break;
            }
            allocBytes = (1 << shift) - 12;
            if (40 <= allocBytes) {
                break;
            }
            shift++;
        }
        // The loop stops at shift 6, the first shift where (1 << shift) - 12 reaches 40, which
        // gives 52 / 4 = 13 slots.
        int idealIntArraySize = allocBytes / 4;
        keys = new int[idealIntArraySize];
        values = new Object[idealIntArraySize];
    }

    public final void put(int key, Object value) {
        int[] local_keys = keys;
        Object[] local_values = values;
        int index = IntArraySearch.binarySearchInts(size, key, local_keys);
        if (index >= 0) {
            local_values[index] = value;
        } else {
            // A negative search result holds the insertion point as its complement, so -2 becomes
            // index 1.
            index = ~index;
            // Reuse a slot whose entry was deleted
            if (index < size && local_values[index] == MeasurementUtils.sentinel) {
                local_keys[index] = key;
                local_values[index] = value;
            } else {
                if (size >= local_keys.length) {
                    // Growth rounds (size + 1) * 4 up to the next (1 << shift) - 12 and divides by
                    // 4: at size 13, 56 rounds up to 116, which gives 29 slots.
                    int n = (size + 1) * 4;
                    for (int shift = 4; shift < 32; shift++) {
                        int allocBytes = (1 << shift) - 12;
                        if (n <= allocBytes) {
                            n = allocBytes;
                            break;
                        }
                    }
                    n = n / 4;
                    keys = Arrays.copyOf(local_keys, n);
                    values = Arrays.copyOf(local_values, n);
                }
                if (size - index != 0) {
                    ArrayUtils.copyRangeInts(index + 1, index, size, keys, keys);
                    ArrayUtils.copyRangeObjects(values, values, index + 1, index, size);
                }
                keys[index] = key;
                values[index] = value;
                // The reuse branch leaves size alone because the reused slot is already counted.
                size++;
            }
        }
    }

    @Override
    public final IntKeyMap clone() {
        try {
            IntKeyMap map = (IntKeyMap) super.clone();
            map.keys = keys.clone();
            map.values = values.clone();
            return map;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    public final Object valueAt(int index) {
        if (index >= values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return values[index];
    }

    @Override
    public final String toString() {
        if (size <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(keys[i]);
            buffer.append('=');
            Object value = valueAt(i);
            // Printing the map inside itself would recurse without end, so that case gets a
            // placeholder.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
