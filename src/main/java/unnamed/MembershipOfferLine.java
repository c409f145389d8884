/*
 * Immutable value describing one membership offer, with equality, hashing and text built from all
 * seven fields.
 */
package unnamed;

public final class MembershipOfferLine {

    /**
     * Expected non-null: equals and hashCode call its methods directly, as they do for priceLabel.
     */
    public final String offerId;

    public final int months;

    public final String priceLabel;

    // Null when the offer has no introductory price
    public final String introductoryPriceLabel;

    public final boolean recurring;

    public final boolean canOpen;

    public final boolean frozen;

    public MembershipOfferLine(String offerId, int months, String priceLabel, String introductoryPriceLabel, boolean recurring, boolean canOpen, boolean frozen) {
        this.offerId = offerId;
        this.months = months;
        this.priceLabel = priceLabel;
        this.introductoryPriceLabel = introductoryPriceLabel;
        this.recurring = recurring;
        this.canOpen = canOpen;
        this.frozen = frozen;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a MembershipOfferLine
        // matching every field, with introductoryPriceLabel compared through nullSafeEquals.
        if (this != obj) {
            if (obj instanceof MembershipOfferLine) {
                MembershipOfferLine other = (MembershipOfferLine) obj;
                if (this.offerId.equals(other.offerId) && this.months == other.months && this.priceLabel.equals(other.priceLabel) && Objects2.nullSafeEquals(this.introductoryPriceLabel, other.introductoryPriceLabel) && this.recurring == other.recurring && this.canOpen == other.canOpen && this.frozen == other.frozen) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows a 31-multiplier chain over the same fields that equals compares; a null
        // introductoryPriceLabel contributes 0 to the sum.
        int iHashCombine = this.offerId.hashCode() * 31;
        int iG = HashUtils.hashWithString(TextUtils4.hashCombine(this.months, iHashCombine, 31), 31, this.priceLabel);
        String str = this.introductoryPriceLabel;
        int iHashCode = 0;
        if (str != null) {
            iHashCode = str.hashCode();
        }
        return Boolean.hashCode(this.frozen) + HashUtils.hashWithBoolean(HashUtils.hashWithBoolean((iG + iHashCode) * 31, 31, this.recurring), 31, this.canOpen);
    }

    @Override
    public final String toString() {
        // offerId is printed under the label id, e.g. MembershipOfferLine(id=a, months=12,
        // priceLabel=..., and so on through frozen.
        StringBuilder sbS = HashUtil.startBuilder("MembershipOfferLine(id=", this.offerId, ", months=", this.months, ", priceLabel=");
        TextUtils4.appendStrings(sbS, this.priceLabel, ", introductoryPriceLabel=", this.introductoryPriceLabel, ", recurring=");
        Strings.appendFlags(sbS, this.recurring, ", canOpen=", this.canOpen, ", frozen=");
        return HashUtil.finishBuilder(sbS, this.frozen, ")");
    }
}
