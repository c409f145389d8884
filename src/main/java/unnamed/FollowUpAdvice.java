/*
 * Value object for a follow-up recommendation: an optional delay in days, optional preparation
 * text, a reason and a flag for whether it came from a report. Equality, hashing and text form all
 * cover the four fields.
 */
package unnamed;

public final class FollowUpAdvice {
    public final Integer afterDays;
    public final String preparation;
    public final String reason;
    public final boolean fromReport;

    public FollowUpAdvice(Integer afterDays, String preparation, String reason, boolean fromReport) {
        this.afterDays = afterDays;
        this.preparation = preparation;
        this.reason = reason;
        this.fromReport = fromReport;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FollowUpAdvice)) {
            return false;
        }
        FollowUpAdvice recheck = (FollowUpAdvice) object;
        // afterDays and preparation are compared null-safely, while reason is compared with
        // reason.equals, so this object's reason is expected to be non-null.
        if (DateTimeUtils.nullSafeEquals(this.afterDays, recheck.afterDays)
                && DateTimeUtils.nullSafeEquals(this.preparation, recheck.preparation)
                && this.reason.equals(recheck.reason)
                && this.fromReport == recheck.fromReport) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer integer = this.afterDays;
        // A null field hashes as 0. Fields are folded with multiplier 31 in declaration order, and
        // the boolean is added last without a multiplier.
        int hash = (integer == null ? 0 : integer.hashCode()) * 31;
        String string = this.preparation;
        hash = (hash + (string != null ? string.hashCode() : 0)) * 31;
        hash = HashUtils.combine(hash, 31, this.reason);
        return hash + Boolean.hashCode(this.fromReport);
    }

    @Override
    public final String toString() {
        return "Recheck(afterDays=" + this.afterDays + ", preparation=" + this.preparation + ", reason=" + this.reason + ", fromReport=" + this.fromReport + ")";
    }
}
