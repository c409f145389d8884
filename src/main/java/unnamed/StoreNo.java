/*
 * Wraps a single non-null store number string and bases equality, hashing and the string form on
 * that value alone.
 */
package unnamed;

public final class StoreNo implements StoreId {
    public final String storeNo;

    public StoreNo(String storeNo) {
        // getClass throws NullPointerException for a null argument, which lets hashCode call
        // storeNo.hashCode without a check.
        storeNo.getClass();
        this.storeNo = storeNo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreNo)) {
            return false;
        }
        StoreNo other = (StoreNo) obj;
        if (!Objects2.nullSafeEquals(this.storeNo, other.storeNo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.storeNo.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("Store(storeNo=", this.storeNo, ")");
    }
}
