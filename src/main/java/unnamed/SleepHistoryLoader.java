/*
 * Suspend block with two behaviours, chosen by kind. Kind 0 turns one sleep history record into a
 * day summary, or returns null when it does not qualify. Kind 1 turns a sync payload into a
 * SleepReport of up to 50 formatted record lines. Invoke and create always start a fresh instance
 * that carries over kind, subject and argument, and invokeSuspend then does the work. Kind 1
 * returns a fallback report with a fixed message instead of failing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SleepHistoryLoader extends SuspendBlock implements BinaryFunction {
    public final int kind;
    public final Object subject;
    public final Object argument;

    public SleepHistoryLoader(Object subject, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        ScopeHandle scope = (ScopeHandle) first;
        Continuation completion = (Continuation) second;
        switch (kind) {
            case 0:
                // Both branches do the same thing: copy this block onto the new completion and run
                // it with Unit. Create ignores the scope value.
                return ((SleepHistoryLoader) create(completion, scope)).invokeSuspend(unit);
            default:
                return ((SleepHistoryLoader) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        int kind = this.kind;
        Object argument = this.argument;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                // Kind decides how subject and argument are cast, so a kind-0 block must be built
                // with a HistoryRecord and a ZonedTime, and kind 1 with a SyncPayload and a
                // String.
                return new SleepHistoryLoader((HistoryRecord) subject, (ZonedTime) argument, completion, 0);
            default:
                return new SleepHistoryLoader((SyncPayload) subject, (String) argument, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object argument = this.argument;
        Object subject = this.subject;
        Object summary = null;
        switch (kind) {
            case 0:
                {
                    ResultChecks.throwOnFailure(result);
                    HistoryRecord record = (HistoryRecord) subject;
                    ZonedTime time = (ZonedTime) argument;
                    // The calendar date of time.instant in time.zone, passed to buildDaySummary as
                    // the reference day.
                    LocalDate today = time.instant.atZone(time.zone).toLocalDate();
                    Provenance provenance = record.provenance;
                    // The record must be one of the two sleep types, and all three provenance
                    // fields must equal fixed identifiers exactly; otherwise the result is null.
                    if (ArrayUtils.toSet(new HealthDataType[]{HealthDataType.SLEEP_SUMMARY, HealthDataType.SLEEP_SEGMENTS}).contains(record.type)
                            && ((String) provenance.app).equals("acmefit-android-1.2.4-ed87a452a9e59d54")
                            && ((String) provenance.schema).equals("t1-acmefit-history-v1")
                            && ((String) provenance.sdk).equals("acmefit-sdk-1.2.4-history-v1")) {
                        Metric metric = record.metric;
                        if ((DeviceFieldType) metric.target == DeviceFieldType.SDK_PRESERVED_DEVICE_FIELD) {
                            Object outcome;
                            try {
                                // metric.unit must hold ISO-8601 local date text. A malformed
                                // value throws, is caught below, and leads to a null result.
                                LocalDate recordDate = LocalDate.parse((String) metric.unit);
                                outcome = SleepTimelines.buildDaySummary(recordDate, MembershipOrderUiKt.singletonListOf(record), today);
                            } catch (Throwable error) {
                                outcome = new FailureResult(error);
                            }
                            // A FailureResult leaves summary null, so parse or build failures
                            // return null instead of propagating.
                            if (!(outcome instanceof FailureResult)) {
                                summary = outcome;
                            }
                            summary = (SleepDaySummary) summary;
                        }
                    }
                    return summary;
                }
            default:
                {
                    ResultChecks.throwOnFailure(result);
                    SyncPayload payload = (SyncPayload) subject;
                    String source = (String) argument;
                    // The system default zone is applied to both formatters: one formats each
                    // shown record, and the other formats the sync time with month, day, hour and
                    // minute after a fixed prefix.
                    ZoneId zone = ZoneId.systemDefault();
                    String json = payload.json;
                    Integer recordCount = payload.recordCount;
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy\u5e74MM\u6708dd\u65e5 HH:mm:ss")
                            .withZone(zone);
                    String syncedLabel = TextHelpers.concat("\u540c\u6b65\u4e8e ",
                            DateTimeFormatter.ofPattern("M\u6708d\u65e5 HH:mm").withZone(zone).format(payload.syncedAt));
                    Map codes = SyncRecordParser.DATA_TYPE_CODES;
                    DeviceDataType dataType = payload.dataType;
                    boolean known = codes.containsKey(dataType);
                    int fallbackCount = 0;
                    EmptyRecordList empty = EmptyRecordList.INSTANCE;
                    SleepReport report;
                    // Data types with no entry in DATA_TYPE_CODES skip parsing and get a
                    // placeholder report with an empty list and a fixed message.
                    if (!known) {
                        // Because fallbackCount is 0, received and total both equal recordCount,
                        // or 0 when recordCount is null.
                        int received = recordCount != null ? recordCount.intValue() : 0;
                        int total = recordCount != null ? recordCount.intValue() : fallbackCount;
                        report = new SleepReport(empty, received, total, false, syncedLabel,
                                "\u5df2\u63a5\u6536\u7684\u5185\u5bb9\u8fd8\u9700\u6838\u5bf9\u663e\u793a\u683c\u5f0f\uff0c\u6682\u4e0d\u5c55\u793a\u6570\u503c\u3002",
                                null, 160);
                    } else {
                        try {
                            // The payload must carry the exact expected format tag and hold no
                            // more than 4,000,000 characters of JSON.
                            if (!payload.format.equals("bandco-2c2bdf62-v1") || json.length() > 4000000) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int dataTypeCode = payload.dataTypeCode;
                            // The payload's own type code must equal the code mapped from its
                            // dataType.
                            if (dataTypeCode != ((Number) MapHelpers.getValue(dataType, codes)).intValue()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            JsonMap root = JsonText.parse(json).asMap();
                            Integer status = SyncRecordParser.readInt(root, "code");
                            // Continues only when root "code" is 0 and "dataType" equals the
                            // mapped code. When readInt returns null for either key, the check
                            // fails and falls through to a throw.
                            if (status != null && status.intValue() == 0) {
                                Integer reportedType = SyncRecordParser.readInt(root, "dataType");
                                int expectedType = ((Number) MapHelpers.getValue(dataType, codes)).intValue();
                                if (reportedType != null && reportedType.intValue() == expectedType) {
                                    JsonElement data = root.get("data");
                                    if (data != null) {
                                        // A "data" value that is not a list ends at the throw
                                        // after this block, just as a missing one does.
                                        boolean isList = data instanceof JsonList;
                                        boolean overLimit = true;
                                        if (isList) {
                                            // size counts the raw items in the JSON data list, not
                                            // decoded entries, and it becomes the report's total.
                                            int size = root.getList("data").items.size();
                                            if (size > 100000) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            // decode is given the payload, the source and 500;
                                            // everything below works on its result, not on the raw
                                            // JSON.
                                            ArrayList entries = SyncRecords.decode(payload, source, 500);
                                            ArrayList valid = new ArrayList<>();
                                            int entryCount = entries.size();
                                            int index = 0;
                                            while (index < entryCount) {
                                                Object entry = entries.get(index);
                                                index++;
                                                // Skipped entries are kept out of the display list
                                                // but counted below.
                                                if (!((RecordEntry) entry instanceof SkippedRecord)) {
                                                    valid.add(entry);
                                                }
                                            }
                                            // Only the first 50 entries after sorting with
                                            // IndexedComparator(4) are formatted into lines.
                                            List sorted = CollectionOps.sortedWith(valid, new IndexedComparator(4));
                                            Iterable shown = CollectionOps.take(sorted, 50);
                                            int capacity = MembershipOrderUiKt.sizeHint(shown);
                                            ArrayList lines = new ArrayList<>(capacity);
                                            for (RecordEntry entry : (Iterable<RecordEntry>) shown) {
                                                lines.add(SyncRecordParser.formatRecord(entry, formatter));
                                            }
                                            // number of skipped entries, with an overflow guard
                                            int skipped;
                                            if (entries.isEmpty()) {
                                                skipped = 0;
                                            } else {
                                                int count = entries.size();
                                                skipped = 0;
                                                int position = 0;
                                                while (position < count) {
                                                    Object entry = entries.get(position);
                                                    position++;
                                                    if ((RecordEntry) entry instanceof SkippedRecord && ++skipped < 0) {
                                                        MembershipOrderUiKt.throwCountOverflow();
                                                        throw null;
                                                    }
                                                }
                                            }
                                            // Example: size 120 with 80 valid entries gives
                                            // clipped true (80 > 50) and overLimit false (120 <=
                                            // 500), with 50 lines shown. A size of 600 makes both
                                            // true.
                                            boolean clipped = size > 500 || sorted.size() > 50;
                                            if (size <= 500) {
                                                overLimit = false;
                                            }
                                            // The same count as skipped, taken again for the
                                            // notice.
                                            int skippedForNotice;
                                            if (entries.isEmpty()) {
                                                skippedForNotice = 0;
                                            } else {
                                                int count = entries.size();
                                                skippedForNotice = 0;
                                                int position = 0;
                                                while (position < count) {
                                                    Object entry = entries.get(position);
                                                    position++;
                                                    if ((RecordEntry) entry instanceof SkippedRecord && ++skippedForNotice < 0) {
                                                        MembershipOrderUiKt.throwCountOverflow();
                                                        throw null;
                                                    }
                                                }
                                            }
                                            // The notice gets the full sorted list, not just the
                                            // 50 shown entries.
                                            ReportNotice notice = ReportNotices.create(skippedForNotice, sorted, overLimit);
                                            // Success returns straight from inside the try; the
                                            // report variable is used only by the fallback paths.
                                            return new SleepReport(lines, skipped, size, clipped, syncedLabel, null, notice, 96);
                                        }
                                    }
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                            throw new IllegalArgumentException("Failed requirement.");
                        } catch (RuntimeException failure) {
                            int received = recordCount != null ? recordCount.intValue() : 0;
                            int total = recordCount != null ? recordCount.intValue() : fallbackCount;
                            report = new SleepReport(empty, received, total, false, syncedLabel,
                                    "\u8fd9\u6b21\u8fd4\u56de\u7684\u8bb0\u5f55\u683c\u5f0f\u5c1a\u672a\u786e\u8ba4\uff0c\u6682\u4e0d\u5c55\u793a\u6570\u503c\u3002",
                                    null, 160);
                        }
                    }
                    return report;
                }
        }
    }
}
