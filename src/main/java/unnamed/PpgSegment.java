/*
 * Immutable value for a PPG sample segment: first and last timestamps in milliseconds, an
 * effective duration and a sample count, with value equality, hashing and a field-listing
 * toString.
 */
package unnamed;

public final class PpgSegment {
    public final long firstAtMs;
    public final long lastAtMs;
    public final long effectiveMillis;
    public final int sampleCount;

    /**
     * Takes sampleCount first, unlike the field order, so callers pass the count before the three
     * longs.
     */
    public PpgSegment(int sampleCount, long firstAtMs, long lastAtMs, long effectiveMillis) {
        this.firstAtMs = firstAtMs;
        this.lastAtMs = lastAtMs;
        this.effectiveMillis = effectiveMillis;
        this.sampleCount = sampleCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PpgSegment)) {
            return false;
        }
        PpgSegment other = (PpgSegment) obj;
        if (this.firstAtMs != other.firstAtMs) return false;
        if (this.lastAtMs != other.lastAtMs) return false;
        if (this.effectiveMillis != other.effectiveMillis) return false;
        if (this.sampleCount != other.sampleCount) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three longs with multiplier 31 in equals order and adds the count last.
        int hash = Long.hashCode(this.firstAtMs) * 31;
        hash = HashUtil.combineLong(hash, 31, this.lastAtMs);
        hash = HashUtil.combineLong(hash, 31, this.effectiveMillis);
        return Integer.hashCode(this.sampleCount) + hash;
    }

    @Override
    public final String toString() {
        long first = this.firstAtMs;
        long last = this.lastAtMs;
        long effective = this.effectiveMillis;
        int count = this.sampleCount;
        StringBuilder sb = Strings.newBuilderWithLong(first, "PpgSegment(firstAtMs=", "");
        sb.append(last);
        HashUtils.appendLongField(sb, ", effectiveMillis=", effective, ", sampleCount=");
        return Strings.appendAndFinish(sb, count, ")");
    }
}
