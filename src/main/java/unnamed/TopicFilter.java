/*
 * Function from a ReportArchiveUiState to a copy holding a new HistoryEntry built from one
 * ReportMetricsPage and its next cursor. Variant 0 merges the page's metrics into the existing
 * secondary-page entries; any other variant replaces them and also takes the page's metric count
 * and out-of-range latest count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class TopicFilter implements nx2 {
    public final int variant;
    public final ReportMetricsPage config;

    public TopicFilter(ReportMetricsPage reportMetricsPage, int i) {
        this.variant = i;
        this.config = reportMetricsPage;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.variant;
        ReportMetricsPage reportMetricsPage = this.config;
        switch (i) {
            case 0:
                ReportArchiveUiState reportArchiveUiState = (ReportArchiveUiState) obj;
                ArrayList mergeLists = CollectionUtils.mergeLists(reportArchiveUiState.secondaryPage.entries, reportMetricsPage.metrics);
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                int size = mergeLists.size();
                int i2 = 0;
                // Keeps the first metric for each metricId in merged order, since HashSet.add
                // returns false for an id already seen; ids a, b, b, c become a, b, c.
                while (i2 < size) {
                    Object obj2 = mergeLists.get(i2);
                    i2++;
                    if (hashSet.add(((ReportMetric) obj2).metricId)) {
                        arrayList.add(obj2);
                    }
                }
                return ReportArchiveUiState.copy(reportArchiveUiState, null, null, null, null, null, new HistoryEntry(20, reportMetricsPage.nextCursor, arrayList), 0, 0, null, null, null, false, false, false, null, false, false, false, null, 524255);
            default:
                ReportArchiveUiState reportArchiveUiState2 = (ReportArchiveUiState) obj;
                return ReportArchiveUiState.copy(reportArchiveUiState2, null, null, null, null, null, new HistoryEntry(20, reportMetricsPage.nextCursor, reportMetricsPage.metrics), reportMetricsPage.metricCount, reportMetricsPage.outOfRangeLatestCount, null, null, null, false, false, false, null, false, false, false, null, 524055);
        }
    }
}
