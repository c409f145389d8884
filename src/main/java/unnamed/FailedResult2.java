/*
 * A failed check outcome carrying a reason; equality, hash and text all derive from reason alone.
 */
package unnamed;

public final class FailedResult2 implements CheckOutcome {
    public final String reason;

    /**
     * reason must be non-null, since equals and hashCode call its methods directly.
     */
    public FailedResult2(String reason) {
        super();
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult2)) {
            return false;
        }
        if (!this.reason.equals(((FailedResult2) other).reason)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils3.concat("Failed(why=", this.reason, ")");
    }
}
