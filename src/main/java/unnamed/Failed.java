/*
 * Failure detail that pairs a message with an optional retry reason and compares by value over
 * both fields.
 */
package unnamed;

public final class Failed implements PhotoDetail {
    public final String message;
    public final RecheckReason retry;

    public Failed(String str, RecheckReason recheckReason) {
        this.message = str;
        this.retry = recheckReason;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // retry is compared with ==, so only the identical reason object counts as equal.
            return (obj instanceof Failed) && this.message.equals(((Failed) obj).message) && this.retry == ((Failed) obj).retry;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.message.hashCode() * 31;
        RecheckReason recheckReason = this.retry;
        // A null retry contributes 0, so a Failed with no retry hashes to message.hashCode() * 31.
        return hashCode + (recheckReason == null ? 0 : recheckReason.hashCode());
    }

    public final String toString() {
        return "Failed(message=" + this.message + ", retry=" + this.retry + ")";
    }
}
