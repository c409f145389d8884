/*
 * Immutable value for one retest metric, compared and hashed over all eight fields. metric, kind
 * and bySource are dereferenced by hashCode, and metric and bySource also by equals, so all three
 * must be non-null. label, unit, minValidDays and unavailableReason may be null and count as 0 in
 * the hash.
 */
package unnamed;

import java.util.ArrayList;

public final class RetestMetric {
    public final String metric;
    public final String label;
    public final String unit;
    public final DataSource2 kind;
    public final Integer minValidDays;
    public final boolean comparableSourceRequired;
    public final TrustStatus unavailableReason;
    public final ArrayList bySource;


    public RetestMetric(String metric, String label, String unit, DataSource2 kind, Integer minValidDays, boolean comparableSourceRequired, TrustStatus unavailableReason, ArrayList bySource) {
        this.metric = metric;
        this.label = label;
        this.unit = unit;
        this.kind = kind;
        this.minValidDays = minValidDays;
        this.comparableSourceRequired = comparableSourceRequired;
        this.unavailableReason = unavailableReason;
        this.bySource = bySource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetestMetric)) {
            return false;
        }
        RetestMetric retestMetric = (RetestMetric) obj;
        // kind and unavailableReason are compared with ==, and the other nullable fields through
        // nullSafeEquals.
        return this.metric.equals(retestMetric.metric) && Objects2.nullSafeEquals(this.label, retestMetric.label) && Objects2.nullSafeEquals(this.unit, retestMetric.unit) && this.kind == retestMetric.kind && Objects2.nullSafeEquals(this.minValidDays, retestMetric.minValidDays) && this.comparableSourceRequired == retestMetric.comparableSourceRequired && this.unavailableReason == retestMetric.unavailableReason && this.bySource.equals(retestMetric.bySource);
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        int hashCode = ((this.metric.hashCode() * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.unit;
        // Here the hash of kind is added before the multiply. Example: with label and unit null,
        // metric hash m and kind hash k, hashCode is m*961, and this step gives (29791*m + k)*31.
        int hashCode2 = (this.kind.hashCode() + ((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31;
        Integer num = this.minValidDays;
        int hashCombineBoolean = HashUtils.hashCombineBoolean((hashCode2 + (num == null ? 0 : num.hashCode())) * 31, 31, this.comparableSourceRequired);
        TrustStatus trustStatus = this.unavailableReason;
        // unavailableReason is folded in with a multiply by 31, then the hash of bySource is added
        // last with no further multiply.
        return this.bySource.hashCode() + ((hashCombineBoolean + (trustStatus != null ? trustStatus.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // labeledBuilder writes the metric and label pairs and ends on the ", unit=" label, so the
        // unit value is the next thing appended.
        StringBuilder m = HashUtil.labeledBuilder("RetestMetric(metric=", this.metric, ", label=", this.label, ", unit=");
        m.append(this.unit);
        m.append(", kind=");
        m.append(this.kind);
        m.append(", minValidDays=");
        m.append(this.minValidDays);
        m.append(", ");
        m.append("comparableSourceRequired=");
        m.append(this.comparableSourceRequired);
        m.append(", unavailableReason=");
        m.append(this.unavailableReason);
        m.append(", bySource=");
        m.append(this.bySource);
        m.append(")");
        return m.toString();
    }
}
