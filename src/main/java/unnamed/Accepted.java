/*
 * Immutable pairing of a receipt object with a non-null trace id, returned as a SubmissionResult,
 * with equality, hashing and text form built from both fields.
 */
package unnamed;

public final class Accepted implements SubmissionResult {
    public final Object receipt;
    public final String traceId;

    public Accepted(Object receipt, String str) {
        // getClass throws NullPointerException on a null trace id, so traceId is never null;
        // receipt may be null.
        str.getClass();
        this.receipt = receipt;
        this.traceId = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Accepted)) {
            return false;
        }
        Accepted otherAccepted = (Accepted) other;
        if (!Objects2.nullSafeEquals(this.receipt, otherAccepted.receipt)) {
            return false;
        }
        return Objects2.nullSafeEquals(this.traceId, otherAccepted.traceId);
    }

    @Override
    public final int hashCode() {
        // A null receipt adds 0, and traceId needs no null check. For a null receipt and trace id
        // "a" the hash is 0 * 31 + 97 = 97.
        Object receipt = this.receipt;
        int result = (receipt == null ? 0 : receipt.hashCode()) * 31;
        return this.traceId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Accepted(receipt=" + this.receipt + ", traceId=" + this.traceId + ')';
    }
}
