/*
 * An immutable pair of an offer id and a consent number, whose equality, hash and text form all
 * come from both fields.
 */
package unnamed;

public final class RecurringSigningRequest {
    public final String consentNo;

    public final String offerId;

    public RecurringSigningRequest(String offerId, String consentNo) {
        this.offerId = offerId;
        this.consentNo = consentNo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurringSigningRequest)) {
            return false;
        }
        RecurringSigningRequest recurringSigningRequest = (RecurringSigningRequest) obj;
        // This object's fields are dereferenced, so a null offerId or consentNo here throws
        // NullPointerException. Null fields on the other object just compare unequal.
        return this.offerId.equals(recurringSigningRequest.offerId) && this.consentNo.equals(recurringSigningRequest.consentNo);
    }

    public final int hashCode() {
        // offerId is weighted by 31 and consentNo is added, over the same two fields that equals
        // uses.
        return this.consentNo.hashCode() + (this.offerId.hashCode() * 31);
    }

    public final String toString() {
        return Strings.concat5("RecurringSigningRequest(offerId=", this.offerId, ", consentNo=", this.consentNo, ")");
    }
}
