/*
 * LinkedHashMap whose clear, put, putAll and remove first call checkMutable, which calls
 * ThrowHelpers.throwUnsupported() when locked is false. The no-argument constructor sets locked to
 * true, the Map constructor leaves it false, and the static block clears it on the shared EMPTY
 * instance. put and putAll also require non-null keys and values, and equals and hashCode compare
 * byte-array values by content instead of identity.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final unnamed.ImmutableLinkedMap EMPTY;

    /**
     * checkMutable lets a change proceed only when this is true.
     */
    public boolean locked;

    static {
        EMPTY = new unnamed.ImmutableLinkedMap();
        EMPTY.locked = false;
    }

    public ImmutableLinkedMap() {
        super();
        locked = true;
    }

    public ImmutableLinkedMap(Map map) {
        super(map);
    }

    // Byte arrays hash by content; enum values are not supported.
    public static int computeHash(Object key) {
        if (key instanceof byte[]) {
            byte[] bytes = (byte[]) key;
            int length = bytes.length;
            Charset utf8 = sf4.a;
            // The hash starts from the length and folds in each byte times 31. For {1, 2}: start
            // at 2, then 63, then 1955. A result of 0, as for an empty array, becomes 1.
            int hash = length;
            for (int i = 0; i < length; i++)
                hash = hash * 31 + bytes[i];

            if (hash == 0)
                hash = 1;
            return hash;
        }

        boolean isEnum = key instanceof sl6;
        if (isEnum) {
            ThrowHelpers.throwUnsupported();
            return 0;
        }

        return key.hashCode();
    }

    public final void checkMutable() {
        if (!locked)
            ThrowHelpers.throwUnsupported();
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        if (isEmpty())
            return Collections.EMPTY_SET;

        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any Map. Sizes must match, and every key here must be present in the other map
        // with an equal value, with byte arrays compared through Arrays.equals.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map)
                return true;

            if (size() != map.size())
                return false;

            Iterator iterator = entrySet().iterator();
            boolean same;

            do {
                if (!iterator.hasNext())
                    return true;

                Map.Entry entry = (Map.Entry) iterator.next();
                if (!map.containsKey(entry.getKey()))
                    return false;

                Object value = entry.getValue();
                Object other = map.get(entry.getKey());
                if (value instanceof byte[] && other instanceof byte[])
                    same = Arrays.equals((byte[]) value, (byte[]) other);
                else
                    same = value.equals(other);
            } while (same);

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Sums key hash XOR value hash over all entries, so the result does not depend on
        // iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int hash = computeHash(entry.getKey());
            result += computeHash(entry.getValue()) ^ hash;
        }

        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset utf8 = sf4.a;
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        for (Object key : map.keySet()) {
            Charset utf8 = sf4.a;
            Objects.requireNonNull(key);
            Objects.requireNonNull(map.get(key));
        }

        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

}
