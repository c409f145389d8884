/*
 * Hashable pair of a KeyRef and an int index, equal only when both parts match.
 */
package unnamed;

public final class IndexedKey {
    public final KeyRef key;
    public final int index;

    public IndexedKey(KeyRef key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            IndexedKey anchor;
            if (o instanceof IndexedKey) {
                anchor = (IndexedKey) o;
                if (this.index == anchor.index && this.key.equals(anchor.key)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals; for example, key hash 5 and index 2 give 31*5+2 = 157.
        return 31 * key.hashCode() + index;
    }
}
