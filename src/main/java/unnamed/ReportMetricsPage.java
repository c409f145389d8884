/*
 * Value holder for one page of report metrics, with two counts, the metrics list and a cursor that
 * may be null.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ReportMetricsPage {
    public final int metricCount;
    public final int outOfRangeLatestCount;
    public final ArrayList metrics;
    public final String nextCursor;

    /**
     * The cursor is the third parameter and the list the fourth, the reverse of the field order.
     */
    public ReportMetricsPage(int metricCount, int outOfRangeLatestCount, String nextCursor, ArrayList metrics) {
        super();
        this.metricCount = metricCount;
        this.outOfRangeLatestCount = outOfRangeLatestCount;
        this.metrics = metrics;
        this.nextCursor = nextCursor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportMetricsPage)) {
            return false;
        }
        ReportMetricsPage page = (ReportMetricsPage)other;
        // metrics must be non-null on this side, and the cursor is compared null-safely.
        return this.metricCount != page.metricCount ? false : (this.outOfRangeLatestCount != page.outOfRangeLatestCount ? false : (!this.metrics.equals(page.metrics) ? false : Intrinsics.areEqual(this.nextCursor, page.nextCursor)));
    }

    @Override
    public int hashCode() {
        // Follows the field order with multiplier 31, and a null cursor contributes 0.
        int hash = Integer.hashCode(this.metricCount);
        hash = CommonUtils.hashCombine(this.outOfRangeLatestCount, hash * 31, 31);

        int metricsHash = TextUtils4.hashCombineObject(this.metrics, hash, 31);
        String cursor = this.nextCursor;
        int cursorHash;
        if (cursor == null) {
            cursorHash = 0;
        } else {
            cursorHash = cursor.hashCode();
        }

        return metricsHash + cursorHash;
    }

    @Override
    public String toString() {
        // Yields for example ReportMetricsPage(metricCount=3, outOfRangeLatestCount=1,
        // metrics=[...], nextCursor=null).
        StringBuilder builder = CollectionsUtil.buildWithTwoInts(this.metricCount, this.outOfRangeLatestCount, "ReportMetricsPage(metricCount=", ", outOfRangeLatestCount=", ", metrics=");
        builder.append(this.metrics);
        builder.append(", nextCursor=");
        builder.append(this.nextCursor);
        builder.append(")");
        return builder.toString();
    }
}
