/*
 * Merges two record summaries into one, summing their archived counts and giving priority to
 * outcomes that still need attention. A null first summary returns the second unchanged. The
 * second must be non-null otherwise, because its count is read directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingResultMerger {
    public static RecordSummary merge(
            final RecordSummary recordSummary,
            final RecordSummary recordSummary2
    ) {

        if (recordSummary == null) {
            return recordSummary2;
        }
        int archivedCount = recordSummary.archivedCount + recordSummary2.archivedCount;
        Iterable listOf = ListUtils.listOf(new RecordSummary[]{recordSummary, recordSummary2});
        ArrayList arrayList = new ArrayList();
        // Summaries with status APPLIED or EMPTY count as done; every other summary is kept as
        // pending.
        for (Object obj3 : listOf) {

            ActionStatus status2 = ((RecordSummary) obj3).status;
            if (status2 != ActionStatus.APPLIED && status2 != ActionStatus.EMPTY) {
                arrayList.add(obj3);
            }
        }
        if (arrayList.isEmpty()) {
            // Two done summaries with no archived records return the first one unchanged.
            if (archivedCount == 0) {
                return recordSummary;
            }
            String concatIntStrings = ml4.j(archivedCount,"已保存 ", " 条记录");
            // Otherwise a new APPLIED summary is built with a saved-count message using the summed
            // total.
            return new RecordSummary(ActionStatus.APPLIED, concatIntStrings, archivedCount, 8);
        }
        String concatIntStrings;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object obj = it.next();
                // A pending summary that needs confirmation wins over everything else. For
                // example, APPLIED with 3 archived plus NEEDS_CONFIRMATION with 0 gives a copy of
                // the second carrying count 3.
                if (((RecordSummary) obj).status == ActionStatus.NEEDS_CONFIRMATION) {
                    Iterator it2 = arrayList.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            Logger4.fail("Collection contains no element matching the predicate.");
                            return null;
                        }

                        Object next = it2.next();
                        if (((RecordSummary) next).status == ActionStatus.NEEDS_CONFIRMATION) {
                            return RecordSummary.copy((RecordSummary) next, archivedCount, null, 11);
                        }
                    }
                }
            }
        }
        // When records were archived but something is still pending, the result is PARTIAL with a
        // message saying the rest is still waiting.
        if (archivedCount > 0) {
            concatIntStrings = ml4.j(archivedCount,"已保存 ", " 条记录，其余仍待处理");
            return new RecordSummary(ActionStatus.PARTIAL, concatIntStrings, archivedCount, 8);
        }
        // With nothing archived, the first pending summary is returned with the summed count.
        return RecordSummary.copy((RecordSummary) CollectionUtils.first(arrayList), archivedCount, null, 11);
    }
}
