/*
 * Describes one PPG segment result: the segment, its quality channel and time basis, plus three
 * fixed identifiers for the algorithm, its version and the quality policy. Equality and hashing
 * cover all six fields, but the identifiers are the same in every instance, so instances can
 * differ only by segment, channel or basis.
 */
package unnamed;

public final class HeartFacts {
    public final PpgSegment segment;
    public final QualityLevel channel;
    public final TimeSource basis;
    public final String algorithm;
    public final String algorithmVersion;
    public final String qualityPolicy;

    /**
     * Only basis is null-checked; segment and channel are accepted as given.
     */
    public HeartFacts(PpgSegment segment, QualityLevel channel, TimeSource basis) {
        basis.getClass();
        this.segment = segment;
        this.channel = channel;
        this.basis = basis;
        this.algorithm = "obvato.ppg.v1";
        this.algorithmVersion = "2026-10-27.7";
        this.qualityPolicy = "obvato.ppg.quality.v2";
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HeartFacts) {
                HeartFacts other = (HeartFacts) o;
                if (segment.equals(other.segment) && channel == other.channel && basis == other.basis && algorithm.equals(other.algorithm) && algorithmVersion.equals(other.algorithmVersion) && qualityPolicy.equals(other.qualityPolicy)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences segment and channel, so a null in either fails here even though the
        // constructor accepts it.
        int segmentHash = segment.hashCode() * 31;
        int channelHash = (channel.hashCode() + segmentHash) * 31;
        int hash = HashUtils.hashWithString(HashUtils.hashWithString((basis.hashCode() + channelHash) * 31, 31, algorithm), 31, algorithmVersion);
        return qualityPolicy.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return TextUtils4.appendAllToString(new StringBuilder("HeartFacts(segment=").append(segment).append(", channel=").append(channel).append(", basis=").append(basis).append(", algorithm=").append(algorithm).append(", algorithmVersion="), algorithmVersion, ", qualityPolicy=", qualityPolicy, ")");
    }
}
