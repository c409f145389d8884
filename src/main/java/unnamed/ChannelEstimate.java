/*
 * Immutable tempo estimate for one channel: a chosen integer bpm with a confidence, plus three
 * optional per-method bpm values. equals and hashCode cover all five fields in the same order, so
 * equal estimates hash alike.
 */
package unnamed;

public final class ChannelEstimate {
    public final int bpm;
    public final float confidence;
    /**
     * The three Float fields may be null: hashCode adds 0 for a null one, and equals compares them
     * through Objects2.nullSafeEquals.
     */
    public final Float autoBpm;
    public final Float spectralBpm;
    public final Float peakBpm;

    public ChannelEstimate(int bpm, float confidence, Float autoBpm, Float spectralBpm, Float peakBpm) {
        this.bpm = bpm;
        this.confidence = confidence;
        this.autoBpm = autoBpm;
        this.spectralBpm = spectralBpm;
        this.peakBpm = peakBpm;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelEstimate)) {
            return false;
        }
        ChannelEstimate other = (ChannelEstimate) o;
        if (bpm != other.bpm) {
            return false;
        }
        // Float.compare rather than == makes two NaN confidences equal and tells 0.0f apart from
        // -0.0f.
        if (Float.compare(confidence, other.confidence) != 0) {
            return false;
        }
        if (!Objects2.nullSafeEquals(autoBpm, other.autoBpm)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(spectralBpm, other.spectralBpm)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(peakBpm, other.peakBpm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31. For example, with all three
        // Floats null, the chain only multiplies the confidence result by 31 twice and adds 0 at
        // the end.
        int h = Integer.hashCode(bpm) * 31;
        int withConfidence = HashUtils.combineFloat(confidence, h, 31);

        Float autoValue = this.autoBpm;
        int h1 = (withConfidence + (autoValue == null ? 0 : autoValue.hashCode())) * 31;
        Float spectralValue = this.spectralBpm;
        int h2 = (h1 + (spectralValue == null ? 0 : spectralValue.hashCode())) * 31;
        Float peakValue = this.peakBpm;
        return h2 + (peakValue != null ? peakValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChannelEstimate(bpm=" + bpm + ", confidence=" + confidence + ", autoBpm=" + autoBpm + ", spectralBpm=" + spectralBpm + ", peakBpm=" + peakBpm + ")";
    }
}
