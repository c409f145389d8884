/*
 * Builds display models for stored device records: alert receipts, metrics, archive windows, usage
 * lifecycles and wear sessions. Each report builder casts `node.payload` to the type its record
 * kind carries. It maps enum ordinals to fixed labels, formats instants through `formatTime`, and
 * returns a `DeviceHeader` made of a `ReportCard`, a list of `DetailSection`s and notes. Every
 * builder appends the shared section from `buildStorageInfo` as its last section. Times are shown
 * in the system default zone, except metric capture times, which use the record's own zone when it
 * names one. An enum ordinal outside the listed cases goes to `WhenErrors.noBranchMatched` before
 * any null is returned.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MessageFormatter {

    /**
     * The class has no instance fields. This shared instance exists only so the static builders
     * can reach the instance methods `buildStorageInfo` and `buildMetricReportInZone`.
     */
    public static final MessageFormatter INSTANCE = new MessageFormatter();

    /**
     * The pattern zero-pads month and day and uses a 24-hour clock. It carries no zone, so
     * `formatTime` attaches one with `withZone` first; formatting an `Instant` without a zone
     * would throw because the year field cannot be resolved.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm:ss");

    /**
     * Reads the five tally counters and emits them in a fixed order: requested, failed, rejected,
     * cancelled, unknown. Each number follows its label, and full-width semicolons separate the
     * pairs.
     */
    public static String formatCounts(RecordTally stats) {
        long requested = stats.requested;
        long failed = stats.failed;
        long rejected = stats.rejected;
        long cancelled = stats.cancelled;
        long unknown = stats.unknown;
        StringBuilder builder = StringConcat.builderWith(requested, "申报请求 ", "；失败 ");
        builder.append(failed);
        HashUtils.appendLongBetween(builder, "；拒绝 ", rejected, "；取消 ");
        return builder.append(cancelled).append("；曾报告未知 ").append(unknown).toString();
    }

    /**
     * Builds the alert receipt report in the system default zone. The payload must be an
     * `AlertTimes` whose `receipt` is present. The result holds one section of receipt facts
     * followed by the storage section.
     */
    public static DeviceHeader buildAlertReport(MenuModel node) {
        ZoneId localZone = ZoneId.systemDefault();
        AlertTimes times = (AlertTimes) node.payload;
        AlertReceipt receipt = times.receipt;
        Instant readAt;
        // `readAt` is assigned inside the argument list, so one read of `times.readAt` drives both
        // the card's read status here and the read-time row built below. The summary from
        // `RecordUtils2.buildSummary` is computed twice: once for its headline and once as the
        // card's own field.
        ReportCard card = new ReportCard(toRecordHeader(FilterType.ALERT, node),
                RecordUtils2.buildSummary(node, localZone).headline(),
                (readAt = times.readAt) == null ? "尚未标记已读" : "已标记本人阅读",
                formatTime(node.firstReceived, localZone, localZone), "未启用分析或通知", null, null, null, null,
                RecordUtils2.buildSummary(node, localZone), 480);
        // The App-received time is formatted without a fallback. `formatTime` formats through
        // `DateTimeFormatter`, which rejects a null instant, so this field is expected to be set.
        // The occurred time below, by contrast, falls back to fixed text when it is null.
        String appReceivedText = formatTime((Instant) receipt.appReceived, localZone, localZone);
        DetailRow appReceivedRow = new DetailRow("App 收到时间", appReceivedText);
        Instant occurredAt = (Instant) receipt.unverifiedOccurred;
        String occurredText = occurredAt != null ? formatTime(occurredAt, localZone, localZone) : "未提供";
        DetailRow occurredRow = new DetailRow("未验证的发生时间", occurredText);
        String readText = readAt != null ? formatTime(readAt, localZone, localZone) : "尚未标记";
        DetailSection[] sections = new DetailSection[2];
        // The rows run in a fixed order: App receipt, unverified occurrence time, then read time.
        // The read row shows fixed text while `readAt` is null.
        List rows = Lists.listOf(new DetailRow[]{appReceivedRow, occurredRow, new DetailRow("阅读时间", readText)});
        // The receipt-facts section carries no notes of its own; the two report-level notes below
        // hold the caveats.
        sections[0] = new DetailSection("接收事实", rows, EmptyItemList.INSTANCE);
        sections[1] = MessageFormatter.INSTANCE.buildStorageInfo(node, localZone);
        List sectionList = Lists.listOf(sections);
        List notes = Lists.listOf(new String[]{"这只是设备报告的接收记录，尚未分类为健康异常。没有事件不代表没有异常。",
                "标记已读只表示你看过，不代表风险已处理，也不会通知其他人。"});
        return new DeviceHeader(card, sectionList, notes);
    }

    /**
     * Chooses the zone here so that `buildMetricReportInZone` can be driven with any zone.
     */
    public static DeviceHeader buildMetricReport(MenuModel node) {
        ZoneId localZone = ZoneId.systemDefault();
        return INSTANCE.buildMetricReportInZone(node, localZone);
    }

    /**
     * Maps the metric kind by ordinal, so the labels depend on the declaration order of
     * `MetricKind`. Reordering its constants would silently swap these labels. The branch order
     * here (0 activity … 4 respiration) differs from the value switch in
     * `buildMetricReportInZone`, where case 3 reads temperature and case 4 respiration.
     */
    public static String vitalTypeLabel(MetricKind fact) {
        switch (fact.ordinal()) {
            case 0:
                return "活动";
            case 1:
                return "血压";
            case 2:
                return "血氧";
            case 3:
                return "体温";
            case 4:
                return "呼吸率";
            default:
                // `return null` is reached only if `noBranchMatched` returns normally for an
                // unlisted ordinal.
                WhenErrors.noBranchMatched();
                return null;
        }
    }

    /**
     * Renders a decimal without exponent or trailing zeros. Zero is replaced by a scale-0 zero so
     * that any zero, such as 0.000, prints as "0". For a non-zero value, stripping can yield
     * exponent form: 100.00 becomes 1E+2, which `toPlainString` then prints as "100". Likewise
     * 12.500 gives "12.5".
     */
    public static String toPlainNumber(BigDecimal amount) {
        BigDecimal bigDecimal;
        if (amount.signum() == 0) {
            bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            bigDecimal = amount.stripTrailingZeros();
        }
        return bigDecimal.toPlainString();
    }

    /**
     * Ordinal-based like the other label maps: 0 and 1 are the two App sources, 2 is the device's
     * local report, and 3 is unknown. `buildUsageReport` treats only the first two as App sources.
     */
    public static String sourceLabel(RecordSource source) {
        switch (source.ordinal()) {
            case 0:
                return "App 用户操作";
            case 1:
                return "App 自动操作";
            case 2:
                return "设备本地申报";
            case 3:
                return "来源未知";
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
    }

    /**
     * Copies the node's `path`, `version`, `label` and `options` into a reference tagged with the
     * given filter type. Each report card starts from this.
     */
    public static WatchDataReference toRecordHeader(FilterType type, MenuModel node) {
        return new WatchDataReference(type, node.path, node.version, node.label, node.options);
    }

    /**
     * Builds the archive window report. `card.items` holds records not yet received, `card.config`
     * gives the window status, and the parent node's payload must be a `RecordSummary` with start,
     * end and the received entries.
     */
    public static DeviceHeader buildArchiveWindowReport(PagedSection card) {
        ZoneId localZone = ZoneId.systemDefault();
        List items = card.items;
        MenuModel node = card.parent;
        Instant firstReceived = node.firstReceived;
        RecordSummary summary = (RecordSummary) node.payload;
        WatchDataReference reference = toRecordHeader(FilterType.STREAM, node);
        StreamStatus status = card.config;
        String headline;
        // The headline depends on all three statuses. The "window ended" state at 136, however,
        // separates only `OPEN` from the other two.
        switch (status.ordinal()) {
            case 0:
                headline = "归档窗口开放";
                break;
            case 1:
                headline = "归档窗口已关闭";
                break;
            case 2:
                headline = "归档窗口已到期";
                break;
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
        String receivedText = formatTime(firstReceived, localZone, localZone);
        // Uses unpadded month and day, unlike `DATE_TIME_FORMATTER`. The card summary therefore
        // shows times such as "2024年3月5日" while the detail rows use the zero-padded form through
        // `formatTime`.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm:ss").withZone(localZone);
        int savedCount = summary.entries.size();
        String headlineState = status == StreamStatus.OPEN ? "保存窗口尚未结束" : "保存窗口已结束";
        // Any non-empty `items` list counts as missing records; only the count is used, never the
        // contents.
        boolean hasMissing = !items.isEmpty();
        String firstReceivedText = formatter.format(firstReceived);
        String lastRevisedText = formatter.format(node.lastRevised);
        String startText = formatter.format(summary.startTime);
        String endText = formatter.format(summary.endTime);
        String zoneId = localZone.getId();
        // The sample rows come from what `CollectionUtils.takeFirstN` selects with
        // `FirstNSelector(10)`. The saved count at 135 and the detail rows below use every entry.
        Iterable sortedEntries = CollectionUtils.takeFirstN(summary.entries, new FirstNSelector(10));
        ArrayList sampleRows = new ArrayList<>(Lists.sizeOrDefault(sortedEntries));
        for (ArchivedEntry entry : (Iterable<ArchivedEntry>) sortedEntries) {
            String kind;
            switch (entry.type.ordinal()) {
                case 0:
                    kind = "心率原始读数";
                    break;
                case 1:
                    kind = "步数原始读数";
                    break;
                case 2:
                    kind = "佩戴相关报告";
                    break;
                case 3:
                    kind = "其他设备报告";
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            BigDecimal value = entry.value;
            String valueText;
            // The card sample uses `toPlainString` directly, which keeps the scale: 72.0 shows as
            // "72.0". The detail rows at 202 use `toPlainNumber` and show "72". `toPlainString`
            // never returns null, so the fallback text applies only to a null value.
            if (value == null || (valueText = value.toPlainString()) == null) {
                valueText = "含义待确认";
            }
            String timeText = formatter.format(entry.time);
            sampleRows.add(new SampleRow(kind, valueText, timeText));
        }
        ArchiveWindowSummary windowSummary = new ArchiveWindowSummary(savedCount, headlineState, hasMissing,
                firstReceivedText, lastRevisedText, startText, endText, zoneId, sampleRows);
        // Of the view slots, only `windowSummary` is filled. The headline chosen from the status
        // goes in the third position, after the fixed title.
        ReportCard reportCard = new ReportCard(reference, "有限实时归档", headline, receivedText, "这不是手表采集状态",
                null, null, null, windowSummary, null, 736);
        List entries = summary.entries;
        DetailRow startRow = new DetailRow("开始", formatTime(summary.startTime, localZone, localZone));
        DetailRow endRow = new DetailRow("到期", formatTime(summary.endTime, localZone, localZone));
        DetailRow countRow = new DetailRow("已保存条数", String.valueOf(entries.size()));
        // The missing count is shown with a unit suffix, for example "3 条", or as a fixed "nothing
        // missing in range" text when the list is empty.
        String missingText = items.isEmpty() ? "当前范围内未发现遗漏" : HashUtils.countWithSuffix(items.size(), " 条");
        List windowRows = Lists.listOf(new DetailRow[]{startRow, endRow, countRow, new DetailRow("尚未收到的记录", missingText)});
        EmptyItemList empty = EmptyItemList.INSTANCE;
        DetailSection windowSection = new DetailSection("服务端窗口", windowRows, empty);
        ArrayList receivedRows = new ArrayList<>(Lists.sizeOrDefault(entries));
        Iterator iterator = entries.iterator();
        // `index` is zero-based and `position` is one-based: the first entry is labelled "第 1 条".
        // The check on `index` below catches an int that has wrapped negative after more than
        // `Integer.MAX_VALUE` entries.
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int position = index + 1;
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            ArchivedEntry entry = (ArchivedEntry) next;
            String label = StringConcat.surround(position, "第 ", " 条");
            SensorEventType type = entry.type;
            BigDecimal value = entry.value;
            String description;
            // Only the heart-rate and step kinds show the reported value. Wear-related and other
            // device reports always show fixed "meaning unconfirmed" text, even when a value is
            // present.
            switch (type.ordinal()) {
                case 0: {
                    String valueText;
                    if (value == null || (valueText = toPlainNumber(value)) == null) {
                        valueText = "未提供";
                    }
                    description = "心率报告值 ".concat(valueText);
                    break;
                }
                case 1: {
                    String valueText;
                    if (value == null || (valueText = toPlainNumber(value)) == null) {
                        valueText = "未提供";
                    }
                    description = "计步器报告值 ".concat(valueText);
                    break;
                }
                case 2:
                    description = "接触状态尚未确认";
                    break;
                case 3:
                    description = "设备消息含义尚未确认";
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            // Each row's text reads as the description, then the App receipt time formatted in the
            // local zone.
            String text = StringConcat.join3(description, "；App 收到于 ", formatTime(entry.time, localZone, localZone));
            receivedRows.add(new DetailRow(label, text));
            index = position;
        }
        List sections = Lists.listOf(new DetailSection[]{windowSection, new DetailSection("已收到的记录", receivedRows, empty),
                MessageFormatter.INSTANCE.buildStorageInfo(node, localZone)});
        // This single note caveats the whole report: the entries prove only what the phone
        // forwarded.
        List notes = Lists.singletonList("这里仅统计手机传来的记录，不能确认手表是否连续采样。打开或关闭归档窗口都不启动或停止手表测量。");
        return new DeviceHeader(reportCard, sections, notes);
    }

    /**
     * Formats the instant in `localZone` and appends whatever
     * `TimeFormatUtils.zoneSuffixIfDifferent` returns for the two zones. In this class, every
     * caller passes the same zone twice except the metric capture and end rows, which pass the
     * record zone and the phone zone.
     */
    public static String formatTime(Instant instant, ZoneId localZone, ZoneId reference) {
        String text = DATE_TIME_FORMATTER.withZone(localZone).format(instant);
        String suffix = TimeFormatUtils.zoneSuffixIfDifferent(localZone, reference);
        return HashUtil.appendSuffix(text, suffix);
    }

    /**
     * Builds the usage lifecycle report. The payload must be a `UsagePayload`. Its events feed
     * three things in turn: the status badge, the compact usage rows for the card, and the
     * detailed process rows.
     */
    public static DeviceHeader buildUsageReport(MenuModel node) {
        ZoneId localZone = ZoneId.systemDefault();
        UsagePayload stats = (UsagePayload) node.payload;
        WatchDataReference reference = toRecordHeader(FilterType.USAGE, node);
        String measureLabel = measureTypeLabel(stats.measureType);
        List events = stats.events;
        String countText = HashUtils.countWithSuffix(events.size(), " 条生命周期事件");
        String receivedText = formatTime(node.firstReceived, localZone, localZone);
        RecordSource source = stats.source;
        String sourceLabelText = sourceLabel(source);
        DateTimeFormatter formatter = LabelFormatter2.FORMATTER;
        // `appSource` is true only for `APP_USER` and `APP_AUTOMATIC`. For any other source,
        // `outcomes` stays empty and the request badge is skipped, so the badge ends at the
        // fallback.
        boolean appSource = ArrayUtils.asList(new RecordSource[]{RecordSource.APP_USER, RecordSource.APP_AUTOMATIC}).contains(source);
        // Collects only client-reported outcome events. The four loops below scan this list in
        // priority order.
        ArrayList outcomes = new ArrayList<>();
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            EventSummary event = (EventSummary) next;
            if (appSource && event.status == ReportEventType.CLIENT_REPORTED_APP_OUTCOME) {
                outcomes.add(next);
            }
        }
        // The first matching outcome in this order decides the badge: failed, rejected, cancelled, unknown.
        StatusBadge badge = null;
        // Each loop stops once a badge is set, and later loops then skip entirely. With outcomes
        // [CANCELLED, FAILED], the FAILED loop runs first and wins even though the cancelled event
        // came earlier.
        for (int i = 0; i < outcomes.size() && badge == null; i++) {
            if (((EventSummary) outcomes.get(i)).category == LifecycleOutcome.FAILED) {
                badge = new StatusBadge("App记录为失败", true);
            }
        }
        for (int i = 0; i < outcomes.size() && badge == null; i++) {
            if (((EventSummary) outcomes.get(i)).category == LifecycleOutcome.REJECTED) {
                badge = new StatusBadge("App记录为未接受", true);
            }
        }
        for (int i = 0; i < outcomes.size() && badge == null; i++) {
            if (((EventSummary) outcomes.get(i)).category == LifecycleOutcome.CANCELLED) {
                badge = new StatusBadge("App记录为已取消");
            }
        }
        for (int i = 0; i < outcomes.size() && badge == null; i++) {
            if (((EventSummary) outcomes.get(i)).category == LifecycleOutcome.UNKNOWN) {
                badge = new StatusBadge("设备结果待确认");
            }
        }
        // The request badge applies only when no outcome matched. It needs an App-source request
        // event whose category is `REQUESTED`.
        if (badge == null) {
            for (Object item : events) {
                EventSummary event = (EventSummary) item;
                if (appSource && event.status == ReportEventType.CLIENT_REPORTED_APP_REQUEST
                        && event.category == LifecycleOutcome.REQUESTED) {
                    badge = new StatusBadge("App已发出请求");
                    break;
                }
            }
        }
        // Reached when no event matches, including when `events` is empty.
        if (badge == null) {
            badge = new StatusBadge("设备结果待确认");
        }
        String readStatusLabel = LabelFormatter2.getReadStatusLabel(stats.measureType);
        String sourceText = LabelFormatter2.getSourceLabel(source);
        ArrayList usageRows = new ArrayList<>(Lists.sizeOrDefault(events));
        for (EventSummary event : (List<EventSummary>) events) {
            String title;
            switch (event.status.ordinal()) {
                case 0:
                    title = "App发出请求";
                    break;
                case 1: {
                    int outcome = event.category.ordinal();
                    // Outcome ordinals 4, 5 and 6 are the failed, rejected and cancelled
                    // positions, matching the stage switch at 368–375. Every other category,
                    // including ordinal 7 (unknown), gets the "result unclear" title.
                    title = outcome != 4
                            ? outcome != 5
                            ? outcome != 6 ? "App记录结果不明"
                            : "App记录为已取消" : "App记录为未接受"
                            : "App记录为失败";
                    break;
                }
                case 2:
                    title = "收到请求回应";
                    break;
                case 3:
                    title = "收到设备报告";
                    break;
                case 4:
                    title = "导入已有记录";
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            int statusOrdinal = event.status.ordinal();
            // Statuses 0 and 1, App request and App result, share the "saved App operation" hint.
            // Statuses 2, 3 and 4 each get their own caveat.
            String hint = statusOrdinal != 2
                    ? statusOrdinal != 3
                    ? statusOrdinal != 4 ? "这是App保存的操作信息。"
                    : "导入已有记录不代表新做了一次测量。"
                    : "这条报告的含义仍待确认。"
                    : "这条回应还不能证明设备已开始或完成。";
            Instant startTime;
            String claimedText;
            // A claimed start time is shown only when the event's clock trust is
            // `APP_CLOCK_CLAIMED` and `startTime` is set. Otherwise, or if `formatInstant` yields
            // null, the row says "not yet known".
            if (event.clockTrust != ClockTrustLevel.APP_CLOCK_CLAIMED || (startTime = event.startTime) == null
                    || (claimedText = LabelFormatter2.formatInstant(startTime, localZone)) == null) {
                claimedText = "尚不清楚";
            }
            // The event's `endTime` serves as the App-received time in this row, and again in the
            // process rows at 387.
            String appReceivedText = LabelFormatter2.formatInstant(event.endTime, localZone);
            usageRows.add(new UsageRow(title, claimedText, appReceivedText, hint));
        }
        String zoneId = localZone.getId();
        CameraHelper usageView = new CameraHelper(readStatusLabel, sourceText, badge, usageRows, zoneId);
        // Of the view slots, only the usage view is filled. The card's status column shows the
        // source label, while the badge travels inside `usageView`.
        ReportCard card = new ReportCard(reference, measureLabel, countText, receivedText, sourceLabelText, null, null,
                usageView, null, null, 864);
        // The usage section repeats the source label from `sourceLabel`. `sourceText` above comes
        // from `LabelFormatter2.getSourceLabel` and feeds only the card view.
        List sourceRows = Lists.singletonList(new DetailRow("操作来源", sourceLabel(source)));
        EmptyItemList empty = EmptyItemList.INSTANCE;
        DetailSection usageSection = new DetailSection("使用记录", sourceRows, empty);
        ArrayList processRows = new ArrayList<>(Lists.sizeOrDefault(events));
        // Builds one process row per event, in event order. The stage label comes from the
        // category ordinal (0 requested … 7 unknown), and the origin comes from the status
        // ordinal.
        for (EventSummary event : (List<EventSummary>) events) {
            String stage;
            switch (event.category.ordinal()) {
                case 0:
                    stage = "已申报请求";
                    break;
                case 1:
                    stage = "申报已接受";
                    break;
                case 2:
                    stage = "申报已开始";
                    break;
                case 3:
                    stage = "申报已完成";
                    break;
                case 4:
                    stage = "申报失败";
                    break;
                case 5:
                    stage = "申报拒绝";
                    break;
                case 6:
                    stage = "申报取消";
                    break;
                case 7:
                    stage = "申报未知结果";
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            Instant startTime = event.startTime;
            // A null start time yields fixed "time unknown" text instead of a formatted time.
            String occurredText = startTime != null ? "申报发生于 ".concat(formatTime(startTime, localZone, localZone))
                    : "发生时间未知";
            String appReceivedText = formatTime(event.endTime, localZone, localZone);
            String origin;
            switch (event.status.ordinal()) {
                case 0:
                    origin = "客户端请求";
                    break;
                case 1:
                    origin = "客户端结果";
                    break;
                case 2:
                    origin = "手机收到回应（手表是否执行仍未确认）";
                    break;
                case 3:
                    origin = "未验证设备事件";
                    break;
                case 4:
                    origin = "历史记录导入";
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            // The row text reads: occurrence text, App receipt time, then origin, joined with
            // full-width semicolons.
            String text = StringConcat.join5(occurredText, "；App 收到于 ", appReceivedText, "；", origin);
            processRows.add(new DetailRow(stage, text));
        }
        List sections = Lists.listOf(new DetailSection[]{usageSection, new DetailSection("事件过程", processRows, empty),
                MessageFormatter.INSTANCE.buildStorageInfo(node, localZone)});
        List notes = Lists.singletonList("一组生命周期只是一项逻辑使用。手机收到回应仍不能确认手表是否开始或完成，各阶段不能相加为总次数。");
        return new DeviceHeader(card, sections, notes);
    }

    /**
     * Ordinals 0–5 are measurements or captures, 6 is a settings change and 7 is a history sync.
     * The order must match `MeasureType`'s declaration.
     */
    public static String measureTypeLabel(MeasureType fact) {
        switch (fact.ordinal()) {
            case 0:
                return "心率测量";
            case 1:
                return "血压测量";
            case 2:
                return "血氧测量";
            case 3:
                return "呼吸率测量";
            case 4:
                return "体温测量";
            case 5:
                return "心电采集";
            case 6:
                return "设置修改";
            case 7:
                return "历史同步";
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
    }

    /**
     * Builds the wear session report. The payload must be a `ScheduledEvent` whose `start`, `end`
     * and `items` are set. The same observations are walked twice: once for the card's compact
     * rows and once for the detail section, each with its own wording.
     */
    public static DeviceHeader buildWearSessionReport(MenuModel node) {
        ZoneId localZone = ZoneId.systemDefault();
        ScheduledEvent stats = (ScheduledEvent) node.payload;
        WatchDataReference reference = toRecordHeader(FilterType.WEAR_SESSION, node);
        String countText = HashUtils.countWithSuffix(stats.items.size(), " 条观测");
        String receivedText = formatTime(node.firstReceived, localZone, localZone);
        DateTimeFormatter formatter = LabelFormatter2.FORMATTER;
        Instant start = stats.start;
        String startText = LabelFormatter2.formatInstant(start, localZone);
        Instant end = stats.end;
        String endText = LabelFormatter2.formatInstant(end, localZone);
        String zoneId = localZone.getId();
        Iterable observations = stats.items;
        ArrayList observationRows = new ArrayList<>(Lists.sizeOrDefault(observations));
        // The compact card rows use `LabelFormatter2.formatInstant` for times and the "report
        // received · to be confirmed" wording.
        for (SessionObservation observation : (Iterable<SessionObservation>) observations) {
            DateTimeFormatter rowFormatter = LabelFormatter2.FORMATTER;
            String timeText = LabelFormatter2.formatInstant(observation.time, localZone);
            String statusText;
            switch (observation.status.ordinal()) {
                case 0:
                    statusText = "收到佩戴报告 · 待确认";
                    break;
                case 1:
                    statusText = "收到未佩戴报告 · 待确认";
                    break;
                case 2:
                    statusText = "状态尚不清楚";
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            observationRows.add(new DetailRow(timeText, statusText));
        }
        CardLayout sessionView = new CardLayout(startText, endText, zoneId, observationRows);
        ReportCard card = new ReportCard(reference, "佩戴观测会话", countText, receivedText, "观测不证明连续佩戴",
                null, sessionView, null, null, null, 928);
        DetailRow[] rangeRows = new DetailRow[2];
        rangeRows[0] = new DetailRow("App 观测开始", formatTime(start, localZone, localZone));
        rangeRows[1] = new DetailRow("App 观测结束", formatTime(end, localZone, localZone));
        List rangeList = Lists.listOf(rangeRows);
        EmptyItemList empty = EmptyItemList.INSTANCE;
        DetailSection rangeSection = new DetailSection("会话范围", rangeList, empty);
        ArrayList receivedRows = new ArrayList<>(Lists.sizeOrDefault(observations));
        // The detail rows use `formatTime` and shorter "reported · unverified" wording for the
        // same three statuses.
        for (SessionObservation observation : (Iterable<SessionObservation>) observations) {
            String timeText = formatTime(observation.time, localZone, localZone);
            String statusText;
            switch (observation.status.ordinal()) {
                case 0:
                    statusText = "报告佩戴 · 未验证";
                    break;
                case 1:
                    statusText = "报告未佩戴 · 未验证";
                    break;
                case 2:
                    statusText = "状态未知";
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            receivedRows.add(new DetailRow(timeText, statusText));
        }
        DetailSection[] sections = new DetailSection[3];
        sections[0] = rangeSection;
        List receivedNotes = Lists.singletonList("时间为 App 收到观测的时间，不把瞬时报告延续成佩戴时长。");
        // Unlike the other detail sections built in this class, this one carries a note: the times
        // are receipt times and are not stretched into wear durations.
        sections[1] = new DetailSection("接收观测", receivedRows, receivedNotes);
        sections[2] = MessageFormatter.INSTANCE.buildStorageInfo(node, localZone);
        List sectionList = Lists.listOf(sections);
        List notes = Lists.singletonList("完整会话是保存单位，不代表全天记录完整。");
        return new DeviceHeader(card, sectionList, notes);
    }

    /**
     * Returns the closing section every report shares: first service receipt, latest revision, and
     * a fixed source row. `firstReceived` and `lastRevised` are formatted without fallbacks, so
     * both must be set on the node.
     */
    public final DetailSection buildStorageInfo(MenuModel node, ZoneId localZone) {
        DetailRow[] rows = new DetailRow[3];
        rows[0] = new DetailRow("首次服务接收", formatTime(node.firstReceived, localZone, localZone));
        rows[1] = new DetailRow("最近修订", formatTime(node.lastRevised, localZone, localZone));
        rows[2] = new DetailRow("记录来源", "客户端申报，未验证物理设备身份");
        List rowList = Lists.listOf(rows);
        List notes = Lists.singletonList("服务接收时间不是设备原采集时间。");
        return new DetailSection("保存信息", rowList, notes);
    }

    /**
     * Builds the metric report. `timing.source` and `timing.target` hold the capture and end
     * instants, and `timing.unit` holds an optional zone ID. The value rows depend on
     * `details.kind`, and the first value row also becomes the card headline.
     */
    public final DeviceHeader buildMetricReportInZone(MenuModel node, ZoneId localZone) {
        MetricRecord stats = (MetricRecord) node.payload;
        MetricDetails details = stats.node;
        SessionMetric timing = details.timing;
        String zoneName = (String) timing.unit;
        ZoneId recordZone;
        // `ZoneId.of` never returns null; it throws on an invalid ID. So the fallback to the phone
        // zone happens only when the record gives no zone name. For example, "Asia/Shanghai" is
        // used as given, while null yields `localZone`.
        if (zoneName == null || (recordZone = ZoneId.of(zoneName)) == null) {
            recordZone = localZone;
        }
        MetricDetails current = stats.node;
        MetricKind kind = current.kind;
        SessionMetric activity = current.activity;
        EmptyItemList empty = EmptyItemList.INSTANCE;
        List values;
        switch (kind.ordinal()) {
            case 0: {
                Number steps;
                DetailRow stepsRow;
                // For activity, `source` holds steps as a `Long`, `target` holds distance and
                // `unit` holds energy. Each missing field leaves its row null, and the three rows
                // then pass through `ArrayUtils.nonNullList`.
                if (activity != null && (steps = (Long) activity.source) != null) {
                    stepsRow = new DetailRow("步数", StringUtil.formatLongWithSuffix(steps.longValue(), " 步"));
                } else {
                    stepsRow = null;
                }
                BigDecimal distance;
                DetailRow distanceRow;
                if (activity != null && (distance = (BigDecimal) activity.target) != null) {
                    distanceRow = new DetailRow("距离", HashUtil.appendSuffix(toPlainNumber(distance), " 米"));
                } else {
                    distanceRow = null;
                }
                BigDecimal energy;
                DetailRow energyRow;
                if (activity != null && (energy = (BigDecimal) activity.unit) != null) {
                    energyRow = new DetailRow("能量消耗", HashUtil.appendSuffix(toPlainNumber(energy), " 千卡"));
                } else {
                    energyRow = null;
                }
                values = ArrayUtils.nonNullList(new DetailRow[]{stepsRow, distanceRow, energyRow});
                break;
            }
            case 1: {
                SessionMetric pressure = current.bloodPressure;
                if (pressure != null) {
                    // Shows both pressure values through `toPlainNumber`, so 120 and 80.00 become
                    // "120 / 80 mmHg". The measuring method comes from `pressure.unit`, cast to
                    // `ProductType`.
                    String text = toPlainNumber((BigDecimal) pressure.source) + " / " + toPlainNumber((BigDecimal) pressure.target) + " mmHg";
                    DetailRow pressureRow = new DetailRow("血压", text);
                    String method;
                    switch (((ProductType) pressure.unit).ordinal()) {
                        case 0:
                            method = "光电";
                            break;
                        case 1:
                            method = "气囊";
                            break;
                        case 2:
                            method = "方式未知";
                            break;
                        default:
                            WhenErrors.noBranchMatched();
                            return null;
                    }
                    values = Lists.listOf(new DetailRow[]{pressureRow, new DetailRow("申报方式", method)});
                } else {
                    values = null;
                }
                // A missing reading leaves `values` null here, and it is swapped for the empty
                // list so that the section and the headline lookup get a list. The same pattern
                // repeats in cases 2 to 4.
                if (values == null) {
                    values = empty;
                }
                break;
            }
            case 2: {
                MeasuredValue oxygen = current.spo2;
                if (oxygen != null) {
                    values = Lists.singletonList(new DetailRow("血氧", HashUtil.appendSuffix(toPlainNumber(oxygen.value), "%")));
                } else {
                    values = null;
                }
                if (values == null) {
                    values = empty;
                }
                break;
            }
            case 3: {
                MeasuredValue temperature = current.temperature;
                if (temperature != null) {
                    values = Lists.singletonList(new DetailRow("温度", HashUtil.appendSuffix(toPlainNumber(temperature.value), " °C")));
                } else {
                    values = null;
                }
                if (values == null) {
                    values = empty;
                }
                break;
            }
            case 4: {
                MeasuredValue respiration = current.respiration;
                if (respiration != null) {
                    values = Lists.singletonList(new DetailRow("呼吸率", HashUtil.appendSuffix(toPlainNumber(respiration.value), " 次/分")));
                } else {
                    values = null;
                }
                if (values == null) {
                    values = empty;
                }
                break;
            }
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
        String interactionMode;
        // The quality label is used twice: on the card and as the last row of the collection
        // section.
        switch (details.quality.ordinal()) {
            case 0:
                interactionMode = "质量未知";
                break;
            case 1:
                interactionMode = "客户端已申报";
                break;
            case 2:
                interactionMode = "客户端标记存疑";
                break;
            case 3:
                interactionMode = "客户端标记无效";
                break;
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
        WatchDataReference reference = toRecordHeader(FilterType.METRIC, node);
        String kindLabel = vitalTypeLabel(details.kind);
        // The headline is the first value row's value. For activity, that is steps when present,
        // otherwise distance. An empty list falls back to "value cannot be shown".
        DetailRow firstRow = (DetailRow) CollectionUtils.firstOrNull(values);
        String headlineValue;
        if (firstRow == null || (headlineValue = firstRow.value) == null) {
            headlineValue = "数值暂无法展示";
        }
        String receivedText = formatTime(node.firstReceived, localZone, localZone);
        ExtraInfo reading = ReadingViewFactory.buildReadingView(node, localZone);
        ReportCard card = new ReportCard(reference, kindLabel, headlineValue, receivedText, interactionMode, reading,
                null, null, null, null, 960);
        List valueNotes = Lists.singletonList("数值仅供参考，不代表医学正常或异常。");
        DetailSection valueSection = new DetailSection("记录值", values, valueNotes);
        Instant capturedAt = (Instant) timing.source;
        // Capture and end times are formatted in the record zone, with the phone zone as the
        // reference. When the two differ, `formatTime` may add a zone suffix.
        String capturedText = capturedAt != null ? formatTime(capturedAt, recordZone, localZone) : "原采集时间未知";
        DetailRow capturedRow = new DetailRow("申报采集时间", capturedText);
        Instant endedAt = (Instant) timing.target;
        String endedText = endedAt != null ? formatTime(endedAt, recordZone, localZone) : "未提供";
        DetailRow endedRow = new DetailRow("申报结束时间", endedText);
        // The note reports only whether a zone name was given. It does not consider whether that
        // name parsed, since a bad name would already have thrown at 531.
        String zoneNote = (String) timing.unit == null
                ? "原记录时区未提供，已知时间按手机时间显示"
                : "按记录所在地时间显示";
        DetailSection[] sections = new DetailSection[3];
        sections[0] = valueSection;
        List collectRows = Lists.listOf(new DetailRow[]{capturedRow, endedRow, new DetailRow("时间说明", zoneNote),
                new DetailRow("申报质量", interactionMode)});
        sections[1] = new DetailSection("采集信息", collectRows, empty);
        // The storage section always uses the phone zone, even when the record has its own zone.
        sections[2] = buildStorageInfo(node, localZone);
        List sectionList = Lists.listOf(sections);
        List notes = Lists.singletonList("本条记录属于所选来源登记，不能据此确认具体手表型号。");
        return new DeviceHeader(card, sectionList, notes);
    }
}
