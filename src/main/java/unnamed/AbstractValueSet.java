/*
 * Gives a set base class equality and hashing based on its members, as reported by its iterator
 * and containsAll, so two sets with the same members compare equal whatever their concrete classes
 * are.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractValueSet extends AbstractCollectionBase implements Set {
    public static final int ZERO = 0;

    public transient ImmutableList2 cachedList;

    public AbstractValueSet(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        // Matching sizes plus containsAll check both directions. {a} against {a, b} fails on size,
        // and {a, b} against {a, c} fails on containsAll. If the other set's elements make
        // containsAll throw NullPointerException or ClassCastException, the sets count as unequal
        // and the exception does not escape.
        try {
            if (size() != set.size()) {
                return false;
            }
            return containsAll(set);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object objNext = it.next();
            int iHashCode2 = i + (objNext != null ? objNext.hashCode() : 0);
            // The hash is the sum of element hashes, with null counting as 0, and it wraps on int
            // overflow, so iteration order does not change it. The double complement leaves each
            // partial sum as it was.
            i = ~(~iHashCode2);
        }
        return i;
    }
}
