/*
 * One metric's source, semantic, duration basis, optional value, and lists of reasons and
 * limitations, with equality and hashing over all six.
 */
package unnamed;

import java.util.ArrayList;

public final class PolicyMetric {
    public final String source;

    public final String metricSemantic;

    public final String durationBasis;

    public final MetricValue value;

    public final ArrayList reasons;

    public final ArrayList limitations;

    public PolicyMetric(String source, String metricSemantic, String durationBasis, MetricValue value, ArrayList reasons, ArrayList limitations) {
        // A null source, metricSemantic or durationBasis fails here with NullPointerException;
        // value, reasons and limitations are stored unchecked.
        source.getClass();

        metricSemantic.getClass();

        durationBasis.getClass();

        this.source = source;
        this.metricSemantic = metricSemantic;
        this.durationBasis = durationBasis;
        this.value = value;
        // The lists are kept as given, so later changes through the caller's references show up in
        // equals and hashCode.
        this.reasons = reasons;
        this.limitations = limitations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PolicyMetric) {
                PolicyMetric policyMetric = (PolicyMetric) obj;

                // The lists are compared element by element in order, so both must be non-null on
                // this object.
                if (Objects2.nullSafeEquals(source, policyMetric.source) && Objects2.nullSafeEquals(metricSemantic, policyMetric.metricSemantic) && Objects2.nullSafeEquals(durationBasis, policyMetric.durationBasis) && Objects2.nullSafeEquals(value, policyMetric.value) && reasons.equals(policyMetric.reasons) && limitations.equals(policyMetric.limitations)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int iMix = HashUtils.mix(HashUtils.mix((source.hashCode() * 31) , 31, metricSemantic), 31, durationBasis);

        MetricValue metricValue = value;

        int valueHash = (iMix + (metricValue == null ? 0 : metricValue.hashCode())) * 31;

        // A null value contributes 0. Reasons are folded in by TextUtils4.hashCombineList, and the
        // limitations hash is added last.
        return this.limitations.hashCode() + TextUtils4.hashCombineList(reasons, valueHash, 31);
    }

    public final String toString() {
        return "PolicyMetric(source=" + source + ", metricSemantic=" + metricSemantic + ", durationBasis=" + durationBasis + ", value=" + value + ", reasons=" + reasons + ", limitations=" + limitations + ")";
    }
}
