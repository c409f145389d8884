/*
 * Builds Compose UI that compares a watch's records for a report date with the day before.
 * showWearRecords parses the date from the report JSON and shows a heading for both days. It then
 * shows a wear-coverage card with one showMinutesRecord row for each day whose minutes are
 * present. After that it shows one card per reading with a known metric and a usable value,
 * ordered by model and then by source id. Each reading card shows the change from the previous day
 * and two showComparison bars scaled to the larger value. getMetricValue supplies the numbers for
 * filtering, history lookup and scaling. Each composable runs inside a restart group and registers
 * a restarter that holds its arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class WearRecordUi {
    // Bar colour of the previous day
    public static final long primaryColor = ColorUtils.longToHighBits(0xFF71918AL);

    // Track colour behind the comparison bars
    public static final long secondaryColor = ColorUtils.longToHighBits(0xFFE4EBE7L);

    /**
     * Formats month and day as numbers without zero padding, with the literal characters of the
     * pattern between them. The year never appears, so labels rely on the two dates being adjacent
     * days.
     */
    public static final DateTimeFormatter monthDayFormatter = DateTimeFormatter.ofPattern("M 月 d 日");

    /**
     * Its keys are the only metric names a reading may carry and still be shown. showWearRecords
     * drops readings with other metrics, and the mapped text starts each reading card's title.
     */
    public static final Map metricLabels = MapLookup.mapOf(new Pair2("ACTIVITY", "步数"), new Pair2("SLEEP", "睡眠时长"), new Pair2("HEART_RATE", "记录的平均心率"));

    // One row: a ring with the worn share of the day, the date and the worn time
    public static final void showMinutesRecord(int minutes, int changed, Composer composer, String label) {
        composer.startRestartGroup(-1149182637);
        // Change bits: 4 when label differs from the last composition, else 2; 32 when minutes
        // differs, else 16. They are ORed with the caller's changed value, which showWearRecords
        // passes as 0.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInt(minutes) ? 32 : 16);
        // Mask 0x13 keeps bits 1, 2 and 16. The second argument is false only when these bits
        // equal 18, meaning both arguments are unchanged and bit 1 is clear. When shouldExecute
        // returns false, skipToGroupEnd keeps the previous row instead of rebuilding it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Share of a 1440-minute day; for example, 360 minutes gives 0.25. showWearRecords
            // passes minutes limited to 0..1440, so the share stays within 0..1.
            float fraction = minutes / 1440.0F;
            VerticalAlignment rowAlignment = Alignment3.ROW_VERTICAL;
            // The row holds the ring box and then the text column, 16 dp apart and aligned by
            // rowAlignment.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new uy(16.0F, true, new cu(2)), rowAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState localMap = composer.getCompositionContext();
            Modifier base = Modifier.Companion;
            Modifier materialized = ComposeRememberHelper.materialize(composer, base);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
            // While the composer is inserting, a new layout node is created with the shared
            // constructor; on recomposition the node already in this slot is reused. The setters
            // below then apply the measure policy, composition locals, key hash and modifier to
            // whichever node is current.
            if (inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            Integer value = hashCode;
            NodeSetter zeroCounter = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(zeroCounter, composer, value);
            ComposeNodeSetter.initialize(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, materialized);

            // A fixed 78 dp square box that holds the ring canvas.
            Modifier modifier = AnimationSpecs2.size(base, 78.0f);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment3.TOP_START_ALIGN, false);
            int ringHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState ne2 = composer.getCompositionContext();
            Modifier e = ComposeRememberHelper.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(setLocalMap, composer, ne2);
            StringUtil.setComposerKey(ringHash, composer, zeroCounter, composer);
            ComposeNodeSetter.set(setModifier, composer, e);
            Modifier d = AnimationSpecs2.fillMaxSize(base, 1.0f);
            boolean fractionChanged = composer.changedFloat(fraction);
            // The draw lambda is kept in the composer's remembered slot. It is rebuilt only when
            // fraction changed or the slot still holds the sharedCache sentinel, so a row whose
            // fraction is unchanged reuses the same lambda.
            Object drawer = composer.rememberedValue();
            if (fractionChanged || drawer == SharedCacheHolder.sharedCache) {
                drawer = new FloatArgLambda(1, fraction);
                composer.updateRememberedValue(drawer);
            }
            DividerKt.canvas(d, (SuspendFunction1) drawer, composer, 6);
            // Closes the ring box and returns to the row.
            composer.endNode(true);

            // Weight 1 with fill true makes the text column take all the row width left after the
            // 78 dp ring.
            LayoutWeightElement shareTextOptions = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.SpaceAround, Alignment3.COLUMN_HORIZONTAL, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState ne3 = composer.getCompositionContext();
            Modifier e2 = ComposeRememberHelper.materialize(composer, shareTextOptions);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, ne3);
            StringUtil.setComposerKey(hashCode2, composer, zeroCounter, composer);
            ComposeNodeSetter.set(setModifier, composer, e2);
            CompositionLocal themeKey = ThemeLocals.THEME;
            TextStyle l = ((ThemeValues) composer.consume(themeKey)).typography.body;
            // dirty & 0xE forwards the label's change bits to Label.text for its first argument,
            // with 0x180 added.
            Label.text(label, null, HealthSummaryScreens.bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, l, composer, dirty & 0xE | 0x180, 0, 131066);
            // A fixed prefix followed by formatDuration's text for the minutes.
            String approx = "\u7ea6 ".concat(HealthSummaryScreens.formatDuration(minutes));
            long headingColor = HealthSummaryScreens.headingColor;
            TextStyle h2 = ((ThemeValues) composer.consume(themeKey)).typography.title;
            Label.text(approx, null, headingColor, 0L, ColorDefault.mutedWeight, null, 0L, null, 0L, 0, false, 0, 0, null, h2, composer, 1573248, 0, 131002);
            // The share of the day as a whole percentage; for example, 0.25 becomes 25. wrapInt
            // places it with the fixed prefix and a percent sign.
            String j = TextUtils3.wrapInt(BundleUtils.roundToInt(fraction * 100.0f), "\u5360\u5168\u5929 ", "%");
            TextStyle k = ((ThemeValues) composer.consume(themeKey)).typography.caption;
            Label.text(j, null, HealthSummaryScreens.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, k, composer, 384, 0, 131066);
            // Closes the text column and then the row, the two nodes still open at this point.
            composer.endNode(true);
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its callback is set to rerun this function with
        // the same minutes, changed and label.
        cn7 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.callback = new IntPairTextRestarter(minutes, changed, 1, label);
        }
    }

    // One day of a comparison: date, value and a bar scaled against maxValue
    public static final void showComparison(String text, String metric, Long value, long maxValue, long barColor, Composer composer, int changed) {
        composer.startRestartGroup(1566938848);
        // Change bits per argument: text 4/2, metric 32/16, value 256/128, maxValue 2048/1024.
        // barColor has no check, so its bits come only from the caller's changed value.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(metric) ? 32 : 16) | (composer.changed(value) ? 256 : 128) | (composer.changedLong(maxValue) ? 2048 : 1024);
        // Mask 0x2493 covers bits 1, 2, 16, 128, 1024 and 8192. It equals 9362 when all four
        // checked arguments are unchanged, bit 1 is clear and the caller set bit 8192. Both calls
        // in showWearRecords pass 24576, which contains 8192, so unchanged rows can be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The outer column holds the date-and-value row and, when a value exists, the bar
            // block below it, 4 dp apart.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new uy(4.0f, true, new cu(2)), Alignment3.COLUMN_HORIZONTAL, composer, 6);
            int intValue = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState ne = composer.getCompositionContext();
            Modifier base = Modifier.Companion;
            Modifier modifier = ComposeRememberHelper.materialize(composer, base);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocalMap, composer, ne);
            Integer hashValue = intValue;
            NodeSetter zeroCounter = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(zeroCounter, composer, hashValue);
            ComposeNodeSetter.initialize(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, modifier);
            VerticalAlignment rowAlignment = Alignment3.ROW_VERTICAL;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Right, rowAlignment, composer, 48);
            int intValue2 = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState ne2 = composer.getCompositionContext();
            Modifier e = ComposeRememberHelper.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, ne2);
            StringUtil.setComposerKey(intValue2, composer, zeroCounter, composer);
            // Weight 1 gives the date text the width left by the value text, which pushes the
            // value to the row's end.
            Modifier d = StringUtil.setModifierThenWeight(composer, e, setModifier, 1.0f, true);
            long bodyTextColor = HealthSummaryScreens.bodyTextColor;
            CompositionLocal themeKey = ThemeLocals.THEME;
            Label.text(text, d, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(themeKey)).typography.body, composer, dirty & 0xE | 0x180, 0, 131064);
            // A null value shows a fixed placeholder text instead of a formatted number, and the
            // bar block below is left out.
            Label.text(value != null ? DailyReportScreen.formatMetricValue(value.longValue(), metric) : "\u6682\u65e0\u53ef\u6bd4\u8bb0\u5f55", null, HealthSummaryScreens.headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(themeKey)).typography.caption, composer, 384, 0, 131066);
            composer.endNode(true);
            if (value != null) {
                // Each branch opens a replaceable group with its own key, so the bar and no-bar
                // layouts occupy separate slots and switching between them does not mix their
                // state.
                composer.startReplaceableGroup(-688145520);
                // The track spans the full width at 7 dp height in secondaryColor with the default
                // corner shape, and the coloured bar is drawn inside it.
                Modifier track = AnimationSpecs2.height(AnimationSpecs2.fillMaxWidth(base, 1.0f), 7.0f);
                CornerShape shape = CornerShapes.defaultShape;
                Modifier j2 = OnboardingUtils.background(track, secondaryColor, shape);
                MeasurePolicy measurePolicy2 = BoxLayout.measurePolicy(Alignment3.CENTER_ALIGN, false);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                ComposeScopeState ne3 = composer.getCompositionContext();
                Modifier e2 = ComposeRememberHelper.materialize(composer, j2);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy2);
                ComposeNodeSetter.set(setLocalMap, composer, ne3);
                StringUtil.setComposerKey(hashCode, composer, zeroCounter, composer);
                ComposeNodeSetter.set(setModifier, composer, e2);
                // A zero value draws only the empty track. A positive value fills widthFraction of
                // the track width; for example, value 3000 with maxValue 6000 gives 0.5.
                // showWearRecords passes the larger of both days, floored at 1, as maxValue, so
                // the divisor is never zero and the fraction is at most 1.
                if (value > 0L) {
                    composer.startReplaceableGroup(-932990503);
                    float widthFraction = (float) ((double) value / maxValue);
                    Spacers.spacer(composer, OnboardingUtils.background(AnimationSpecs2.fillMaxHeight(AnimationSpecs2.fillMaxWidth(base, widthFraction), 1.0f), barColor, shape));
                }
                else {
                    composer.startReplaceableGroup(1137044473);
                }
                composer.endNode(false);
                composer.endNode(true);
            }
            else {
                composer.startReplaceableGroup(137407832);
            }
            composer.endNode(false);
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its callback reruns this function with all six captured
        // arguments, including barColor.
        cn7 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.callback = new ComparisonRowRestarter(text, metric, value, maxValue, barColor, changed);
        }
    }

    /**
     * Renders the whole two-day comparison from one report JSON. Its date field must be an ISO
     * local date, or LocalDate.parse throws before anything is drawn.
     */
    public static final void showWearRecords(JsonObject jsonObject, Composer composer, int n) {
        // The four node setters are fetched once and reused by every card built below.
        NodeSetter setModifier = NodeSetters.scoreFactory27;
        NodeSetter zeroCounter = NodeSetters.zeroCounter;
        NodeSetter setLocalMap = NodeSetters.scoreFactory28;
        NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
        HorizontalAlignment columnAlignment = Alignment3.COLUMN_HORIZONTAL;
        composer.startRestartGroup(1811927032);
        // Bit 4 is set when jsonObject changed since the last composition, else bit 2. With mask
        // 0x3, the second argument is false only when bit 2 is set and bit 1 is clear.
        int n3 = n | (composer.changedInstance(jsonObject) ? 4 : 2);

        if (!composer.shouldExecute(n3 & 0x1, (n3 & 0x3) != 0x2)) {
            composer.skipToGroupEnd();
        }
        else {
            LocalDate primaryDate2 = LocalDate.parse(JsonStringReader.readString(jsonObject, "date"));
            // The comparison day is always the calendar day before the report date; minusDays
            // handles month and year boundaries.
            LocalDate previousDate = primaryDate2.minusDays(1L);
            DateTimeFormatter formatter = monthDayFormatter;

            // The heading lists the previous day first, then the report day.
            String dateLabel = Strings.concat3(previousDate.format(formatter), " 与 ", primaryDate2.format(formatter));

            CompositionLocal themeKey = ThemeLocals.THEME;
            TextStyle textStyle = ((ThemeValues) composer.consume(themeKey)).typography.headline;
            long dateColor = HealthSummaryScreens.headingColor;
            ColorDefault mutedWeight = ColorDefault.mutedWeight;
            Label.text(
                dateLabel,
                null,
                dateColor,
                0L,
                mutedWeight,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                1573248,
                0,
                131002
            );

            textStyle = ((ThemeValues) composer.consume(themeKey)).typography.caption;
            long bodyTextColor = HealthSummaryScreens.bodyTextColor;
            Label.text(
                "按北京时间的两个完整日期比较，同一只手表的记录放在一起。",
                null,
                bodyTextColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                390,
                0,
                131066
            );

            // Both minute values are limited to 0..1440, the minutes of one day. Either may be
            // null: a null omits that day's row, and two nulls omit the whole coverage card.
            Integer wearMinutes = HealthSummaryScreens.readIntInRange(jsonObject, "wearMinutes", new IntRange(0, 1440, 1));
            Integer previousMinutes = HealthSummaryScreens.readIntInRange(jsonObject, "previousWearMinutes", new IntRange(0, 1440, 1));
            Modifier base = Modifier.Companion;
            NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;

            if (wearMinutes == null && previousMinutes == null) {
                composer.startReplaceableGroup(-32072278);
                composer.endNode(false);
            }
            else {
                composer.startReplaceableGroup(-30132391);

                Modifier surface = StringUtil.cardModifier(18.0f, AnimationSpecs2.fillMaxWidth(base, 1.0f), SurfaceColors.card, 18.0f);
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new uy(10.0f, true, new cu(2)),
                    columnAlignment,
                    composer,
                    6
                );

                int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                ComposeScopeState ne = composer.getCompositionContext();
                Modifier composed = ComposeRememberHelper.materialize(composer, surface);

                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.startNode();

                if (composer.inserting) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }

                ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, ne);
                StringUtil.setComposerKey(compositeKeyHash, composer, zeroCounter, composer);
                ComposeNodeSetter.set(setModifier, composer, composed);

                Label.text(
                    "佩戴覆盖",
                    null,
                    dateColor,
                    0L,
                    mutedWeight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((ThemeValues) composer.consume(themeKey)).typography.title,
                    composer,
                    1573254,
                    0,
                    131002
                );

                // The report day's row comes before the previous day's row, the reverse of the
                // heading's order.
                if (wearMinutes != null) {
                    composer.startReplaceableGroup(-1683131373);
                    String dateLabel_s = primaryDate2.format(formatter);
                    showMinutesRecord(wearMinutes, 0, composer, dateLabel_s);
                }
                else {
                    composer.startReplaceableGroup(-639711269);
                }
                composer.endNode(false);

                if (previousMinutes != null) {
                    composer.startReplaceableGroup(-1683128704);
                    String dateLabel_s = previousDate.format(formatter);
                    showMinutesRecord(previousMinutes, 0, composer, dateLabel_s);
                }
                else {
                    composer.startReplaceableGroup(-639711269);
                }
                composer.endNode(false);

                Label.text(
                    "\u6d45\u8272\u90e8\u5206\u7f3a\u5c11\u4f69\u6234\u8bb0\u5f55\u3002\u540c\u6b65\u624b\u8868\u540e\uff0c\u4f30\u7b97\u65f6\u957f\u53ef\u80fd\u66f4\u65b0\u3002",
                    null,
                    bodyTextColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((ThemeValues) composer.consume(themeKey)).typography.body,
                    composer,
                    390,
                    0,
                    131066
                );

                composer.endNode(true);
                composer.endNode(false);
            }

            // Keep only readings with a known metric and a usable value
            Iterable readings = JsonStringReader.readArray(jsonObject, "readings");
            ArrayList visibleReadings = new ArrayList<>();
            Map labels = metricLabels;

            for (Iterator iterator = readings.iterator(); iterator.hasNext();) {
                Object element = iterator.next();
                JsonObject reading = (JsonObject) element;
                String metric = JsonStringReader.readString(reading, "metric");

                // A reading passes only if its metric is a key of metricLabels and getMetricValue
                // returns a value. As a result, every card built later has a known title prefix
                // and a current value.
                if (labels.containsKey(metric) && getMetricValue(reading) != null) {
                    visibleReadings.add(element);
                }
            }

            // groupedReadings collects readings per model. Cards below render grouped per watch:
            // by model, then by source id, each in first-seen order.
            LinkedHashMap groupedReadings = new LinkedHashMap<>();

            // Each reading is appended to its model's list, which is created when the model first
            // appears, so both the model order and each list keep input order.
            for (Iterator iterator = visibleReadings.iterator(); iterator.hasNext();) {
                Object element = iterator.next();
                String model = JsonStringReader.readString((JsonObject) element, "model");

                Object modelReadings = groupedReadings.get(model);

                if (modelReadings == null) {
                    modelReadings = new ArrayList<>();
                    groupedReadings.put(model, modelReadings);
                }

                ((List) modelReadings).add(element);
            }

            // Distinct source ids per model, used to number several watches of one model
            Map modelSourceIdsByModel = new LinkedHashMap<>(
                MapSizing.capacity(groupedReadings.size())
            );

            // For each model, the source ids of its readings are collected and duplicates are
            // removed through a set. For example, ids a, b, a give two entries, so that model's
            // readings are later numbered 1 and 2.
            for (Map.Entry entry : (Set<Map.Entry>) groupedReadings.entrySet()) {
                Object model = entry.getKey();
                Iterable readingIterable = (List) entry.getValue();

                ArrayList modelSourceIdsList = new ArrayList<>(
                    CollectionSizes.sizeOf(readingIterable)
                );

                for (JsonObject modelReading : (Iterable<JsonObject>) readingIterable) {
                    modelSourceIdsList.add(JsonStringReader.readString(modelReading, "sourceId"));
                }

                modelSourceIdsByModel.put(
                    model,
                    CollectionUtils.toList(CollectionUtils.toSet(modelSourceIdsList))
                );
            }

            // For each model, and then for each of its distinct source ids, the model's readings
            // with that id are appended. Because every id appears once after deduplication, each
            // visible reading lands in groupedOrder exactly once, and readings from the same watch
            // sit next to each other.
            ArrayList groupedOrder = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) groupedReadings.entrySet()) {
                for (Object sourceId : (List) modelSourceIdsByModel.get(entry.getKey())) {
                    for (Object modelReading : (List) entry.getValue()) {
                        if (JsonStringReader.readString((JsonObject) modelReading, "sourceId").equals(sourceId)) {
                            groupedOrder.add(modelReading);
                        }
                    }
                }
            }

            for (Iterator iterator = groupedOrder.iterator(); iterator.hasNext();) {
                Object readingObject = iterator.next();
                JsonObject reading = (JsonObject) readingObject;

                // Every reading opens a group with the same key, so cards are matched across
                // recompositions by their position in groupedOrder.
                composer.startReplaceableGroup(-29215814);

                String metric = JsonStringReader.readString(reading, "metric");
                String model = JsonStringReader.readString(reading, "model");
                String sourceLabel;
                // Two known model ids get their own label text; any other model gets a generic
                // one.
                if (model.equals("obvato_d1")) {
                    sourceLabel = "D1 \u624b\u8868";
                }
                else if (model.equals("obvato_t1")) {
                    sourceLabel = "T1 \u624b\u8868";
                }
                else {
                    sourceLabel = "\u624b\u8868";
                }

                List modelSourceIds = (List) MapLookup.getValue(model, modelSourceIdsByModel);

                // A model with several distinct source ids gets a 1-based number after its label:
                // the position of this reading's id in the deduplicated list. For example, the
                // second id yields " 2". A model with a single watch stays unnumbered.
                if (modelSourceIds.size() != 1) {
                    int sourceIndex = modelSourceIds.indexOf(JsonStringReader.readString(reading, "sourceId")) + 1;
                    sourceLabel = new StringBuilder(sourceLabel).append(" ").append(sourceIndex).toString();
                }

                JsonObject previousReading = null;

                // Takes the first history entry whose date equals the previous day in ISO form,
                // the format LocalDate.toString produces. No match, or a match without a usable
                // value, leaves previousValue null. That hides the trend text and makes the
                // previous day's bar show its placeholder.
                for (Iterator iterator2 = JsonStringReader.readArray(reading, "history").iterator(); iterator2.hasNext();) {
                    Object historyObject = iterator2.next();
                    JsonObject historyReading = (JsonObject) historyObject;

                    if (JsonStringReader.readString(historyReading, "date").equals(previousDate.toString())) {
                        previousReading = historyReading;
                        break;
                    }
                }

                Long previousValue = previousReading != null ? getMetricValue(previousReading) : null;
                Long currentValue = getMetricValue(reading);

                if (currentValue != null) {
                    long current = currentValue;

                    Modifier surface2 = StringUtil.cardModifier(18.0f, AnimationSpecs2.fillMaxWidth(base, 1.0f), SurfaceColors.card, 18.0f);
                    MeasurePolicy columnPolicy2 = ColumnLayout.columnMeasurePolicy(
                        new uy(8.0f, true, new cu(2)),
                        columnAlignment,
                        composer,
                        6
                    );

                    int compositeKey2 = Long.hashCode(composer.compositeKeyHash);
                    ComposeScopeState ne2 = composer.getCompositionContext();
                    Modifier composed2 = ComposeRememberHelper.materialize(composer, surface2);

                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();

                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy2);
                    ComposeNodeSetter.set(setLocalMap, composer, ne2);
                    StringUtil.setComposerKey(compositeKey2, composer, zeroCounter, composer);
                    ComposeNodeSetter.set(setModifier, composer, composed2);

                    // Card title: the metric's label, a dot separator, then the watch label.
                    String modelLabel = MapLookup.getValue(metric, labels) + " · " + sourceLabel;
                    TextStyle modelStyle = ((ThemeValues) composer.consume(ThemeLocals.THEME)).typography.title;

                    Label.text(
                        modelLabel,
                        null,
                        HealthSummaryScreens.headingColor,
                        0L,
                        ColorDefault.mutedWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        modelStyle,
                        composer,
                        1573248,
                        0,
                        131002
                    );

                    // Stays 0 when the previous day has no value, so the scale then rests on the
                    // current value alone.
                    long previousForScale = 0L;

                    if (previousValue != null) {
                        composer.startReplaceableGroup(1580001447);

                        long delta = current - previousValue;
                        String trendText;

                        // A zero delta picks the fixed same-value text. Otherwise heart rate uses
                        // one pair of direction words and every other metric uses another, with
                        // the first word of each pair for a drop. The size of the change is
                        // formatted by the metric's formatter. For example, current 8000 and
                        // previous 6500 give delta 1500, the increase word and
                        // formatMetricValue(1500, metric).
                        switch (delta == 0L ? "copy" : (metric.equals("HEART_RATE") ? "heart" : "generic")) {
                            case "copy": {
                                trendText = "两天相同";
                                break;
                            }
                            case "heart": {
                                String direction = delta < 0L ? "低" : "高";
                                trendText = StringUtil.concat4(
                                    "比前一天",
                                    direction,
                                    " ",
                                    DailyReportScreen.formatMetricValue(Math.abs(delta), metric)
                                );
                                break;
                            }
                            default: {
                                String direction = delta < 0L ? "少" : "多";
                                trendText = StringUtil.concat4(
                                    "比前一天",
                                    direction,
                                    " ",
                                    DailyReportScreen.formatMetricValue(Math.abs(delta), metric)
                                );
                                break;
                            }
                        }

                        Label.text(
                            trendText,
                            null,
                            HealthSummaryScreens.accentColor,
                            0L,
                            ColorDefault.dimWeight,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1573248,
                            0,
                            262074
                        );
                    }
                    else {
                        composer.startReplaceableGroup(1576227042);
                    }
                    composer.endNode(false);

                    if (previousValue != null) {
                        previousForScale = previousValue;
                    }
                    // The scale is the larger of both days, but at least 1. For example, current
                    // 4200 and previous 6000 give 6000, so the bars fill 0.7 and 1.0. Two zeros
                    // give 1, which keeps showComparison from dividing by zero.
                    long currentForScale = Math.max(1L, Math.max(current, previousForScale));

                    String previousDateLabel = previousDate.format(formatter);
                    // The previous day's bar comes first in primaryColor, then the report day's
                    // bar in accentColor. 24576 supplies barColor's change bits, and
                    // showComparison's skip test needs bit 8192 from them.
                    showComparison(previousDateLabel, metric, previousValue, currentForScale, primaryColor, composer, 24576);

                    String currentDateLabel = primaryDate2.format(formatter);
                    showComparison(currentDateLabel, metric, currentValue, currentForScale, HealthSummaryScreens.accentColor, composer, 24576);

                    // Closes the card column node opened for this reading.
                    composer.endNode(true);
                    composer.endNode(false);
                }
                else {
                    composer.endNode(false);
                }
            }
        }

        // When a scope is returned, its callback reruns this function with the same JSON and
        // change bits.
        cn7 scopeUpdateScope = composer.endRestartGroup();

        if (scopeUpdateScope != null) {
            scopeUpdateScope.callback = new JsonObjectRestarter(jsonObject, n, 0);
        }
    }

    // Numeric, non-negative "value" of a reading that fits in a long, else null
    public static final Long getMetricValue(JsonObject jsonObject) {
        JsonElement2 jsonElement = jsonObject.get("value");
        Long result = null;
        if (jsonElement != null) {
            // Anything other than a primitive whose content is a Number is discarded here, so
            // objects, arrays and primitives holding non-numbers yield null.
            if (!(jsonElement instanceof JsonPrimitive) || !(jsonElement.getPrimitive().content instanceof Number)) {
                jsonElement = null;
            }
            if (jsonElement != null) {
                Object object2;
                try {
                    // longValueExact throws when the number has a fractional part or lies outside
                    // the long range, for example 12.5. The catch wraps the throwable in a
                    // FailureResult, which then maps to null.
                    object2 = jsonElement.getAsNumber().longValueExact();
                } catch (Throwable e) {
                    object2 = new FailureResult(e);
                }
                Long value = (Long) (object2 instanceof FailureResult ? null : object2);
                // Negative whole numbers such as -5 are rejected as well, leaving result null.
                if (value != null && value.longValue() >= 0L) {
                    result = value;
                }
            }
        }
        return result;
    }
}
