/*
 * Immutable value record for one epoch: its index, a QualityReport, an EnsembleResult and an
 * optional problem string. Equality, hashing and the text form use all four fields, and any of the
 * three reference fields may be null.
 */
package unnamed;

public final class EpochEstimate {
    public final int epochIndex;
    public final QualityReport quality;
    public final EnsembleResult result;
    public final String problem;

    public EpochEstimate(int epochIndex, QualityReport quality, EnsembleResult result, String problem) {
        this.epochIndex = epochIndex;
        this.quality = quality;
        this.result = result;
        this.problem = problem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpochEstimate)) {
            return false;
        }
        EpochEstimate epochEstimate = (EpochEstimate) obj;
        // The index is compared with ==, and the three reference fields use null-safe equality, so
        // two records with null in the same fields are still equal.
        return this.epochIndex == epochEstimate.epochIndex && Objects2.nullSafeEquals(this.quality, epochEstimate.quality) && Objects2.nullSafeEquals(this.result, epochEstimate.result) && Objects2.nullSafeEquals(this.problem, epochEstimate.problem);
    }

    @Override
    public final int hashCode() {
        // Computes ((epochIndex*31 + hash(quality))*31 + hash(result))*31 + hash(problem), with
        // null counting as 0. For example, index 2 with all three fields null gives 2*31 = 62,
        // then 62*31 = 1922, then 1922*31 = 59582.
        return (this.problem == null ? 0 : this.problem.hashCode()) + (((this.result == null ? 0 : this.result.hashCode()) + (((this.quality == null ? 0 : this.quality.hashCode()) + (Integer.hashCode(this.epochIndex) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Null fields print as "null". The output looks like EpochEstimate(epochIndex=2,
        // quality=null, result=null, problem=null).
        StringBuilder sb = new StringBuilder("EpochEstimate(epochIndex=");
        sb.append(this.epochIndex);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", problem=");
        sb.append(this.problem);
        sb.append(")");
        return sb.toString();
    }
}
