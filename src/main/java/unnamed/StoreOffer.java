/*
 * Offering identified by a store name and an offer id, with value equality and hashing over both
 * strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StoreOffer implements Offering {
    public final String store;
    public final String offerId;

    public StoreOffer(String store, String offerId) {
        // getClass() throws NullPointerException for a null argument, so neither field is ever
        // null.
        store.getClass();
        offerId.getClass();
        this.store = store;
        this.offerId = offerId;
    }

    public final int hashCode() {
        // Computed as 31 × the store's hash plus the offerId's hash, so equal offers always hash
        // alike.
        return this.offerId.hashCode() + this.store.hashCode() * 31;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreOffer)) {
            return false;
        }
        StoreOffer o = (StoreOffer) other;
        if (!Intrinsics.areEqual(this.store, o.store)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerId, o.offerId)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return Strings.concat5("Offer(store=", this.store, "", this.offerId, ")");
    }
}
