/*
 * Immutable RequestOutcome for a refusal, holding a possibly null reason and a queryOnly flag.
 * Equality and hashing use both fields; a null reason is compared null-safely and hashed as 0.
 */
package unnamed;

public final class Refused implements RequestOutcome {

    public final boolean queryOnly;
    public final String reason;

    /**
     * The parameters take reason first, which is the opposite of the field order.
     */
    public Refused(String reason, boolean queryOnly) {
        this.queryOnly = queryOnly;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Refused)) {
            return false;
        }
        Refused refused = (Refused) other;
        return this.queryOnly == refused.queryOnly && Objects2.nullSafeEquals(this.reason, refused.reason);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.queryOnly) * 31;
        String str = this.reason;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Refused(queryOnly=" + this.queryOnly + ", reason=" + this.reason + ")";
    }
}
