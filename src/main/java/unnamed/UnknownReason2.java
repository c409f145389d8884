/*
 * Response variant carrying a reason text. Two instances are equal when their why strings are
 * equal, and why must be non-null because equals and hashCode call its methods directly.
 */
package unnamed;

public final class UnknownReason2 implements ApiResponse2 {

    public final String why;

    public UnknownReason2(String why) {
        this.why = why;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnknownReason2) {
                UnknownReason2 other = (UnknownReason2) obj;
                if (this.why.equals(other.why)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.why.hashCode();
    }

    @Override
    public final String toString() {
        // Produces Unknown(why=...) around the raw text.
        return Strings.concat3("Unknown(why=", this.why, ")");
    }

}
