/*
 * Immutable value record for one report metric: identity and display text, percent and precision
 * formatting flags, visibility, an optional range point and a dimensions list. withFlag makes a
 * copy that differs only in visibility. equals and hashCode both cover all eleven fields, so equal
 * metrics always hash alike.
 */
package unnamed;

import java.util.List;

public final class ReportMetric {
    public final String metricId;
    public final String label;
    public final String category;
    public final String source;
    public final String status;
    public final String note;
    public final boolean isPercent;
    public final int precision;
    public final boolean isVisible;
    public final MetricPoint range;
    /**
     * Raw List. The constructor stores the caller's instance as given, so a metric made by
     * withFlag shares the same list with its source.
     */
    public final List dimensions;

    public ReportMetric(String metricId, String label, String category, String source, String status, String note,
            boolean isPercent, int precision, boolean isVisible, MetricPoint range, List dimensions) {
        this.metricId = metricId;
        this.label = label;
        this.category = category;
        this.source = source;
        this.status = status;
        this.note = note;
        this.isPercent = isPercent;
        this.precision = precision;
        this.isVisible = isVisible;
        this.range = range;
        this.dimensions = dimensions;
    }

    /**
     * Returns a new metric that takes every field from copy except isVisible, which becomes
     * applicable; copy itself is left unchanged. A null copy throws as soon as its fields are
     * read.
     */
    public static ReportMetric withFlag(ReportMetric copy, boolean applicable) {
        return new ReportMetric(copy.metricId, copy.label, copy.category, copy.source, copy.status, copy.note, copy.isPercent, copy.precision, applicable, copy.range, copy.dimensions);
    }

    @Override
    public final boolean equals(Object other) {
        // Only label and range are compared in a null-tolerant way. metricId, category, source,
        // status, note and dimensions are dereferenced on this side, so they must be non-null for
        // equals to return instead of throwing.
        if (this != other) {
            if (other instanceof ReportMetric) {
                ReportMetric metric = (ReportMetric) other;
                if (this.metricId.equals(metric.metricId) && Objects2.areEqual(this.label, metric.label)
                        && this.category.equals(metric.category) && this.source.equals(metric.source)
                        && this.status.equals(metric.status) && this.note.equals(metric.note)
                        && this.isPercent == metric.isPercent && this.precision == metric.precision
                        && this.isVisible == metric.isVisible && Objects2.areEqual(this.range, metric.range)
                        && this.dimensions.equals(metric.dimensions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the same order that equals compares them;
        // label and range add 0 when null.
        int result = this.metricId.hashCode() * 31;
        String label = this.label;
        int hash = HashCodes.hashBoolean(HashCodes.hashString(HashCodes.hashString(HashCodes.hashString(
                HashCodes.hashString((result + (label == null ? 0 : label.hashCode())) * 31, 31, this.category),
                31, this.source), 31, this.status), 31, this.note), 31, this.isPercent);
        int hashWithVisibility = HashCodes.hashBoolean(HashCombiner.combine(this.precision, hash, 31), 31, this.isVisible);
        MetricPoint range = this.range;
        int hashWithRange = (hashWithVisibility + (range != null ? range.hashCode() : 0)) * 31;
        return this.dimensions.hashCode() + hashWithRange;
    }

    @Override
    public final String toString() {
        // Returns fixed text, so field values are never printed.
        return "ReportMetric[redacted]";
    }
}
