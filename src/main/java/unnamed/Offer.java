/*
 * Identifies an offer within a store by a pair of required strings.
 */
package unnamed;

public final class Offer implements StoreId {
    public final String storeNo;
    public final String offerNo;

    public Offer(String storeNo, String offerNo) {
        // The `getClass` calls throw `NullPointerException` for a null argument, so neither field
        // is ever null.
        storeNo.getClass();
        offerNo.getClass();
        this.storeNo = storeNo;
        this.offerNo = offerNo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offer)) {
            return false;
        }
        Offer offer = (Offer) obj;
        return Objects2.nullSafeEquals(this.storeNo, offer.storeNo) && 
               Objects2.nullSafeEquals(this.offerNo, offer.offerNo);
    }

    @Override
    public final int hashCode() {
        // The hash is `31 * storeNo.hashCode() + offerNo.hashCode()`, matching the two-field
        // equality.
        return this.offerNo.hashCode() + (this.storeNo.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Strings.concat5("Offer(storeNo=", this.storeNo, ", offerNo=", this.offerNo, ")");
    }
}
