/*
 * Immutable value describing how one metric changed between two points, with group, key, display
 * name, unit, before and after points, difference, reasons and a numericOnly flag. equals,
 * hashCode and toString all cover the nine fields in the same order, so two instances with equal
 * fields compare and hash alike.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

public final class ReportChange {
    public final RangeChangeKind group;
    /**
     * metricKey, before, after and difference may be null. equals and hashCode treat them
     * null-safely, but displayName, unit and reasons are dereferenced directly there.
     */
    public final String metricKey;
    public final String displayName;
    public final String unit;
    public final MetricPoint before;
    public final MetricPoint after;
    /**
     * hashCode uses BigDecimal.hashCode, which depends on scale, so 1.0 and 1.00 hash differently.
     */
    public final BigDecimal difference;
    public final List reasons;
    public final boolean numericOnly;

    public ReportChange(RangeChangeKind group, String metricKey, String displayName, String unit, MetricPoint before, MetricPoint after, BigDecimal difference, List reasons, boolean numericOnly) {
        this.group = group;
        this.metricKey = metricKey;
        this.displayName = displayName;
        this.unit = unit;
        this.before = before;
        this.after = after;
        this.difference = difference;
        this.reasons = reasons;
        this.numericOnly = numericOnly;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ReportChange) {
            ReportChange change = (ReportChange) other;
            // group is compared with ==, i.e. by reference. Every other field goes through equals
            // or nullSafeEquals, and numericOnly by value.
            return this.group == change.group && Objects2.nullSafeEquals(this.metricKey, change.metricKey) && this.displayName.equals(change.displayName) && this.unit.equals(change.unit) && Objects2.nullSafeEquals(this.before, change.before) && Objects2.nullSafeEquals(this.after, change.after) && Objects2.nullSafeEquals(this.difference, change.difference) && this.reasons.equals(change.reasons) && this.numericOnly == change.numericOnly;
        }
        return false;
    }

    public final int hashCode() {
        int differenceHash = 0;
        // Each field hash is added, then the total is multiplied by 31 before the next field. Null
        // fields add 0, keeping the hash defined when optional parts are missing.
        int groupHash = this.group.hashCode() * 31;
        String key = this.metricKey;
        int combined = HashUtils.combine(HashUtils.combine((groupHash + (key == null ? 0 : key.hashCode())) * 31, 31, this.displayName), 31, this.unit);
        MetricPoint beforePoint = this.before;
        int withBefore = (combined + (beforePoint == null ? 0 : beforePoint.hashCode())) * 31;
        MetricPoint afterPoint = this.after;
        int withAfter = (withBefore + (afterPoint == null ? 0 : afterPoint.hashCode())) * 31;
        BigDecimal diff = this.difference;
        if (diff != null) {
            differenceHash = diff.hashCode();
        }
        // numericOnly is added last without a multiplier: Boolean.hashCode gives 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.numericOnly) + HashUtil.combineList((withAfter + differenceHash) * 31, 31, this.reasons);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportChange(group=");
        sb.append(this.group);
        sb.append(", metricKey=");
        sb.append(this.metricKey);
        sb.append(", displayName=");
        TextUtils4.appendAll(sb, this.displayName, ", unit=", this.unit, ", before=");
        sb.append(this.before);
        sb.append(", after=");
        sb.append(this.after);
        sb.append(", difference=");
        sb.append(this.difference);
        sb.append(", reasons=");
        sb.append(this.reasons);
        sb.append(", numericOnly=");
        return HashUtil.appendBoolean(sb, this.numericOnly, ")");
    }
}
