/*
 * Maps a report archive UI state to an updated copy using the items and cursor of a captured
 * MetricFlow. In mode 0 it appends the flow's items after the current primary page items and drops
 * later entries whose reportKey was already seen. Any other mode replaces the page with the flow's
 * items as they are. Both wrap the result in a HistoryEntry of size 20 and the flow's cursor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ItemDedupMapper implements nx2 {
    public final int mode;
    public final MetricFlow source;

    public ItemDedupMapper(MetricFlow metricFlow, int i) {
        this.mode = i;
        this.source = metricFlow;
    }

    @Override
    public final Object g(Object obj) {
        Object copy;
        MetricFlow metricFlow = this.source;
        switch (this.mode) {
            case 0:
                ReportArchiveUiState reportArchiveUiState = (ReportArchiveUiState) obj;
                // Page items come first in the merged list, so when both sides share a report key
                // the existing page entry survives. For example, page keys [a, b] and flow keys
                // [b, c] give [a, b, c], with b taken from the page.
                ArrayList merged = CollectionUtils.concat(reportArchiveUiState.primaryPage.items, metricFlow.items);
                ArrayList arrayList = new ArrayList();
                HashSet hashSet = new HashSet();
                // keep only the first entry for each report key
                Iterator it = merged.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (hashSet.add(((ReportHistoryEntry) next).reportKey)) {
                        arrayList.add(next);
                    }
                }
                // The two copy calls differ only in the mask, 524271 here and 524263 below; the
                // two values differ in the bit worth 8.
                copy = ReportArchiveUiState.copy(reportArchiveUiState, null, null, null, null, new HistoryEntry(20, metricFlow.cursor, arrayList), null, 0, 0, null, null, null, false, false, false, null, false, false, false, null, 524271);
                break;
            default:
                // No deduplication here, so duplicate report keys inside metricFlow.items stay in
                // the new page.
                copy = ReportArchiveUiState.copy((ReportArchiveUiState) obj, null, null, null, null, new HistoryEntry(20, metricFlow.cursor, metricFlow.items), null, 0, 0, null, null, null, false, false, false, null, false, false, false, null, 524263);
                break;
        }
        return copy;
    }
}
