package unnamed;

/**
 * The heart-rate estimate that HeartRateAnalyzer picks from its two channels: the bpm, its
 * confidence (read as score) and the channel it came from. Equal when all three are.
 */
public final class EstimateChoice {
    public final int bpm;
    public final float score;
    public final QualityLevel channel;

    public EstimateChoice(int bpm, float score, QualityLevel channel) {
        this.bpm = bpm;
        this.score = score;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EstimateChoice)) {
            return false;
        }
        EstimateChoice other = (EstimateChoice) obj;
        return this.bpm == other.bpm && Float.compare(this.score, other.score) == 0 && this.channel == other.channel;
    }

    @Override
    public final int hashCode() {
        return ((Integer.hashCode(this.bpm) * 31 + Float.hashCode(this.score)) * 31) + this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "EstimateChoice(bpm=" + this.bpm + ", score=" + this.score + ", channel=" + this.channel + ")";
    }
}
