/*
 * Versioned quality thresholds holding minimum ratios of valid samples and valid frames plus a
 * limit on consecutive missing entries. It is checked on construction and compared by value.
 */
package unnamed;

public final class SampleQualityPolicy {
    public final MinRatio minValidFrames;
    public final MinRatio minValidSamples;
    public final int maxConsecutiveMissing;
    public final String version;

    public SampleQualityPolicy(String str, MinRatio minRatio, int i, MinRatio minRatio2) {
        this.version = str;
        this.minValidSamples = minRatio;
        this.maxConsecutiveMissing = i;
        this.minValidFrames = minRatio2;
        // Throws IllegalArgumentException when Strings.Q(version) is true or maxConsecutiveMissing
        // is negative: 0 passes and -1 throws.
        if (Strings.Q(str) || i < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SampleQualityPolicy) {
            SampleQualityPolicy sampleQualityPolicy = (SampleQualityPolicy) obj;
            return this.version.equals(sampleQualityPolicy.version) && this.minValidSamples.equals(sampleQualityPolicy.minValidSamples) && this.maxConsecutiveMissing == sampleQualityPolicy.maxConsecutiveMissing && this.minValidFrames.equals(sampleQualityPolicy.minValidFrames);
        }
        return false;
    }

    public final int hashCode() {
        // Weights version by 31, adds minValidSamples and multiplies by 31, folds in
        // maxConsecutiveMissing with TextUtils4.hashCombine, then adds minValidFrames, following
        // the field order of equals.
        return this.minValidFrames.hashCode() + TextUtils4.hashCombine(this.maxConsecutiveMissing, (this.minValidSamples.hashCode() + (this.version.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        return "SampleQualityPolicy(version=" + this.version + ", minValidSamples=" + this.minValidSamples + ", maxConsecutiveMissing=" + this.maxConsecutiveMissing + ", minValidFrames=" + this.minValidFrames + ")";
    }
}
