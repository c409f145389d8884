/*
 * Value holder for a report id, exam date and two metric counts; equals, hashCode and toString all
 * use exactly these four fields.
 */
package unnamed;

import java.time.LocalDate;

public final class ReportComparisonCandidate {

    public final String reportId;
    public final LocalDate examDate;
    public final int comparableMetricCount;

    public final int numericTrendMetricCount;

    public ReportComparisonCandidate(String reportId, LocalDate examDate, int comparableMetricCount, int numericTrendMetricCount) {
        this.reportId = reportId;
        this.examDate = examDate;
        this.comparableMetricCount = comparableMetricCount;
        this.numericTrendMetricCount = numericTrendMetricCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportComparisonCandidate)) {
            return false;
        }
        ReportComparisonCandidate reportComparisonCandidate = (ReportComparisonCandidate) obj;
        // The String and LocalDate comparisons run first and on this object's fields, so a null
        // reportId or examDate throws NullPointerException here; the constructor does not reject
        // nulls.
        return this.reportId.equals(reportComparisonCandidate.reportId) && this.examDate.equals(reportComparisonCandidate.examDate) && this.comparableMetricCount == reportComparisonCandidate.comparableMetricCount && this.numericTrendMetricCount == reportComparisonCandidate.numericTrendMetricCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. reportId times 31 plus
        // examDate's hash, times 31, goes to TextUtils4.hashCombine with comparableMetricCount,
        // and numericTrendMetricCount's hash is added last.
        return Integer.hashCode(this.numericTrendMetricCount) + TextUtils4.hashCombine(this.comparableMetricCount, (this.examDate.hashCode() + (this.reportId.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ReportComparisonCandidate(reportId=" + this.reportId + ", examDate=" + this.examDate + ", comparableMetricCount=" + this.comparableMetricCount + ", numericTrendMetricCount=" + this.numericTrendMetricCount + ")";
    }
}
