/*
 * Immutable value object describing one side of a comparison: an optional day count, a date range,
 * a source kind and a model id. Every field may be null, and equals, hashCode and toString all
 * accept null fields.
 */
package unnamed;

import java.time.LocalDate;

public final class ComparisonSide {
    public final Integer validDays;
    public final LocalDate fromDate;
    public final LocalDate toDate;
    public final String sourceKind;
    public final String modelId;

    public ComparisonSide(Integer validDays, LocalDate fromDate, LocalDate toDate, String sourceKind, String modelId) {
        this.validDays = validDays;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.sourceKind = sourceKind;
        this.modelId = modelId;
    }

    /**
     * Each field is compared with nullSafeEquals, so two nulls count as equal and a null never
     * equals a non-null value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComparisonSide)) {
            return false;
        }
        ComparisonSide comparisonSide = (ComparisonSide) obj;
        return Objects2.nullSafeEquals(this.validDays, comparisonSide.validDays) && Objects2.nullSafeEquals(this.fromDate, comparisonSide.fromDate) && Objects2.nullSafeEquals(this.toDate, comparisonSide.toDate) && Objects2.nullSafeEquals(this.sourceKind, comparisonSide.sourceKind) && Objects2.nullSafeEquals(this.modelId, comparisonSide.modelId);
    }

    /**
     * Folds the fields in declaration order with multiplier 31, adding 0 for a null field. With
     * validDays 1 and the rest null, the hash is 31, then 961, 29791 and 923521, and that is the
     * result.
     */
    @Override
    public final int hashCode() {
        Integer num = this.validDays;
        int hash = (num == null ? 0 : num.hashCode()) * 31;
        LocalDate from = this.fromDate;
        hash = (hash + (from == null ? 0 : from.hashCode())) * 31;
        LocalDate to = this.toDate;
        hash = (hash + (to == null ? 0 : to.hashCode())) * 31;
        String kind = this.sourceKind;
        hash = (hash + (kind == null ? 0 : kind.hashCode())) * 31;
        String model = this.modelId;
        return hash + (model != null ? model.hashCode() : 0);
    }

    /**
     * The modelId and the closing parenthesis are appended by Strings.appendAndFinish, which
     * produces the returned string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ComparisonSide(validDays=");
        sb.append(this.validDays);
        sb.append(", from=");
        sb.append(this.fromDate);
        sb.append("");
        sb.append(this.toDate);
        sb.append(", sourceKind=");
        sb.append(this.sourceKind);
        sb.append(", modelId=");
        return Strings.appendAndFinish(sb, this.modelId, ")");
    }
}
