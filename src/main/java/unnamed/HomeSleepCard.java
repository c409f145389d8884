/*
 * Immutable value holder for one sleep card: two labels, an optional candidate view, a selection
 * text, optional other text and a flag, with field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class HomeSleepCard {
    public final String dateLabel;
    public final String headline;
    public final CandidateView primary;
    public final String others;
    public final boolean offerPhone;
    public final String selection;

    /**
     * Argument order differs from field order: the fourth argument becomes selection and the fifth
     * becomes others.
     */
    public HomeSleepCard(String str, String str2, CandidateView onVar, String str3, String str4, boolean z) {
        this.dateLabel = str;
        this.headline = str2;
        this.primary = onVar;
        this.selection = str3;
        this.others = str4;
        this.offerPhone = z;
    }

    public final String toString() {
        return "HomeSleepCard(dateLabel=" + this.dateLabel + ", headline=" + this.headline + ", primary=" + this.primary + ", selection=" + this.selection + ", others=" + this.others + ", offerPhone=" + this.offerPhone + ")";
    }

    public final int hashCode() {
        // Fields are folded in a fixed order with multiplier 31; primary and others may be null
        // and then count as 0, while dateLabel is dereferenced directly and must be non-null.
        int hash = (HashUtils.combine(this.dateLabel.hashCode() * 31, 31, this.headline) + (this.primary == null ? 0 : this.primary.hashCode())) * 31;
        int combine = HashUtils.combine(hash, 31, this.selection);
        String str = this.others;
        return Boolean.hashCode(this.offerPhone) + ((combine + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSleepCard)) {
            return false;
        }
        HomeSleepCard dig = (HomeSleepCard) obj;
        // Only primary and others compare null-safely; dateLabel, headline and selection call
        // equals on this object's value, so those must be non-null here, matching hashCode's
        // treatment.
        if (!this.dateLabel.equals(dig.dateLabel) || !this.headline.equals(dig.headline) || !Objects2.nullSafeEquals(this.primary, dig.primary) || !this.selection.equals(dig.selection) || !Objects2.nullSafeEquals(this.others, dig.others) || this.offerPhone != dig.offerPhone) {
            return false;
        }
        return true;
    }
}
