/*
 * Holder for two ChannelEstimate values and the EstimateChoice made between them. Equality,
 * hashing and the text form are all built from the three fields, and each field may be null.
 */
package unnamed;

public final class EstimateDetail {
    public final ChannelEstimate green;
    public final EstimateChoice chosen;
    public final ChannelEstimate red;

    /**
     * The first argument becomes red and the second becomes green, the reverse of the order in
     * which the fields are declared.
     */
    public EstimateDetail(ChannelEstimate channelEstimate, ChannelEstimate channelEstimate2, EstimateChoice estimateChoice) {
        this.red = channelEstimate;
        this.green = channelEstimate2;
        this.chosen = estimateChoice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EstimateDetail)) {
            return false;
        }
        EstimateDetail estimateDetail = (EstimateDetail) obj;
        if (!Objects2.nullSafeEquals(this.red, estimateDetail.red) || !Objects2.nullSafeEquals(this.green, estimateDetail.green) || !Objects2.nullSafeEquals(this.chosen, estimateDetail.chosen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        ChannelEstimate channelEstimate = this.red;
        // The hash is (h(red) * 31 + h(green)) * 31 + h(chosen), with null counted as 0. For
        // example, all-null fields give 0, and field hashes 1, 2 and 3 give 1026.
        int hashCode2 = (channelEstimate == null ? 0 : channelEstimate.hashCode()) * 31;
        ChannelEstimate channelEstimate2 = this.green;
        if (channelEstimate2 == null) {
            hashCode = 0;
        } else {
            hashCode = channelEstimate2.hashCode();
        }
        int i2 = (hashCode2 + hashCode) * 31;
        EstimateChoice estimateChoice = this.chosen;
        if (estimateChoice != null) {
            i = estimateChoice.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "EstimateDetail(red=" + this.red + ", green=" + this.green + ", chosen=" + this.chosen + ")";
    }
}
