/*
 * Gives set subclasses value equality and hashing: another Set is equal when it has the same size
 * and containsAll of it holds, and the hash is the sum of element hashes with null counted as 0,
 * so element order never affects either.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractArraySet extends AbstractCollectionBase implements Set {
    public transient AbstractImmutableList entryView;

    public AbstractArraySet(int type) {
        super(type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // A NullPointerException or ClassCastException thrown by size or containsAll makes the
            // sets unequal instead of escaping.
            try {
                if (size() == set.size()) {
                    return containsAll(set);
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int elementHash;
        Iterator it = iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            if (next != null) {
                elementHash = next.hashCode();
            } else {
                elementHash = 0;
            }
            i2 += elementHash;
        }
        return i2;
    }
}
