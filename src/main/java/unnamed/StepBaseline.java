package unnamed;

/**
 * The step ledger's baseline: the last step counter total that a run read and the boot it was read
 * in (the counter counts from boot). The next reading of the same boot counts from it.
 */
public final class StepBaseline {
    public final String bootId;
    public final long total;

    public StepBaseline(String bootId, long total) {
        this.bootId = bootId;
        this.total = total;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepBaseline)) {
            return false;
        }
        StepBaseline baseline = (StepBaseline) other;
        return this.bootId.equals(baseline.bootId) && this.total == baseline.total;
    }

    public final int hashCode() {
        return this.bootId.hashCode() * 31 + Long.hashCode(this.total);
    }

    public final String toString() {
        return "StepBaseline(bootId=" + this.bootId + ", total=" + this.total + ")";
    }
}
