/*
 * Turns a Device2's per-metric sync states into a WatchSyncSummary. buildSummary drops metrics
 * that are idle, unsupported or unconfirmed, maps each remaining one to a MetricRow paired with
 * its StatusAction, and derives from those pairs the counters, the headline and detail texts, the
 * next ArchiveStep and the notice. isReadyToArchive rebuilds the whole summary on each call and
 * checks three of its fields. No mutable state is kept between calls; only the system time zone is
 * read, to format the last sync time.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SyncSummaries {

    /**
     * Shared instance; it is passed into buildSummary by isReadyToArchive.
     */
    public static final SyncSummaries INSTANCE = new SyncSummaries();

    /**
     * Fixed raw list of four metric types, in this order.
     */
    public static final List trackedMetrics = ListUtils.listOf(
        MetricType.ACTIVITY,
        MetricType.HEART,
        MetricType.SLEEP,
        MetricType.BLOOD_PRESSURE
    );

    /**
     * True only for a PARTIAL device with no failure whose rebuilt summary has nothing open,
     * nothing awaiting archive and a positive saved count. Example: PARTIAL, failure null, open 0,
     * awaitingArchive empty, saved 3 gives true. Any other connection state returns false without
     * building a summary.
     */
    public final boolean
    isReadyToArchive(final Device2 device) {
        if (device.connectionState == ConnectionState2.PARTIAL && device.failure == null) {
            final WatchSyncSummary summary = buildSummary(this, device);
            if (summary.open == 0 && summary.awaitingArchive.isEmpty() && summary.saved > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses the label by MetricType ordinal, not by constant, so reordering the enum changes
     * which text each type gets. Ordinals 7 to 10 and any above 14 fall back to type.label.
     */
    public static String metricLabel(final MetricType type) {
        switch (type.ordinal()) {
            case 0:  return "\u6d3b\u52a8";
            case 1:  return "\u7761\u7720";
            case 2:  return "\u5fc3\u7387";
            case 3:  return "\u8840\u538b";
            case 4:  return "\u7efc\u5408\u6307\u6807";
            case 5:  return "\u8840\u6c27";
            case 6:  return "\u4f53\u6e29";
            case 11: return "\u8fd0\u52a8";
            case 12: return "\u7efc\u5408\u6d4b\u91cf";
            case 13: return "\u5fc3\u7535\u8bb0\u5f55";
            case 14: return "\u8109\u640f\u6ce2\u8bb0\u5f55";
            default: return type.label;
        }
    }

    /**
     * Rows are Pair2 values of MetricRow and StatusAction. Rows whose MetricRow status matches are
     * kept, then the getter's value for each kept StatusAction is summed as an int. No match gives
     * 0. Example: two PENDING rows with values 3 and 4 give 7. The running total is an int, so a
     * very large sum wraps.
     */
    public static final int sumByState(
            final ArrayList rows,
            final RecordStatus status,
            final ValueSelector getter
    ) {
        final ArrayList filtered = new ArrayList();
        for (Object row : rows) {
            if (((MetricRow)((Pair2)row).first).status == status) {
                filtered.add(row);
            }
        }
        int index = 0;
        for (Object row : filtered) {
            index += ((Number)getter.select(((Pair2)row).second)).intValue();
        }
        return index;
    }

    public static WatchSyncSummary
    buildSummary(
        final SyncSummaries summaries,
        final Device2 device
    ) {
        // Used only to format lastSync into patternText.
        final ZoneId zoneId = ZoneId.systemDefault();
        final boolean ownerConfirmed = device.ownerConfirmed;
        final ConnectionState2 connectionState = device.connectionState;
        // Entries are read in the map's own iteration order, which fixes the row order used
        // everywhere below.
        final Iterable entries = (Iterable) device.metricStates.entrySet();
        final ArrayList dest = new ArrayList();
        for (Object element : entries) {
            final StatusAction statusAction = (StatusAction)((Map.Entry)element).getValue();
            // Only IDLE, UNSUPPORTED and UNCONFIRMED entries are dropped. READING, FAILED, EMPTY
            // and every other state still become rows.
            if (!ArrayUtils.asList(new SyncState[] { SyncState.IDLE, SyncState.UNSUPPORTED, SyncState.UNCONFIRMED }).contains(statusAction.status)) {
                dest.add(element);
            }
        }
        // The filtered entries pass through CollectionUtils.take with a FirstNSelector of 11, and
        // only what it yields is turned into rows.
        final Iterable top11 = CollectionUtils.take(dest, new FirstNSelector(11));
        final ArrayList rows = new ArrayList(ListUtils.sizeHint(top11));
        final Iterator iterator = top11.iterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final MetricType key = (MetricType) entry.getKey();
            final StatusAction status = (StatusAction) entry.getValue();
            final String metricLabel = metricLabel(key);
            final WatchCloudResult cloud = status.cloud;
            final SyncState syncState = status.status;
            // Branch order decides the row status. READING and FAILED win first, then an empty
            // StatusAction, then an EMPTY sync or cloud state. Only after those does an
            // unconfirmed owner give NEEDS_YOU, and only confirmed owners with a cloud result
            // reach the ordinal switch.
            MetricRow metricRow;
            if (syncState == SyncState.READING) {
                metricRow = new MetricRow(key, metricLabel, RecordStatus.READING, "\u6b63\u5728\u8bfb\u53d6",
                        "\u8bf7\u4fdd\u6301\u624b\u8868\u9760\u8fd1\u624b\u673a");
            }
            else if (syncState == SyncState.FAILED) {
                String message = status.message;
                // A FAILED state without a message gets a fixed fallback text, and the row is
                // counted as PENDING.
                if (message == null) {
                    message = "\u8fd9\u6b21\u6ca1\u6709\u8bfb\u5b8c\uff0c\u53ef\u4ee5\u91cd\u65b0\u540c\u6b65";
                }
                metricRow = new MetricRow(key, metricLabel, RecordStatus.PENDING, "\u7b49\u4f60\u5904\u7406", message);
            }
            else if (status.isEmpty()) {
                metricRow = new MetricRow(key, metricLabel, RecordStatus.EMPTY, "\u6682\u65e0\u6570\u636e",
                        "\u672c\u6b21\u6ca1\u6709\u65b0\u6570\u636e");
            }
            else if (syncState == SyncState.EMPTY || (cloud != null ? cloud.status : null) == ActionStatus.EMPTY) {
                metricRow = new MetricRow(key, metricLabel, RecordStatus.EMPTY, "\u6682\u65e0\u8bb0\u5f55",
                        "\u624b\u8868\u6682\u65f6\u6ca1\u6709\u8fd9\u7c7b\u8bb0\u5f55");
            }
            else if (!ownerConfirmed) {
                metricRow = new MetricRow(key, metricLabel, RecordStatus.NEEDS_YOU, "\u7b49\u4f60\u5904\u7406",
                        "\u5df2\u540c\u6b65\uff0c\u786e\u8ba4\u662f\u672c\u4eba\u7684\u624b\u8868\u540e\u4fdd\u5b58");
            }
            else if (cloud == null) {
                // Owner confirmed but no cloud result yet, so the row stays PENDING.
                metricRow = new MetricRow(key, metricLabel, RecordStatus.PENDING, "\u7b49\u4f60\u5904\u7406",
                        "\u5df2\u540c\u6b65\uff0c\u6b63\u5728\u7b49\u5f85\u4fdd\u5b58\u7ed3\u679c");
            }
            else {
                // Mapped by ordinal, so reordering ActionStatus changes the mapping. The default
                // branch ends the whole method with null instead of a partial summary.
                switch (cloud.status.ordinal()) {
                    case 0:
                        metricRow = new MetricRow(key, metricLabel, RecordStatus.EMPTY, "\u6682\u65e0\u8bb0\u5f55",
                                "\u624b\u8868\u6682\u65f6\u6ca1\u6709\u8fd9\u7c7b\u8bb0\u5f55");
                        break;
                    case 1: {
                        final int archivedCount = cloud.archivedCount;
                        // A positive archivedCount becomes formatted count text through
                        // HashCombiner.formatCount. Zero or a negative value gets a fixed text
                        // instead.
                        final String s2 = archivedCount > 0
                                ? HashCombiner.formatCount(archivedCount, " \u6761\u5df2\u5b58\u5165\u5065\u5eb7\u6863\u6848")
                                : "\u4e4b\u524d\u5df2\u7ecf\u4fdd\u5b58\u8fc7";
                        metricRow = new MetricRow(key, metricLabel, RecordStatus.SAVED, "\u5df2\u4fdd\u5b58", s2);
                        break;
                    }
                    case 2:
                        // Still SAVED for the tallies below, with the cloud id shown as the detail
                        // text.
                        metricRow = new MetricRow(key, metricLabel, RecordStatus.SAVED, "\u7b49\u4f60\u5904\u7406", cloud.cloudId);
                        break;
                    case 3:
                    case 7:
                        // Both ordinals produce the same PENDING row.
                        metricRow = new MetricRow(key, metricLabel, RecordStatus.PENDING, "\u7b49\u4f60\u5904\u7406", cloud.cloudId);
                        break;
                    case 4:
                    case 6:
                        // Both ordinals produce a LOCAL_ONLY row, which feeds the local-only sum
                        // and the local-only headline branch.
                        metricRow = new MetricRow(key, metricLabel, RecordStatus.LOCAL_ONLY, "\u6682\u4e0d\u652f\u6301\u4fdd\u5b58",
                                "\u53ef\u4ee5\u5728\u8bb0\u5f55\u9875\u67e5\u770b\uff0c\u6682\u65f6\u4e0d\u80fd\u5b58\u5165\u6863\u6848");
                        break;
                    case 5:
                        metricRow = new MetricRow(key, metricLabel, RecordStatus.NEEDS_YOU, "\u7b49\u4f60\u5904\u7406", cloud.cloudId);
                        break;
                    case 8:
                        metricRow = new MetricRow(key, metricLabel, RecordStatus.NEEDS_YOU, "\u7b49\u4f60\u5904\u7406",
                                "\u5728\u4e0a\u65b9\u5f00\u542f\u4fdd\u5b58\u540e\u5b58\u5165\u672c\u4eba\u6863\u6848");
                        break;
                    case 9:
                        // DIRECTORY rows are not counted as open, but they steer the headline
                        // below.
                        metricRow = new MetricRow(key, metricLabel, RecordStatus.DIRECTORY, "\u76ee\u5f55\u5df2\u8bfb\u53d6",
                                "\u6253\u5f00\u8bb0\u5f55\uff0c\u8bfb\u53d6\u5b8c\u6574\u6ce2\u5f62\u540e\u53ef\u4fdd\u5b58");
                        break;
                    default:
                        WhenChecks.noWhenBranchMatched();
                        return null;
                }
            }
            // The row is paired with its StatusAction because the tallies below read both sides.
            rows.add(new Pair2(metricRow, status));
        }
        // saved adds the count of RECEIVED rows only, skipping rows whose cloud status is
        // INDEX_ONLY and rows with a null count. Example: RECEIVED with count 12, RECEIVED with
        // count 5 and INDEX_ONLY, and FAILED with count 8 give 12.
        int saved = 0;
        for (Object row : rows) {
            final StatusAction rowStatus = (StatusAction)((Pair2)row).second;
            int received = 0;
            if (rowStatus.status == SyncState.RECEIVED) {
                final WatchCloudResult rowCloud = rowStatus.cloud;
                final Integer count = rowStatus.count;
                if ((rowCloud != null ? rowCloud.status : null) != ActionStatus.INDEX_ONLY && count != null) {
                    received = count;
                }
            }
            saved += received;
        }
        // saved2 adds archivedCount from every row that has a cloud result, whatever the row
        // status.
        int saved2 = 0;
        for (Object row : rows) {
            final WatchCloudResult rowCloud = ((StatusAction)((Pair2)row).second).cloud;
            saved2 += rowCloud != null ? rowCloud.archivedCount : 0;
        }
        // One selector is reused for the three state sums and for the positive-value test on SAVED
        // rows.
        final ValueSelector countSelector = new ValueSelector(5);
        // PENDING and SAVED rows are summed together into one figure.
        final int sumByState = sumByState(rows, RecordStatus.PENDING, countSelector) + sumByState(rows, RecordStatus.SAVED, countSelector);
        final int sumByState2 = sumByState(rows, RecordStatus.LOCAL_ONLY, countSelector);
        final int sumByState3 = sumByState(rows, RecordStatus.NEEDS_YOU, countSelector);
        final ArrayList metricRows = new ArrayList(ListUtils.sizeHint(rows));
        for (Object row : rows) {
            metricRows.add((MetricRow)((Pair2)row).first);
        }
        // Counts PENDING and NEEDS_YOU rows. The overflow branch runs only if the int counter
        // wraps negative.
        int count2 = 0;
        if (!metricRows.isEmpty()) {
            for (Object row : metricRows) {
                if (ArrayUtils.asList(new RecordStatus[] { RecordStatus.PENDING, RecordStatus.NEEDS_YOU }).contains(((MetricRow)row).status)
                        && ++count2 < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Counts SAVED rows whose selected value is above zero, using the same wrap guard.
        int savedCount = 0;
        if (!rows.isEmpty()) {
            for (Object row : rows) {
                final Pair2 pair = (Pair2) row;
                if (((MetricRow)pair.first).status == RecordStatus.SAVED
                        && ((Number)countSelector.select(pair.second)).intValue() > 0
                        && ++savedCount < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Example: two PENDING rows, one NEEDS_YOU row, and SAVED rows with values 0 and 4 give
        // open = 3 + 1 = 4.
        final int open = count2 + savedCount;
        // busy covers the READING, UPLOADING and UPDATING_HOME connection states.
        final boolean busy = ArrayUtils.asList(new ConnectionState2[] { ConnectionState2.READING, ConnectionState2.UPLOADING, ConnectionState2.UPDATING_HOME }).contains(connectionState);
        final Instant lastSync = device.lastSync;
        String patternText;
        // The formatted month, day and 24-hour time of lastSync in the system zone, behind a
        // prefix. It stays null if the device has no lastSync, and several headline branches below
        // fall back to fixed text in that case.
        if (lastSync != null) {
            patternText = JsonBuilder.join("\u6700\u8fd1\u540c\u6b65 ",
                    DateTimeFormatter.ofPattern("M\u6708d\u65e5 HH:mm").withZone(zoneId).format(lastSync));
        }
        else {
            patternText = null;
        }
        List awaitingArchive;
        // Metrics whose cloud status is NEEDS_CONFIRMATION are collected in row order, but only
        // when the device is idle, the owner is confirmed and the state is not FAILED. Otherwise
        // the shared EmptyListHolder list is used.
        if (!busy && ownerConfirmed && connectionState != ConnectionState2.FAILED) {
            final ArrayList dest3 = new ArrayList();
            for (Object row : rows) {
                final WatchCloudResult rowCloud = ((StatusAction)((Pair2)row).second).cloud;
                if ((rowCloud != null ? rowCloud.status : null) == ActionStatus.NEEDS_CONFIRMATION) {
                    dest3.add(row);
                }
            }
            final ArrayList dest4 = new ArrayList(ListUtils.sizeHint(dest3));
            for (Object row : dest3) {
                dest4.add(((MetricRow)((Pair2)row).first).metric);
            }
            awaitingArchive = dest4;
        }
        else {
            awaitingArchive = EmptyListHolder.INSTANCE;
        }
        // Headline and detail come from the first condition that holds: unconfirmed owner, busy,
        // waiting for connection, failed, no rows, archive awaiting, then the tally-driven cases.
        Pair2 pair7;
        if (!ownerConfirmed) {
            pair7 = new Pair2("\u8fd8\u5dee\u4e00\u6b65\u786e\u8ba4",
                    "\u786e\u8ba4\u624b\u8868\u7531\u672c\u4eba\u4f7f\u7528\u540e\u624d\u4f1a\u4fdd\u5b58");
        }
        else if (busy) {
            pair7 = new Pair2("\u6b63\u5728\u540c\u6b65",
                    "\u5b8c\u6210\u540e\u4f1a\u5728\u8fd9\u91cc\u663e\u793a\u6bcf\u4e00\u9879\u7ed3\u679c");
        }
        else if (connectionState == ConnectionState2.WAITING_CONNECTION) {
            // The waiting and failed branches each choose their detail text by whether any rows
            // were built.
            final String s3 = rows.isEmpty() ? "\u4fdd\u6301\u624b\u8868\u5f00\u673a\u5e76\u9760\u8fd1\u624b\u673a"
                    : "\u4e0b\u9762\u662f\u4e0a\u6b21\u8bfb\u5230\u7684\u7ed3\u679c\uff0c\u91cd\u65b0\u8fde\u63a5\u540e\u7ee7\u7eed";
            pair7 = new Pair2("\u7b49\u624b\u8868\u518d\u9760\u8fd1\u4e00\u70b9", s3);
        }
        else if (connectionState == ConnectionState2.FAILED) {
            final String s4 = rows.isEmpty() ? "\u8bf7\u9760\u8fd1\u624b\u8868\u540e\u91cd\u65b0\u540c\u6b65"
                    : "\u4e0b\u9762\u662f\u5df2\u8bfb\u5230\u7684\u7ed3\u679c\uff0c\u4e0d\u4ee3\u8868\u8fd9\u6b21\u91cd\u8bd5\u6210\u529f";
            pair7 = new Pair2("\u6700\u8fd1\u4e00\u6b21\u540c\u6b65\u672a\u5b8c\u6210", s4);
        }
        else if (rows.isEmpty()) {
            final String s5 = patternText == null ? "\u8fde\u63a5\u624b\u8868\u540e\u540c\u6b65\u4e00\u6b21" : patternText;
            pair7 = new Pair2("\u8fd8\u6ca1\u6709\u540c\u6b65\u7ed3\u679c", s5);
        }
        else if (!awaitingArchive.isEmpty()) {
            // Joins the awaiting metrics with a separator through ValueSelector(6) and a limit
            // argument of 30, then appends a fixed suffix.
            final String concat = CollectionUtils.joinToString(awaitingArchive, "\u3001", null, null, new ValueSelector(6), 30)
                    .concat("\u786e\u8ba4\u540e\u5b58\u5165\u672c\u4eba\u6863\u6848");
            pair7 = new Pair2("\u8fd8\u5dee\u4f60\u786e\u8ba4\u4e00\u4e0b", concat);
        }
        else {
            // Rows are not empty here; look for local-only and directory rows once.
            boolean hasLocalOnly = false;
            boolean hasDirectory = false;
            for (Object row : rows) {
                final RecordStatus rowStatus = ((MetricRow)((Pair2)row).first).status;
                if (rowStatus == RecordStatus.LOCAL_ONLY) {
                    hasLocalOnly = true;
                }
                if (rowStatus == RecordStatus.DIRECTORY) {
                    hasDirectory = true;
                }
            }
            // The cases with nothing open and something archived are tried in order: local-only
            // rows first, then directory rows, then the plain all-saved text.
            if (open == 0 && saved2 > 0 && hasLocalOnly) {
                final ArrayList dest5 = new ArrayList();
                for (Object row : rows) {
                    if (((MetricRow)((Pair2)row).first).status == RecordStatus.LOCAL_ONLY) {
                        dest5.add(row);
                    }
                }
                // Joins only the LOCAL_ONLY rows, through ValueSelector(7).
                final String text2 = CollectionUtils.joinToString(dest5, "\u3001", null, null, new ValueSelector(7), 30)
                        .concat("\u6682\u65f6\u53ea\u80fd\u5728\u624b\u673a\u4e0a\u67e5\u770b");
                pair7 = new Pair2("\u80fd\u4fdd\u5b58\u7684\u90fd\u5df2\u4fdd\u5b58", text2);
            }
            else if (open == 0 && saved2 > 0 && hasDirectory) {
                pair7 = new Pair2("\u8bb0\u5f55\u5df2\u4fdd\u5b58",
                        "\u5fc3\u7535\u8bb0\u5f55\u76ee\u5f55\u5df2\u8bfb\u53d6\uff0c\u6253\u5f00\u540e\u53ef\u8bfb\u53d6\u548c\u4fdd\u5b58\u5b8c\u6574\u6ce2\u5f62");
            }
            else if (open == 0 && saved2 > 0) {
                final String s9 = patternText == null ? "\u5df2\u5b58\u5165\u5065\u5eb7\u6863\u6848" : patternText;
                pair7 = new Pair2("\u672c\u6b21\u5df2\u5168\u90e8\u4fdd\u5b58", s9);
            }
            else if (open == 0 && hasDirectory) {
                pair7 = new Pair2("\u8bb0\u5f55\u76ee\u5f55\u5df2\u8bfb\u53d6",
                        "\u6253\u5f00\u5fc3\u7535\u8bb0\u5f55\uff0c\u8bfb\u53d6\u5b8c\u6574\u6ce2\u5f62\u540e\u53ef\u4fdd\u5b58");
            }
            else {
                // The scan for an empty StatusAction runs only when nothing is open. With open
                // items the choice falls through to the count-based texts.
                boolean hasEmptyRow = false;
                if (open == 0) {
                    for (Object row : rows) {
                        if (((StatusAction)((Pair2)row).second).isEmpty()) {
                            hasEmptyRow = true;
                            break;
                        }
                    }
                }
                if (hasEmptyRow) {
                    final String text3 = patternText == null ? "\u6709\u65b0\u8bb0\u5f55\u540e\u53ef\u4ee5\u518d\u6b21\u540c\u6b65" : patternText;
                    pair7 = new Pair2("\u672c\u6b21\u6ca1\u6709\u65b0\u6570\u636e", text3);
                }
                else if (open == 0) {
                    final String s10 = patternText == null ? "\u624b\u8868\u6682\u65f6\u6ca1\u6709\u53ef\u8bfb\u7684\u8bb0\u5f55" : patternText;
                    pair7 = new Pair2("\u672c\u6b21\u6ca1\u6709\u65b0\u8bb0\u5f55", s10);
                }
                else if (saved2 == 0) {
                    final String concat3 = HashCombiner.formatCount(open, " \u9879\u9700\u8981\u7559\u610f");
                    pair7 = new Pair2("\u8fd9\u6b21\u8fd8\u6ca1\u6709\u4fdd\u5b58", concat3);
                }
                else {
                    final String concat4 = StringsConcat.concatIntStrings(open, "\u8fd8\u6709 ", " \u9879\u9700\u8981\u5904\u7406");
                    pair7 = new Pair2("\u5927\u90e8\u5206\u5df2\u4fdd\u5b58", concat4);
                }
            }
        }
        final String s11 = (String) pair7.first;
        final String s12 = (String) pair7.second;
        // Precedence: ownership confirmation, then archive confirmation, then OPEN_RECORDS, which
        // needs an idle, non-failed device with open 0 and saved2 above 0. Everything else gets
        // RESYNC. Example: confirmed, nothing awaiting, PARTIAL, open 0, saved2 4 gives
        // OPEN_RECORDS; with open 1 it gives RESYNC.
        ArchiveStep nextStep;
        if (!ownerConfirmed) {
            nextStep = ArchiveStep.CONFIRM_OWNERSHIP;
        }
        else if (!awaitingArchive.isEmpty()) {
            nextStep = ArchiveStep.CONFIRM_ARCHIVE;
        }
        else if (!busy && connectionState != ConnectionState2.FAILED && open == 0 && saved2 > 0) {
            nextStep = ArchiveStep.OPEN_RECORDS;
        }
        else {
            nextStep = ArchiveStep.RESYNC;
        }
        String notice = device.notice;
        String s13;
        if (notice != null) {
            // The device notice is kept only in the FAILED, WAITING_CONNECTION and BLOCKED states
            // and is dropped otherwise.
            if (!ArrayUtils.asList(new ConnectionState2[] { ConnectionState2.FAILED, ConnectionState2.WAITING_CONNECTION, ConnectionState2.BLOCKED }).contains(connectionState)) {
                notice = null;
            }
            if (notice != null) {
                // One exact notice text is swapped for a different fixed text; any other notice
                // passes through unchanged.
                s13 = notice.equals("\u6682\u672a\u8bfb\u5230\u6709\u6548\u8bb0\u5f55\uff0c\u8bf7\u9760\u8fd1\u624b\u8868\u540e\u91cd\u8bd5\u540c\u6b65")
                        ? "\u6700\u8fd1\u4e00\u6b21\u8bfb\u53d6\u6ca1\u6709\u53d6\u5f97\u6709\u6548\u56de\u5305\uff0c\u8bf7\u9760\u8fd1\u624b\u8868\u540e\u91cd\u8bd5\u3002"
                        : notice;
            }
            else {
                s13 = null;
            }
        }
        else {
            s13 = null;
        }
        // A fresh copy of the row list in row order, separate from metricRows built earlier.
        final ArrayList dest7 = new ArrayList(ListUtils.sizeHint(rows));
        for (Object row : rows) {
            dest7.add((MetricRow)((Pair2)row).first);
        }
        // The constructor is positional, so these twelve values must stay in this order, including
        // the two saved tallies and the three state sums.
        return new WatchSyncSummary(s11, s12, saved, saved2, sumByState, sumByState2, sumByState3, dest7, nextStep, s13, awaitingArchive, open);
    }
}
