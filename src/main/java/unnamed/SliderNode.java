/*
 * Holds an immutable set of up to three session metrics with matching decimal values, plus kind,
 * provenance and data quality; the shorter constructor fills only part of it.
 */
package unnamed;

public final class SliderNode extends ActionInfo {
    public final MetricKind kind;
    public final SessionMetric primary;
    public final Provenance provenance;
    public final DataQuality quality;
    public final SessionMetric secondary;
    public final SessionMetric tertiary;
    public final DecimalValue firstValue;
    public final DecimalValue secondValue;
    public final DecimalValue thirdValue;

    /**
     * Leaves tertiary, secondValue and thirdValue null. Bit 0x40 of i drops the given value, so i
     * = 0x40 gives a null firstValue and i = 0 keeps it.
     */
    public SliderNode(MetricKind metricKind, SessionMetric sessionMetric, Provenance provenance, DataQuality dataQuality, SessionMetric sessionMetric2, DecimalValue decimalValue, int i) {
        this(metricKind, sessionMetric, provenance, dataQuality, sessionMetric2, (SessionMetric) null, (i & 0x40) != 0 ? null : decimalValue, (DecimalValue) null, (DecimalValue) null);
    }

    /**
     * Stores every argument as given; any of them may be null.
     */
    public SliderNode(MetricKind metricKind, SessionMetric sessionMetric, Provenance provenance, DataQuality dataQuality, SessionMetric sessionMetric2, SessionMetric sessionMetric3, DecimalValue decimalValue, DecimalValue decimalValue2, DecimalValue decimalValue3) {
        this.kind = metricKind;
        this.primary = sessionMetric;
        this.provenance = provenance;
        this.quality = dataQuality;
        this.secondary = sessionMetric2;
        this.tertiary = sessionMetric3;
        this.firstValue = decimalValue;
        this.secondValue = decimalValue2;
        this.thirdValue = decimalValue3;
    }
}
