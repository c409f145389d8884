/*
 * Renders a metric's history from a shared HistoryState as a composable body: kind 0 draws the
 * summary section, and any other kind draws one row per day. Both paths read state.type,
 * state.days and state.unit, and both skip their work when the composer says it isn't needed. The
 * summary path reduces the day summaries to one range or a day count, then picks captions, charts
 * and notes by metric type. The day path emits a layout node for each day, newest first, with the
 * date, a value line, counts and label messages.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class HistoryContent implements ThreeArgFunction {
    public final HistoryState state;
    public final int kind;

    public HistoryContent(HistoryState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver0, Object composer0, Object changed0) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        HistoryState state = this.state;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                // The body runs only when shouldExecute allows it from the changed flags;
                // otherwise the else branch skips to the group's end so the earlier output stays.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MetricType type = state.type;
                    MetricType bloodPressure = MetricType.BLOOD_PRESSURE;
                    // Blood pressure gets its own caption, and every other type shares one.
                    ArchiveReviewUi.showCaption(type == bloodPressure ? "\u9ad8\u538b\u8bfb\u6570\u8303\u56f4"
                            : "\u8fd1\u671f\u8bb0\u5f55\u8303\u56f4", composer, 0);
                    Iterable days = state.days;
                    // Days without a summary are dropped here, so they count toward neither the
                    // empty check nor the range below.
                    ArrayList summaries = new ArrayList<>();
                    for (DayRecord day : (Iterable<DayRecord>) days) {
                        DaySummary summary = day.summary;
                        if (summary != null) {
                            summaries.add(summary);
                        }
                    }
                    String summaryText;
                    // There are three outcomes: no summaries gives a fixed text, SLEEP reports
                    // only how many days have a summary, and every other type shows one range
                    // across all days.
                    if (summaries.isEmpty()) {
                        summaryText = "\u6682\u65e0\u53ef\u6c47\u603b\u8bb0\u5f55";
                    } else if (type == MetricType.SLEEP) {
                        summaryText = HashUtils.concatCount(summaries.size(), " \u5929\u6709\u53ef\u6c47\u603b\u65f6\u957f");
                    } else {
                        // The lowest primary and the highest secondary form the range, and nulls
                        // are skipped in each list separately. For example, primaries [5, 7] and
                        // secondaries [9, null] give lowest 5 and highest 9, which then go through
                        // formatRange with the unit label appended.
                        ArrayList primaryValues = new ArrayList<>();
                        int count = summaries.size();
                        int index = 0;
                        while (index < count) {
                            Object element = summaries.get(index);
                            index++;
                            BigDecimal primary = ((DaySummary) element).primary;
                            if (primary != null) {
                                primaryValues.add(primary);
                            }
                        }
                        BigDecimal lowest = (BigDecimal) CollectionUtils.minOf(primaryValues);
                        ArrayList secondaryValues = new ArrayList<>();
                        int secondaryCount = summaries.size();
                        int secondaryIndex = 0;
                        while (secondaryIndex < secondaryCount) {
                            Object element = summaries.get(secondaryIndex);
                            secondaryIndex++;
                            BigDecimal secondary = ((DaySummary) element).secondary;
                            if (secondary != null) {
                                secondaryValues.add(secondary);
                            }
                        }
                        summaryText = StringConcat.join(
                                MetricFormatter.formatRange(lowest, (BigDecimal) CollectionUtils.maxOf(secondaryValues)),
                                " ", MetricFormatter.unitLabel(state.unit));
                    }
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Modifier modifier = HealthRecordMapper.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    long fontSize = ReportComposables2.packInt(24);
                    long lineHeight = ReportComposables2.packInt(34);
                    FontWeights weight = FontWeights.SUMMARY;
                    ComposeStyles.StyledTextField(summaryText, modifier, ButtonStyleDefaults.colors, fontSize, weight,
                            null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597872, 48, 260008);
                    String measurementMethod = state.measurementMethod;
                    String methodLabel;
                    // measurementMethod must be non-null, because a Java string switch throws
                    // NullPointerException on null. Four known values map to fixed labels, and any
                    // other value falls to the default label.
                    switch (measurementMethod) {
                        case "LANROVIO_NEW":
                            methodLabel = "\u65b0\u7248\u7761\u7720\u8bb0\u5f55";
                            break;
                        case "LANROVIO_OLD":
                            methodLabel = "\u65e7\u7248\u7761\u7720\u8bb0\u5f55";
                            break;
                        case "OPTICAL":
                            methodLabel = "\u5149\u5b66\u4f30\u7b97";
                            break;
                        case "INFLATABLE":
                            methodLabel = "\u6c14\u56ca\u6d4b\u91cf";
                            break;
                        default:
                            methodLabel = "\u6d4b\u91cf\u65b9\u5f0f\u5f85\u786e\u8ba4";
                            break;
                    }
                    DeviceDetailScreen.TitleText(methodLabel, HealthRecordMapper.padding(base, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                            composer, 48, 0);
                    // The first chart always passes false; only blood pressure adds a second chart
                    // with true, under its own caption and followed by a note.
                    ArchiveReviewUi.RecordRangeChart(state, false, composer, 0, 2);
                    if (type == bloodPressure) {
                        // The two branches open replace groups with different keys, and each is
                        // closed by endGroup(false), so a change of metric type swaps one group's
                        // content for the other's.
                        composer.startReplaceGroup(171489685);
                        ArchiveReviewUi.showCaption("\u4f4e\u538b\u8bfb\u6570\u8303\u56f4", composer, 6);
                        ArchiveReviewUi.RecordRangeChart(state, true, composer, 48, 0);
                        DeviceDetailScreen.TitleText("\u9ad8\u538b\u548c\u4f4e\u538b\u8303\u56f4\u4e0d\u4ee3\u8868\u540c\u4e00\u6b21\u6d4b\u91cf\uff0c\u914d\u5bf9\u503c\u8bf7\u67e5\u770b\u5168\u90e8\u8bb0\u5f55\u3002",
                                null, composer, 6, 2);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-271557733);
                        // ACTIVITY gets one note, and every other type that isn't blood pressure
                        // shares the other.
                        String message = type == MetricType.ACTIVITY
                                ? "\u5355\u6761\u6d3b\u52a8\u4e0d\u7d2f\u52a0\u4e3a\u5168\u5929\u603b\u6570\u3002"
                                : "\u7f3a\u5c11\u7684\u65e5\u671f\u4fdd\u6301\u7a7a\u767d\uff1b\u6709\u8bb0\u5f55\u4e0d\u4ee3\u8868\u5168\u5929\u8fde\u7eed\u76d1\u6d4b\u3002";
                        DeviceDetailScreen.TitleText(message, null, composer, 0, 2);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Composer composer = (Composer) composer0;
                int changed = (Integer) changed0;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    List days = state.days;
                    // Days are shown newest first through a reversed view of the list.
                    Iterator iterator = new MatchGroupList(days).iterator();
                    while (true) {
                        // Each pass casts the iterator to ReversedIterator and steps its
                        // ListIterator delegate backward. When hasPrevious is false the whole body
                        // returns, so the loop has no other exit. With days [a, b, c] the rows
                        // come out c, b, a.
                        ListIterator reverse = (ListIterator) ((ReversedIterator) iterator).delegate;
                        if (!reverse.hasPrevious()) {
                            return unit;
                        }
                        DayRecord day = (DayRecord) reverse.previous();
                        Modifier rowModifier = HealthRecordMapper.symmetric(
                                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 8.0F, 1);
                        MeasurePolicy policy = MeasurePolicies.measurePolicy(Arrangements.DEFAULT_COLUMN,
                                Alignments.DEFAULT_COLUMN, composer, 0);
                        // The compound key hash, the current locals and the materialized modifier
                        // are gathered before the node opens and are written into it below.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        // While inserting, a new node is created from NodeFactories.DEFAULT; on
                        // recomposition the existing node is reused and the setters below update
                        // it.
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.DEFAULT);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(NodeSetters.MEASURE_POLICY, composer, policy);
                        ComposeNodeSetter.set(NodeSetters.LOCAL_MAP, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeNodeSetter.set(NodeSetters.KEY_HASH, composer, boxedKeyHash);
                        ComposeNodeSetter.endUpdate(composer);
                        ComposeNodeSetter.set(NodeSetters.MODIFIER, composer, materialized);
                        LocalDate date = day.date;
                        int recordCount = day.recordCount;
                        // Single M and d pattern letters give unpadded month and day numbers, such
                        // as 3 and 5 rather than 03 and 05.
                        String dateText = date.format(DateTimeFormatter.ofPattern("M\u6708d\u65e5"));
                        ArchiveReviewUi.showCaption(dateText, composer, 0);
                        String unitName = state.unit;
                        DaySummary summary = day.summary;
                        String valueText;
                        // Without a summary, the text tells a day whose state is NO_RECORD apart
                        // from a day in any other state.
                        if (summary == null) {
                            valueText = day.state == SampleRecordState.NO_RECORD ? "\u65e0\u8bb0\u5f55" : "\u6682\u4e0d\u80fd\u6c47\u603b";
                        } else {
                            BigDecimal secondary = summary.secondary;
                            // The branch depends on the enum ordinal, so reordering MetricType's
                            // constants changes which branch a type takes. Ordinal 2 formats a
                            // duration, 3 shows the high and low ranges, and any other shows one
                            // range with the unit label.
                            int ordinal = state.type.ordinal();
                            if (ordinal != 2) {
                                BigDecimal primary = summary.primary;
                                if (ordinal != 3) {
                                    valueText = StringConcat.join(MetricFormatter.formatRange(primary, secondary), " ",
                                            MetricFormatter.unitLabel(unitName));
                                } else {
                                    // Blood pressure shows the high and the low range.
                                    String high = MetricFormatter.formatRange(primary, secondary);
                                    String low = MetricFormatter.formatRange(summary.lowFirst, summary.lowSecond);
                                    String unitLabel = MetricFormatter.unitLabel(unitName);
                                    valueText = InlineHelpers.concatBuilder("\u9ad8\u538b ", high, " \u00b7 \u4f4e\u538b ", low, " ")
                                            .append(unitLabel).toString();
                                }
                            } else {
                                Number duration = summary.duration;
                                // A null duration gets a fixed fallback text instead of a
                                // formatted time.
                                valueText = duration != null ? RecordFormatter.formatDuration(duration.longValue())
                                        : "\u65f6\u957f\u5f85\u786e\u8ba4";
                            }
                        }
                        DeviceDetailScreen.HintText(valueText, null, false, composer, 0, 6);
                        // Counts appear only when recordCount is positive. The empty branch still
                        // opens its own replace group, so both sides are closed by the same
                        // endGroup.
                        if (recordCount > 0) {
                            composer.startReplaceGroup(-897029079);
                            DeviceDetailScreen.TitleText(StringConcat.joinCounts(recordCount, " \u6761\u8bb0\u5f55 \u00b7 ",
                                    day.summarizableCount, " \u6761\u53ef\u6c47\u603b"), null, composer, 0, 2);
                        } else {
                            composer.startReplaceGroup(-2043247174);
                        }
                        composer.endGroup(false);
                        composer.startReplaceGroup(-897025818);
                        // Each label becomes its own title line through reasonMessage, and all of
                        // them sit inside one replace group.
                        Iterator labels = day.labels.iterator();
                        while (labels.hasNext()) {
                            DeviceDetailScreen.TitleText(MetricFormatter.reasonMessage((String) labels.next()), null,
                                    composer, 0, 2);
                        }
                        composer.endGroup(false);
                        // endGroup(true) closes the node that startReusableNode opened for this
                        // day's row.
                        composer.endGroup(true);
                    }
                }
                // This line is reached only when shouldExecute refused, because the loop above
                // returns once the days run out.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
