/*
 * Builds a daily health-report screen in Jetpack Compose from a JSON report and its list of watch
 * readings. DailyReport keeps only readings whose metric is known and whose value is numeric. It
 * shows either the insight cards or a plain day card, picks one reading as the current selection,
 * and then draws a header summary, an optional DetailSection, a wearable selector, TrendSection's
 * seven-day bars, the day's records grouped by metric, note chips and the update time.
 * deviationScore, historyValues and readNumber do the numeric work that picks the default reading
 * and phrases the summary, while formatMetricValue, formatTime and modelLabel turn numbers and
 * model ids into display text. Selection, expand flags and the trend's chosen day live in saveable
 * state that gets the date string as a key, and the static initializer fills the shared colors,
 * card shape, label maps, zone and time formatter that every method reads.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import com.obvato.timelandapp.R;

import java.text.NumberFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members: composables and the helpers they call. Being abstract, it cannot be
 * instantiated directly.
 */
public abstract class DailyReportScreen {
    /**
     * The three colors are copied once from the palette's fields in the static initializer and
     * held as packed long color values.
     */
    public static final long titleColor;
    public static final long mutedColor;
    public static final long accentColor;
    /**
     * Serves as the background shape of every card in this file; the trend bars get their own
     * corner radii instead.
     */
    public static final Shape barShape;

    /**
     * Maps known metric keys to display labels. Its keys decide which readings DailyReport keeps,
     * and iterating its entries sets the order of the metric groups in the records card; getValue
     * lookups on it assume the key is present.
     */
    public static final Map metricLabels;
    /**
     * Maps note choice keys to labels. TrendSection looks labels up by a day's stored choice; a
     * day without a note, or a choice without a label, gives null, which hides that day's note dot
     * and note line.
     */
    public static final Map choiceLabels;
    /**
     * Zone in which the report's update time and the hourly sample times are shown.
     */
    public static final ZoneId chinaZone;
    /**
     * Carries the zone because formatting a bare Instant needs one; without withZone the hour and
     * minute fields could not be resolved and formatTime would return null every time.
     */
    public static final DateTimeFormatter timeFormatter;

    /**
     * Top-level report screen. report supplies date, readings, insights, note, historyNotes, id
     * and updatedAt, and the callbacks are only handed on to child composables or captured in
     * click actions. $changed carries the caller's change bits, and the restart callbacks re-enter
     * with the same arguments so this scope can recompose on its own.
     */
    public static final void DailyReport(final JsonObject report, final ProfileState profile, final Supplier onAccount, final BinaryOperation onSelectWearable, final Supplier onSelectReport, final BinaryOperation onNoteChange, Composer $composer, final int $changed) {
        NodeSetter setModifier = NodeSetters.setModifier;
        KeyHashSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
        NodeSetter setLocals = NodeSetters.setLocals;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        Alignment.Horizontal start = Alignments.start;
        $composer.startRestartGroup(-1202661897);
        // Each parameter owns a three-bit slot starting at bit 1: the value 4 in a slot means the
        // argument changed since the last composition and 2 means it is the same instance. For
        // example, report sets 4 or 2, profile 32 or 16, and onNoteChange 131072 or 65536. Later
        // child calls shift and mask these slots to pass them on.
        int $dirty = $changed | ($composer.changedInstance(report) ? 4 : 2) | ($composer.changedInstance(profile) ? 32 : 16) | ($composer.changedInstance(onAccount) ? 256 : 128) | ($composer.changedInstance(onSelectWearable) ? 2048 : 1024)
                | ($composer.changedInstance(onSelectReport) ? 16384 : 8192) | ($composer.changedInstance(onNoteChange) ? 131072 : 65536);
        // 0x12493 selects bit 0 and the low, unchanged bit of each of the six slots, so the second
        // argument is false only when all six arguments are reported unchanged and bit 0 is clear;
        // otherwise the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12493) != 74898)) {
            // Only readings with a known metric and a numeric value are shown.
            ArrayList readings = new ArrayList<>();
            // Items stay in input order, which later decides tie-breaks between equally good
            // readings.
            for (Object item : JsonStringReader.objects(report, "readings")) {
                JsonObject reading = (JsonObject) item;
                // Later lines unbox readNumber(…, "value") and call getValue on metricLabels for
                // the chosen reading, so a reading let through without both checks would throw
                // there.
                if (metricLabels.containsKey(JsonStringReader.string(reading, "metric")) && readNumber(reading, "value") != null) {
                    readings.add(item);
                }
            }
            // The date must be an ISO local date; a malformed one makes LocalDate.parse throw
            // here, before anything is drawn. Its toString is reused as the key for saveable state
            // and for matching history dates.
            LocalDate date = LocalDate.parse(JsonStringReader.string(report, "date"));
            JsonElement2 insightsElement = report.get("insights");
            // Any value that is not a JSON object, such as a primitive or a missing key, counts as
            // no insights.
            JsonObject insights = insightsElement instanceof JsonObject ? insightsElement.getAsJsonObject() : null;
            // With insights, the rich cards are drawn and the readings section below sits behind a
            // toggle; without them, a plain day card is drawn and the readings are always shown.
            if (insights != null) {
                $composer.startReplaceGroup(117201218);
                int shifted = $dirty << 3;
                // Shifting $dirty left by three moves profile and onAccount into the third and
                // fourth slots, matching their positions in the call, while report keeps the first
                // slot; the date slot gets no bits and is checked by the callee.
                HealthSummaryScreens.DailyReportCard(report, date, profile, onAccount, $composer, shifted & 0x1c00 | (shifted & 0x380 | $dirty & 0xe));
                // onSelectReport's slot (bits 13 to 15) shifted right by nine lands in the second
                // slot, its position in this call.
                HealthSummaryScreens.AiSummarySection(insights, onSelectReport, $composer, $dirty >> 9 & 0x70);
                HealthSummaryScreens.OutlookSection(insights, $composer, 0);
                HealthSummaryScreens.ScoreBreakdown(insights, $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(117374136);
                int shifted = $dirty << 3;
                // Uses the same slot mapping as the insight card: report stays put, and profile
                // and onAccount move up one slot.
                WearMeasureUi.showDayReport(report, date, profile, onAccount, $composer, $dirty & 0xe | shifted & 0x380 | shifted & 0x1c00);
                // The extra button appears only when the caller supplies a report-selection
                // action. The empty branch still opens a group with a fixed key, so both paths
                // close two groups below.
                if (onSelectReport != null) {
                    $composer.startReplaceGroup(-411852888);
                    // Shifting onSelectReport's slot right by twelve makes it the first slot, the
                    // callback's position in textButton.
                    IconButtonLayout.textButton(onSelectReport, null, false, null, null, null, null, DraftFormUi.defaultCompositionKey, $composer, $dirty >> 12 & 0xe | 0x30000000, 510);
                } else {
                    $composer.startReplaceGroup(112245899);
                }
                $composer.end(false);
                $composer.end(false);
            }
            // With nothing to list, only the muted empty message is shown and the function returns
            // here. It therefore ends its own restart group and registers the restart callback
            // itself, because the normal exit at the bottom is never reached.
            if (readings.isEmpty()) {
                $composer.startReplaceGroup(117542404);
                ComposeStyles.StyledTextField("这一天暂时没有可查看的测量记录。", null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 390, 0, 262138);
                $composer.end(false);
                cn7 endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup == null) {
                    return;
                }
                // The callback lets a later recomposition of this scope call the function again
                // with the same arguments.
                endRestartGroup.callback = new StepFunction(report, profile, onAccount, onSelectWearable, onSelectReport, onNoteChange, $changed, 0);
                return;
            }
            // An empty group with the same key as the other empty branches keeps the group
            // structure aligned with the branch above.
            $composer.startReplaceGroup(112245899);
            $composer.end(false);
            // Holds a Boolean saveable flag for whether the readings section is open; the date
            // string is its only key.
            Object[] readingsKey = {date.toString()};
            // The initializer supplier is created once and remembered, so the same instance is
            // passed on every recomposition.
            Object readingsInit = $composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (readingsInit == empty) {
                readingsInit = new SourcesKeyProvider(7);
                $composer.updateRememberedValue(readingsInit);
            }
            // The result is read as a Boolean further down, so the initializer must supply a
            // Boolean.
            MutableState showReadings = (MutableState) SleepInsightsKt.rememberSaveableDefault(readingsKey, (Supplier) readingsInit, $composer, 48);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The open/closed toggle exists only alongside insights; the plain-card path always
            // falls through to the readings.
            if (insights != null) {
                $composer.startReplaceGroup(117727629);
                // The toggle action is rebuilt only when the state object itself changes, so the
                // button keeps a stable lambda across recompositions.
                boolean toggleChanged = $composer.changed(showReadings);
                Object onToggle = $composer.rememberedValue();
                if (toggleChanged || onToggle == empty) {
                    onToggle = new StateActionLambda(21, showReadings);
                    $composer.updateRememberedValue(onToggle);
                }
                // The full-width outlined button's label content also captures the flag, so its
                // text can follow the open or closed state.
                IconButtonLayout.outlinedButton((Supplier) onToggle, ComposeUtils.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, null,
                        ComposeSupport2.rememberLambda(-258371118, new ScreenContentLambda10(3, showReadings), $composer), $composer, 805306416, 508);
                // When the section is closed, nothing below the toggle is drawn. The group is
                // closed and the function exits early, again registering its own restart callback.
                if (!(Boolean) showReadings.getValue()) {
                    $composer.end(false);
                    cn7 endRestartGroup = $composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.callback = new StepFunction(report, profile, onAccount, onSelectWearable, onSelectReport, onNoteChange, $changed, 2);
                        return;
                    }
                    return;
                }
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(112245899);
                $composer.end(false);
            }
            // Default selection: the reading that deviates most from its usual level,
            // otherwise the one with the longest history.
            boolean reportChanged = $composer.changed(report);
            Object remembered = $composer.rememberedValue();
            // The default pick is recomputed only on first composition or when report is a
            // different instance; otherwise the remembered reading is reused.
            if (reportChanged || remembered == empty) {
                // Readings whose score is null take no part in the deviation pick. That covers
                // readings with no median, fewer than five numeric history values, or heart-rate
                // readings with fewer than two samples.
                ArrayList scored = new ArrayList<>();
                int readingCount = readings.size();
                for (int index = 0; index < readingCount; index++) {
                    JsonObject candidate = (JsonObject) readings.get(index);
                    Double score = deviationScore(candidate);
                    Pair2 pair = score != null ? new Pair2(candidate, score.doubleValue()) : null;
                    if (pair != null) {
                        scored.add(pair);
                    }
                }
                // A linear maximum search. The strict comparison keeps the earliest reading among
                // equal scores, so scores 2.0, 3.5 and 3.5 select the second reading.
                Iterator scoredIterator = scored.iterator();
                Object best;
                if (!scoredIterator.hasNext()) {
                    best = null;
                } else {
                    best = scoredIterator.next();
                    if (scoredIterator.hasNext()) {
                        double bestScore = ((Number) ((Pair2) best).second).doubleValue();
                        do {
                            Object next = scoredIterator.next();
                            double nextScore = ((Number) ((Pair2) next).second).doubleValue();
                            if (Double.compare(bestScore, nextScore) < 0) {
                                best = next;
                                bestScore = nextScore;
                            }
                        } while (scoredIterator.hasNext());
                    }
                }
                Pair2 bestPair = (Pair2) best;
                JsonObject bestReading;
                // Without any scored reading, the pick falls back to the reading with the most
                // history entries, counting entries whether or not their value is numeric. Ties
                // again go to the earliest, so history sizes 3, 7 and 7 pick the second reading.
                if (bestPair != null && (bestReading = (JsonObject) bestPair.first) != null) {
                    remembered = bestReading;
                } else {
                    Iterator historyIterator = readings.iterator();
                    if (historyIterator.hasNext()) {
                        Object longest = historyIterator.next();
                        if (historyIterator.hasNext()) {
                            int longestSize = JsonStringReader.objects((JsonObject) longest, "history").size();
                            do {
                                Object next = historyIterator.next();
                                int nextSize = JsonStringReader.objects((JsonObject) next, "history").size();
                                if (longestSize < nextSize) {
                                    longest = next;
                                    longestSize = nextSize;
                                }
                            } while (historyIterator.hasNext());
                        }
                        remembered = (JsonObject) longest;
                    } else {
                        // readings is non-empty here because the empty case returned earlier, so
                        // this branch is not taken.
                        CollectionChecks.throwNoSuchElement();
                        remembered = null;
                    }
                }
                // Caching the pick means the scoring loop runs once per report instance rather
                // than on every recomposition.
                $composer.updateRememberedValue(remembered);
            }
            // A saveable string that is compared against sourceKey values below, so it holds a
            // "sourceId/metric" key. Only the date string is passed as its key, and its
            // initializer captures the default pick and is rebuilt when that pick changes.
            JsonObject selected = (JsonObject) remembered;
            Object[] sourceStateKey = {date.toString()};
            boolean selectedChanged = $composer.changedInstance(selected);
            Object sourceInit = $composer.rememberedValue();
            if (selectedChanged || sourceInit == empty) {
                sourceInit = new ResponseMapper(selected, 0);
                $composer.updateRememberedValue(sourceInit);
            }
            ReadableState selectedSource = (MutableState) SleepInsightsKt.rememberSaveableDefault(sourceStateKey, (Supplier) sourceInit, $composer, 0);
            JsonObject selectedReading = null;
            int readingCount = readings.size();
            // Resolves the saved key back to a reading object through sourceKey; the first match
            // wins.
            for (int index = 0; index < readingCount; index++) {
                JsonObject candidate = (JsonObject) readings.get(index);
                if (sourceKey(candidate).equals((String) selectedSource.getValue())) {
                    selectedReading = candidate;
                    break;
                }
            }
            // If the saved key names no current reading, the default pick stays selected, so the
            // screen always has a reading to show.
            if (selectedReading != null) {
                selected = selectedReading;
            }
            String metric = JsonStringReader.string(selected, "metric");
            // Unboxing cannot fail here because the selected reading passed the numeric-value
            // filter. The value is rounded to a whole number before any display or arithmetic.
            long value = BundleUtils.roundToLong(readNumber(selected, "value"));
            List history = JsonStringReader.objects(selected, "history");
            JsonObject previousDay = null;
            // Finds the history entry dated exactly one day earlier by comparing ISO strings, so
            // history dates must use the same yyyy-MM-dd form as LocalDate.toString. minusDays
            // handles month and year rollover; for a report on the first of a month, the match is
            // the last day of the previous month.
            for (Object entry : history) {
                if (JsonStringReader.string((JsonObject) entry, "date").equals(date.minusDays(1L).toString())) {
                    previousDay = (JsonObject) entry;
                    break;
                }
            }
            Double previousNumber;
            Long previous;
            // previous stays null when there is no such entry or its value is not a JSON number.
            // That turns off both the day-over-day line and the percent line for activity.
            if (previousDay != null && (previousNumber = readNumber(previousDay, "value")) != null) {
                previous = BundleUtils.roundToLong(previousNumber);
            } else {
                previous = null;
            }
            // A second Boolean saveable flag, for whether DetailSection is shown; it is also keyed
            // only by the date string.
            Object[] detailKey = {date.toString()};
            Object detailInit = $composer.rememberedValue();
            if (detailInit == empty) {
                detailInit = new SourcesKeyProvider(6);
                $composer.updateRememberedValue(detailInit);
            }
            MutableState showDetailState = (MutableState) SleepInsightsKt.rememberSaveableDefault(detailKey, (Supplier) detailInit, $composer, 48);
            // The requester and the coroutine scope are each created once for this call site. Both
            // are captured by every record row's click action, and the requester is also attached
            // to the header card below.
            Object requesterValue = $composer.rememberedValue();
            if (requesterValue == empty) {
                requesterValue = new ScrollRequester();
                $composer.updateRememberedValue(requesterValue);
            }
            ScrollRequester requester = (ScrollRequester) requesterValue;
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ScopeFactory.create($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scopeValue;
            // Attaching the requester to the full-width header ties it to the header's layout
            // node.
            Modifier headerModifier = ScrollModifiers.requester(ComposeUtils.fillMaxWidth(modifier, 1.0F), requester);
            Color2[] gradientColors = new Color2[2];
            gradientColors[0] = new Color2(Color2.longToHighBits(4279254856L));
            gradientColors[1] = new Color2(Color2.longToHighBits(4279001695L));
            List gradient = CollectionUtils.listOf(gradientColors);
            LinearGradientBrush brush = new LinearGradientBrush(gradient, null, 0L, 9187343241974906880L);
            Shape cardShape = barShape;
            // The background is applied before the padding, so the gradient and its rounded shape
            // cover the whole card and the 20 units of padding sit inside it.
            Modifier headerPadded = Paddings.padding(MiscUtil.backgroundBrush(headerModifier, brush, cardShape, 4), 20.0F);
            MeasurePolicy headerPolicy = ColumnPolicies.measurePolicy(new uy(8.0F, true, new cu(2)), start, $composer, 6);
            int headerKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap headerLocals = $composer.currentCompositionLocalScope();
            Modifier headerMaterialized = ComposeRememberHelper.materialize($composer, headerPadded);
            // Every row, column and box in this file is emitted the same way. The key hash,
            // composition locals and materialized modifier are read first; then a node is created
            // on insertion or reused otherwise, and the policy, locals, key hash and modifier are
            // written to it in that order. Each such node must be closed with end(true) or endNode
            // after its children.
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, headerPolicy);
            ComposeNodeSetter.set(setLocals, $composer, headerLocals);
            UiHelpers.applyCompositeKeyHash(headerKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, headerMaterialized);
            // Month and day come from the report date, not from updatedAt, and the model label is
            // that of the selected reading.
            String headline = date.getMonthValue() + " \u6708 " + date.getDayOfMonth() + " \u65e5  \u00b7  " + modelLabel(selected)
                    + " \u624b\u8868";
            long headlineColor = Color2.longToHighBits(4290634972L);
            CompositionLocal themeLocal = ThemeLocals.theme;
            ComposeStyles.StyledTextField(headline, null, headlineColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) $composer.consume(themeLocal)).typography.labelLarge, $composer, 384, 0,
                    131066);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // The summary row lays its children out from the start and centers them vertically.
            MeasurePolicy summaryRowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int summaryRowKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap summaryRowLocals = $composer.currentCompositionLocalScope();
            Modifier summaryRowModifier = ComposeRememberHelper.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, summaryRowPolicy);
            ComposeNodeSetter.set(setLocals, $composer, summaryRowLocals);
            UiHelpers.applyCompositeKeyHash(summaryRowKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, summaryRowModifier);
            String metricKey = JsonStringReader.string(selected, "metric");
            // historyValues returns the sorted numeric history values, which the activity branch
            // below needs to take a maximum and a count.
            List pastValues = historyValues(selected);
            double currentValue = readNumber(selected, "value");
            // getValue throws for an unknown metric; the filter at the top guarantees that the
            // selected metric is a key of metricLabels.
            String metricLabel = (String) MapsKt.getValue(metricKey, metricLabels);
            Double score = deviationScore(selected);
            String summary;
            // Branch order matters. A score of at most 1 wins over the activity-maximum case even
            // when today is also the highest value, and the last branch, which depends only on the
            // metric, is used when no score can be computed.
            if (score != null && score <= 1.0) {
                summary = Strings.concat("\u8fd9\u5929\u7684", metricLabel, "\u63a5\u8fd1\u5e73\u65f6");
            } else if (pastValues.size() >= 5 && metricKey.equals("ACTIVITY") && currentValue > ((Number) CollectionsKt.maxOrThrow(pastValues)).doubleValue()) {
                // The count is the past values plus today; in the example above that gives 7.
                summary = Strings.concatInt(pastValues.size() + 1, "\u8fd9 ",
                        " \u4e2a\u8bb0\u5f55\u65e5\uff0c\u8fd9\u5929\u8d70\u5f97\u6700\u591a");
            } else if (score != null) {
                // A non-null score implies deviationScore found a numeric median, so this unboxing
                // cannot fail. There are only two outcomes: a value above the median selects one
                // word, and a value equal to or below it selects the other.
                double median = readNumber(selected, "median");
                summary = UiHelpers.concat4("\u8fd9\u5929\u7684", metricLabel, "\u6bd4\u5e73\u65f6",
                        currentValue > median ? "\u9ad8" : "\u4f4e");
            } else {
                summary = metricKey.equals("ACTIVITY") ? "\u8fd9\u4e00\u5929\u8d70\u4e86\u591a\u5c11\u6b65"
                        : metricKey.equals("SLEEP") ? "\u8fd9\u5929\u9192\u6765\u524d\u7684\u7761\u7720"
                        : "\u624b\u8868\u8bb0\u5f55\u5230\u7684\u5fc3\u7387";
            }
            // The weight gives the summary text the row's remaining width, so the 61-unit image
            // keeps its size at the end even beside a long summary.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            long white = Color2.White;
            long summarySize = Units.sp(23);
            long summaryLineHeight = Units.sp(29);
            FontWeight semiBold = FontWeights.semiBold;
            ComposeStyles.StyledTextField(summary, weight, white, summarySize, semiBold, null, 0L, null, summaryLineHeight, 0, false, 0, 0, null, null, $composer, 1597824, 48, 260008);
            Images.image(PainterLoader.load(R.drawable.health_report_companion, $composer, 0), null, ComposeUtils.size(modifier, 61.0F), null, null, 0.0F, null, $composer,
                    440, 120);
            // Closes the summary row node; the header column stays open for the value lines.
            $composer.end(true);
            // value was rounded above, so the large value text shows whole numbers; see
            // formatMetricValue for the units.
            String valueText = formatMetricValue(value, metric);
            long valueSize = Units.sp(34);
            long valueLineHeight = Units.sp(40);
            ComposeStyles.StyledTextField(valueText, null, white, valueSize, FontWeights.bold, null, 0L, null, valueLineHeight, 0, false, 0, 0, null, null, $composer, 1597824, 48, 260010);
            // The day-over-day line is shown only for activity and only when yesterday's value
            // exists.
            if (previous != null && metric.equals("ACTIVITY")) {
                $composer.startReplaceGroup(-650370993);
                // For example, 8,200 today and 7,500 yesterday give 700, so the positive word is
                // chosen and the amount is formatted as "700 步". A negative difference is shown by
                // its absolute value with the other word, and zero gets its own fixed sentence.
                long difference = value - previous;
                ComposeStyles.StyledTextField(difference == 0L ? "\u4e0e\u524d\u4e00\u5929\u8bb0\u5f55\u7684\u6b65\u6570\u76f8\u540c"
                        : Strings.concat5("\u6bd4\u524d\u4e00\u5929", difference > 0L ? "\u591a" : "\u5c11", "\u8bb0\u5f55\u4e86 ",
                        formatMetricValue(Math.abs(difference), metric), "\u3002"), null, Color2.longToHighBits(4292342507L), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, $composer, 384, 0, 262138);
                $composer.end(false);
            } else if (readNumber(selected, "median") != null) {
                $composer.startReplaceGroup(-650125194);
                int historySize = history.size();
                double usual = readNumber(selected, "median");
                ComposeStyles.StyledTextField(TextJoin.joinCount("\u6b64\u524d ", historySize,
                        " \u4e2a\u6709\u8bb0\u5f55\u7684\u65e5\u5b50\uff0c\u901a\u5e38\u4e3a ", formatMetricValue(BundleUtils.roundToLong(usual), metric)), null,
                        Color2.longToHighBits(4292342507L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0,
                        262138);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-657548671);
                $composer.end(false);
            }
            Double medianValue = readNumber(selected, "median");
            // The percent line needs activity, yesterday's value and a positive median. The
            // positive check keeps the division below from dividing by zero or flipping sign with
            // a negative median.
            if (previous != null && (metric.equals("ACTIVITY") && medianValue != null && medianValue > 0.0)) {
                $composer.startReplaceGroup(-649847558);
                // For example, 9,000 against a median of 7,500 gives 20. A value of 6,000 gives
                // -20, which the last branch shows as 20, and 7,520 gives 0.27, which rounds to 0.
                long percent = BundleUtils.roundToLong((value - medianValue) / medianValue * 100.0);
                String comparison;
                if (percent > 0L) {
                    comparison = TextJoin.joinLong(percent, "\u9ad8 ", "%");
                } else if (percent >= 0L) {
                    comparison = "\u63a5\u8fd1";
                } else {
                    comparison = TextJoin.joinLong(Math.abs(percent), "\u4f4e ", "%");
                }
                ComposeStyles.StyledTextField("\u6b64\u524d " + history.size() + " \u5929\u901a\u5e38\u4e3a " + formatMetricValue(BundleUtils.roundToLong(medianValue), metric) + " \u00b7 " + comparison,
                        null, Color2.longToHighBits(4292342507L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0,
                        262138);
            } else {
                // The shared end below closes whichever of the two groups was started.
                $composer.startReplaceGroup(-657548671);
            }
            $composer.end(false);
            // The detail toggle action is rebuilt only when the detail flag's state object
            // changes.
            boolean detailChanged = $composer.changed(showDetailState);
            Object onDetailToggle = $composer.rememberedValue();
            if (detailChanged || onDetailToggle == empty) {
                onDetailToggle = new StateActionLambda(20, showDetailState);
                $composer.updateRememberedValue(onDetailToggle);
            }
            IconButtonLayout.textButton((Supplier) onDetailToggle, null, false, null, null, Paddings.paddingValues(0.0F, 0.0F, 2), null, ComposeSupport2.rememberLambda(487715172, new ScreenContentLambda10(2, showDetailState), $composer),
                    $composer, 817889280, 382);
            // Closes the header column opened before the headline.
            $composer.end(true);
            // DetailSection receives the selected reading in its first parameter, not the report.
            if ((Boolean) showDetailState.getValue()) {
                $composer.startReplaceGroup(-411752755);
                DetailSection(selected, date, $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(112245899);
                $composer.end(false);
            }
            // A movable group keyed by the report id plus the selected watch's sourceId, so the
            // selector's remembered state follows that pair rather than its position in this
            // function.
            $composer.startMovableGroup(-411751785, $composer.joinKey(JsonStringReader.string(report, "id"), JsonStringReader.string(selected, "sourceId")));
            // Passes report's slot unchanged and shifts onSelectWearable from the fourth slot down
            // to the third, its position here. selected gets no bits, so the callee checks it
            // itself.
            WearMeasureUi.wearableSelector(report, selected, onSelectWearable, $composer, $dirty & 0xe | $dirty >> 3 & 0x380);
            $composer.end(false);
            // Shifting left by six moves report's first-slot bits into the third slot, matching
            // its position; TrendSection checks the reading and the date itself.
            TrendSection(selected, date, report, $composer, $dirty << 6 & 0x380);
            // The records card is a full-width white background with the shared rounded shape,
            // then 16 units of inner padding.
            Modifier recordsModifier = Paddings.padding(MiscUtil.background(ComposeUtils.fillMaxWidth(modifier, 1.0F), white, cardShape), 16.0F);
            MeasurePolicy recordsPolicy = ColumnPolicies.measurePolicy(new uy(4.0F, true, new cu(2)), start, $composer, 6);
            int recordsKeyHash = Long.hashCode(RecordHelper.currentCompositeKeyHash($composer));
            LocalMap recordsLocals = $composer.getCurrentCompositionLocalMap();
            Modifier recordsMaterialized = ComposeRememberHelper.materialize($composer, recordsModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, recordsPolicy);
            ComposeNodeSetter.set(setLocals, $composer, recordsLocals);
            UiHelpers.applyCompositeKeyHash(recordsKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, recordsMaterialized);
            TextStyle recordsTitleStyle = ((ThemeValues) $composer.consume(themeLocal)).typography.titleSmall;
            ComposeStyles.StyledTextField("\u5f53\u5929\u7684\u624b\u8868\u8bb0\u5f55", null, titleColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, recordsTitleStyle, $composer, 1573254, 0, 131002);
            $composer.startReplaceGroup(-732201349);
            // Opens one group per metricLabels entry, in that map's order, even when the day has
            // no reading for that metric.
            for (Map.Entry entry : (Set<Map.Entry>) metricLabels.entrySet()) {
                String key = (String) entry.getKey();
                String entryLabel = (String) entry.getValue();
                // Each metric group starts with a divider, so a divider also separates the title
                // from the first group.
                Dividers.horizontalDivider(null, 0.0F, ActionTextDefaults.divider, $composer, 384, 3);
                // Readings are matched to the metric with a null-tolerant equality.
                ArrayList metricReadings = new ArrayList<>();
                int count = readings.size();
                for (int index = 0; index < count; index++) {
                    Object item = readings.get(index);
                    if (MiscUtil.nullSafeEquals(JsonStringReader.string((JsonObject) item, "metric"), key)) {
                        metricReadings.add(item);
                    }
                }
                // Sleep gets its own empty message plus an extra hint line; other metrics get
                // their label followed by a shared suffix.
                if (metricReadings.isEmpty()) {
                    $composer.startReplaceGroup(-1223230063);
                    String emptyText = MiscUtil.nullSafeEquals(key, "SLEEP")
                            ? "\u8fd9\u5929\u6ca1\u6709\u53ef\u7528\u7684\u7761\u7720\u8bb0\u5f55"
                            : TextConcat.join(entryLabel, "\u6682\u65e0\u53ef\u7528\u8bb0\u5f55");
                    Modifier emptyModifier = Paddings.paddingDefault(modifier, 0.0F, 8.0F, 1);
                    long muted = mutedColor;
                    ComposeStyles.StyledTextField(emptyText, emptyModifier, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 432, 0, 262136);
                    if (MiscUtil.nullSafeEquals(key, "SLEEP")) {
                        $composer.startReplaceGroup(-1223071932);
                        ComposeStyles.StyledTextField("\u7761\u7720\u6309\u9192\u6765\u65e5\u671f\u5f52\u5165\u65e5\u62a5\u3002\u53ef\u540c\u6b65\u624b\u8868\u540e\u518d\u67e5\u770b\u3002",
                                null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) $composer.consume(ThemeLocals.theme)).typography.bodySmall,
                                $composer, 390, 0, 131066);
                    } else {
                        $composer.startReplaceGroup(-1232190024);
                    }
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1232190024);
                }
                // Ends the outer group started by whichever empty-check branch ran.
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-732186572);
                int metricCount = metricReadings.size();
                for (int index = 0; index < metricCount; index++) {
                    JsonObject reading = (JsonObject) metricReadings.get(index);
                    // The row text joins the model label, the metric label and the rounded,
                    // formatted value.
                    String rowText = Strings.concat5(modelLabel(reading), " \u00b7 ", entryLabel, "\u3000", formatMetricValue(BundleUtils.roundToLong(readNumber(reading, "value")), key));
                    // The five checks are joined with | rather than ||, so every changed call runs
                    // and the composer records each value for the next comparison.
                    boolean rowChanged = $composer.changed(selectedSource) | $composer.changedInstance(reading) | $composer.changed(showDetailState) | $composer.changedInstance(coroutineScope) | $composer.changedInstance(requester);
                    Object onRowClick = $composer.rememberedValue();
                    if (rowChanged || onRowClick == empty) {
                        // The row action captures the reading, the coroutine scope, the selection
                        // state, the detail flag and the requester, so a single click can act on
                        // all of them.
                        onRowClick = new ReadingSelectLambda(reading, coroutineScope, selectedSource, showDetailState, requester, 2);
                        $composer.updateRememberedValue(onRowClick);
                    }
                    // The row content also receives the current selection, which lets it compare
                    // that selection with the row's reading.
                    IconButtonLayout.textButton((Supplier) onRowClick, null, false, null, null, Paddings.paddingValues(0.0F, 0.0F, 2), null,
                            ComposeSupport2.rememberLambda(-1100032917, new RowContentLambda(rowText, reading, selected, 11), $composer), $composer, 817889280, 382);
                }
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
            // Closes the records card.
            $composer.endNode();
            // The note only belongs to this reading when it was left for the same watch.
            JsonObject note = report.getAsJsonObject("note");
            // noteChoice is null when there is no note or the note was left for another watch, so
            // no chip is marked in either case.
            String noteChoice = note != null && MiscUtil.nullSafeEquals(JsonStringReader.string(note, "sourceId"), JsonStringReader.string(selected, "sourceId"))
                    ? JsonStringReader.string(note, "choice") : null;
            // Activity and sleep offer three choices each, and every other metric offers only
            // UNSURE. Every choice is a key of choiceLabels, which TrendSection uses to label it.
            List choices = MiscUtil.nullSafeEquals(metric, "ACTIVITY") ? CollectionUtils.listOf(new String[]{"OUTSIDE", "WALK", "UNSURE"})
                    : MiscUtil.nullSafeEquals(metric, "SLEEP") ? CollectionUtils.listOf(new String[]{"LATE_BED", "WATCH_OFF", "UNSURE"}) : CollectionUtils.listOfSingle("UNSURE");
            Modifier noteModifier = Paddings.padding(MiscUtil.background(ComposeUtils.fillMaxWidthDefault(modifier), Color2.White, cardShape), 16.0F);
            MeasurePolicy notePolicy = ColumnPolicies.measurePolicy(Arrangements.top, start, $composer, 0);
            int noteKeyHash = Long.hashCode(RecordHelper.currentCompositeKeyHash($composer));
            LocalMap noteLocals = $composer.getCurrentCompositionLocalMap();
            Modifier noteMaterialized = ComposeRememberHelper.materialize($composer, noteModifier);
            // This helper starts the reusable node and reports whether the composer is inserting,
            // the same steps as the explicit form used above.
            if (Strings.startReusableNodeInserting(UiNodeFactory.Companion, $composer)) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, notePolicy);
            ComposeNodeSetter.set(setLocals, $composer, noteLocals);
            UiHelpers.applyCompositeKeyHash(noteKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, noteMaterialized);
            CompositionLocal noteTheme = ThemeLocals.theme;
            TextStyle noteTitleStyle = ((ThemeValues) $composer.consume(noteTheme)).typography.titleSmall;
            FontWeight noteWeight = FontWeights.semiBold;
            ComposeStyles.StyledTextField("\u7ed9\u8fd9\u4e00\u5929\u7559\u4e2a\u5907\u6ce8", null, titleColor, 0L, noteWeight, null, 0L, null, 0L, 0, false,
                    0, 0, null, noteTitleStyle, $composer, 1573254, 0, 131002);
            TextStyle noteHintStyle = ((ThemeValues) $composer.consume(noteTheme)).typography.bodySmall;
            ComposeStyles.StyledTextField("\u56de\u770b\u8fd9\u53ea\u624b\u8868\u7684\u8d8b\u52bf\u65f6\uff0c\u5907\u6ce8\u4f1a\u663e\u793a\u5728\u5bf9\u5e94\u65e5\u671f\u3002",
                    null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteHintStyle, $composer, 390, 0, 131066);
            $composer.startReplaceGroup(-1125198139);
            // Emits one text button per choice, in list order.
            for (String choice : (List<String>) choices) {
                // True only when the onNoteChange slot (bits 16 to 18) holds exactly the changed
                // value; any other combination in that slot counts as unchanged here.
                boolean noteChangeChanged = ($dirty & 0x70000) == 131072;
                boolean choiceChanged = $composer.changedInstance(selected) | noteChangeChanged | $composer.changed(choice);
                Object onChoice = $composer.rememberedValue();
                if (choiceChanged || onChoice == empty) {
                    // The action captures the callback, the selected reading and the choice, so a
                    // tap can report both which reading and which choice.
                    onChoice = new NoteChoiceLambda(onNoteChange, selected, choice, 0);
                    $composer.updateRememberedValue(onChoice);
                }
                // Each chip's content receives the stored choice and its own choice, which lets
                // the chip tell whether it is the current one.
                IconButtonLayout.textButton((Supplier) onChoice, null, false, null, null, null, null, ComposeSupport2.rememberLambda(1896889802, new NoteChipLambda(noteChoice, choice, 0), $composer), $composer,
                        805306368, 510);
            }
            $composer.endReplaceGroup();
            // Closes the note card.
            $composer.endNode();
            // Any exception while reading or parsing updatedAt, such as a non-ISO value, is caught
            // and turned into a failure result, so a bad timestamp only hides the update line.
            Object parsed;
            try {
                parsed = Instant.parse(JsonStringReader.string(report, "updatedAt")).atZone(chinaZone);
            } catch (Throwable error) {
                parsed = ResultFactory.failure(error);
            }
            // A failure result becomes null, which skips the update line below.
            ZonedDateTime updatedAt = (ZonedDateTime) (!(parsed instanceof FailureResult) ? parsed : null);
            if (updatedAt != null) {
                $composer.startReplaceGroup(122956089);
                int monthValue = updatedAt.getMonthValue();
                int dayOfMonth = updatedAt.getDayOfMonth();
                String time = timeFormatter.format(updatedAt);
                // Month and day come from the update time in the display zone, so they can differ
                // from the report date; the HH:mm time is appended after them.
                String updatedText = UiHelpers.dateBuilder(monthValue, dayOfMonth, "\u65e5\u62a5\u66f4\u65b0\u4e8e ", " \u6708 ", " \u65e5 ")
                        .append(time).toString();
                TextStyle updatedStyle = ((ThemeValues) $composer.consume(ThemeLocals.theme)).typography.bodySmall;
                ComposeStyles.StyledTextField(updatedText, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, updatedStyle, $composer, 384, 0, 131066);
            } else {
                $composer.startReplaceGroup(112245899);
            }
            $composer.endReplaceGroup();
        } else {
            // Reached when the inputs are reported unchanged and skipping is allowed; the previous
            // output is kept.
            $composer.skipToGroupEnd();
        }
        // On the normal exit, the restart scope gets a callback that calls this function again
        // with the same arguments and the original $changed.
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StepFunction(report, profile, onAccount, onSelectWearable, onSelectReport, onNoteChange, $changed, 1));
        }
    }

    /**
     * Draws a seven-day bar chart for one reading ending on date, with a note dot under each day
     * that has a labelled note for the same watch, and a text line for the tapped day. Values come
     * from the reading's history plus its own value for date. Notes come from report's
     * historyNotes plus its current note, both filtered by the reading's sourceId. The tapped day
     * is held in saveable state keyed by the date and the reading's sourceKey.
     */
    public static final void TrendSection(final JsonObject reading, final LocalDate date, final JsonObject report, Composer $composer, final int $changed) {
        NodeSetter setModifier = NodeSetters.setModifier;
        KeyHashSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
        NodeSetter setLocals = NodeSetters.setLocals;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        $composer.startRestartGroup(-1013012546);
        int $dirty;
        // Unlike DailyReport, a slot is checked only when the caller left it empty (all three bits
        // zero); a status the caller already supplied is passed through unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(reading) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(date) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(report) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the unchanged bit of the three slots; the body is skipped only
        // when all three are reported unchanged and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            String metricKey = JsonStringReader.string(reading, "metric");
            List history = JsonStringReader.objects(reading, "history");
            String sourceId = JsonStringReader.string(reading, "sourceId");
            int historyCapacity = Units.mapCapacity(CollectionUtils.collectionSizeOrDefault(history));
            // The map's capacity is at least 16, and its keys are date strings.
            Map valuesByDay = new LinkedHashMap<>(historyCapacity < 16 ? 16 : historyCapacity);
            // Entries without a numeric value are skipped, and a later entry for the same date
            // replaces an earlier one.
            for (JsonObject entry : (Iterable<JsonObject>) history) {
                if (readNumber(entry, "value") == null) {
                    continue;
                }
                valuesByDay.put(JsonStringReader.string(entry, "date"), BundleUtils.roundToLong(readNumber(entry, "value")));
            }
            String today = date.toString();
            // The reading's own value must be numeric here; DailyReport passes only filtered
            // readings.
            Long todayValue = BundleUtils.roundToLong(readNumber(reading, "value"));
            // Today's rounded value is added under today's date string, so the last bar shows the
            // reading even when history has no entry for that day.
            Map valueByDate = MapsKt.plus(valuesByDay, new Pair2(today, todayValue));
            ArrayList sourceNotes = new ArrayList<>();
            // Only notes left for the same watch count.
            for (Object item : JsonStringReader.objects(report, "historyNotes")) {
                if (JsonStringReader.string((JsonObject) item, "sourceId").equals(sourceId)) {
                    sourceNotes.add(item);
                }
            }
            int notesCapacity = Units.mapCapacity(CollectionUtils.collectionSizeOrDefault(sourceNotes));
            Map noteChoices = new LinkedHashMap<>(notesCapacity >= 16 ? notesCapacity : 16);
            int noteCount = sourceNotes.size();
            for (int index = 0; index < noteCount; index++) {
                JsonObject noteEntry = (JsonObject) sourceNotes.get(index);
                // A later note for the same date replaces an earlier one.
                noteChoices.put(JsonStringReader.string(noteEntry, "date"), JsonStringReader.string(noteEntry, "choice"));
            }
            LinkedHashMap notesByDay = new LinkedHashMap<>(noteChoices);
            JsonObject note = report.getAsJsonObject("note");
            // The report's current note applies only to date, and only when it belongs to the same
            // watch; it replaces any historyNotes entry for that day.
            if (note != null && JsonStringReader.string(note, "sourceId").equals(sourceId)) {
                notesByDay.put(date.toString(), JsonStringReader.string(note, "choice"));
            }
            // The last seven days, oldest first.
            IntStepRange offsets = Ranges.downTo(6, 0);
            ArrayList days = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(offsets));
            Iterator offsetIterator = offsets.iterator();
            while (true) {
                IntStepIterator stepIterator = (IntStepIterator) offsetIterator;
                if (!stepIterator.hasMore) {
                    break;
                }
                days.add(date.minusDays(stepIterator.nextInt()));
            }
            // Only days with a value take part in the scale.
            ArrayList shownValues = new ArrayList<>();
            int dayTotal = days.size();
            for (int index = 0; index < dayTotal; index++) {
                Long dayValue = (Long) valueByDate.get(((LocalDate) days.get(index)).toString());
                if (dayValue != null) {
                    shownValues.add(dayValue);
                }
            }
            Long maxValue = (Long) CollectionsKt.maxOrNull(shownValues);
            // The scale is the week's largest value but never below 1, so the bar-height division
            // cannot divide by zero. For example, values 0 and 0 give a maximum of 0 and a scale
            // of 1, and every bar is drawn at the 2-unit minimum.
            long scale = 1L;
            if (maxValue != null) {
                long max = maxValue;
                if (max >= 1L) {
                    scale = max;
                }
            }
            // The chosen-day state is keyed by the date and the watch-plus-metric key, so its
            // saved value belongs to that pair.
            Object[] args = {date.toString(), sourceKey(reading)};
            boolean dateChanged = $composer.changedInstance(date);
            Object dayInit = $composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // The initializer captures date and is rebuilt when date changes.
            if (dateChanged || dayInit == empty) {
                dayInit = new SelectedDayInit(date, 0);
                $composer.updateRememberedValue(dayInit);
            }
            MutableState selectedDay = (MutableState) SleepInsightsKt.rememberSaveableDefault(args, (Supplier) dayInit, $composer, 0);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier cardModifier = Paddings.padding(MiscUtil.background(ComposeUtils.fillMaxWidth(modifier, 1.0F), Color2.White, barShape), 16.0F);
            MeasurePolicy cardPolicy = ColumnPolicies.measurePolicy(new uy(9.0F, true, new cu(2)), Alignments.start, $composer, 6);
            int cardKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap cardLocals = $composer.currentCompositionLocalScope();
            Modifier cardMaterialized = ComposeRememberHelper.materialize($composer, cardModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, cardPolicy);
            ComposeNodeSetter.set(setLocals, $composer, cardLocals);
            UiHelpers.applyCompositeKeyHash(cardKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, cardMaterialized);
            // The title ends with the metric label; getValue throws for a metric missing from
            // metricLabels.
            String title = "\u8fd1\u4e03\u5929 \u00b7 " + MapsKt.getValue(metricKey, metricLabels);
            TextStyle titleStyle = ((ThemeValues) $composer.consume(ThemeLocals.theme)).typography.titleSmall;
            FontWeight semiBold = FontWeights.semiBold;
            ComposeStyles.StyledTextField(title, null, titleColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 1573248, 0, 131002);
            Modifier barsModifier = ComposeUtils.fillMaxWidth(modifier, 1.0F);
            // The bars sit in a full-width row aligned to the bottom, with a fixed gap between the
            // day columns.
            MeasurePolicy barsPolicy = RowPolicies.measurePolicy(new uy(3.0F, true, new cu(2)), Alignments.bottom, $composer, 6);
            int barsKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap barsLocals = $composer.currentCompositionLocalScope();
            Modifier barsMaterialized = ComposeRememberHelper.materialize($composer, barsModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, barsPolicy);
            ComposeNodeSetter.set(setLocals, $composer, barsLocals);
            UiHelpers.applyCompositeKeyHash(barsKeyHash, $composer, setCompositeKeyHash, $composer);
            // Sets the row's modifier, opens a group for the day loop and returns the count used
            // as the loop bound over days.
            int dayCount = UiHelpers.setModifierAndStartGroup($composer, barsMaterialized, setModifier, 840079600, days);
            int dayIndex = 0;
            while (dayIndex < dayCount) {
                LocalDate day = (LocalDate) days.get(dayIndex);
                dayIndex++;
                String dayKey = day.toString();
                Long dayValue = (Long) valueByDate.get(dayKey);
                // A day without a note looks up a null key and gets a null label; a choice with no
                // label also gives null.
                String choiceLabel = (String) choiceLabels.get(notesByDay.get(dayKey));
                // Equal weights split the row width evenly across the day columns.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // The tap action captures the day key and the selection state, and is rebuilt when
                // either of them changes.
                boolean clickChanged = $composer.changed(selectedDay) | $composer.changed(dayKey);
                Object onDayClick = $composer.rememberedValue();
                if (clickChanged || onDayClick == empty) {
                    onDayClick = new DayClickLambda(dayKey, selectedDay, 0);
                    $composer.updateRememberedValue(onDayClick);
                }
                Modifier clickable = Clickables.clickable(weight, false, null, null, (Supplier) onDayClick, 15);
                // The accessibility semantics capture the day, its value, the note label and the
                // metric, and are rebuilt when any of these changes.
                boolean semanticsChanged = $composer.changed(dayKey) | $composer.changed(dayValue) | $composer.changed(metricKey) | $composer.changed(choiceLabel);
                Object semanticsBlock = $composer.rememberedValue();
                if (semanticsChanged || semanticsBlock == empty) {
                    semanticsBlock = new BarSemanticsLambda(dayKey, dayValue, choiceLabel, metricKey, false, 4);
                    $composer.updateRememberedValue(semanticsBlock);
                }
                Modifier dayModifier = Semantics.semantics(clickable, false, (UnaryOperation) semanticsBlock);
                Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                MeasurePolicy dayPolicy = ColumnPolicies.measurePolicy(Arrangements.top, centerHorizontally, $composer, 48);
                int dayKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalMap dayLocals = $composer.currentCompositionLocalScope();
                Modifier dayMaterialized = ComposeRememberHelper.materialize($composer, dayModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, $composer, dayPolicy);
                ComposeNodeSetter.set(setLocals, $composer, dayLocals);
                UiHelpers.applyCompositeKeyHash(dayKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeNodeSetter.set(setModifier, $composer, dayMaterialized);
                // Each bar area is 55 units tall with its content at bottom center, so bars grow
                // upward from a shared baseline.
                Modifier barArea = ComposeUtils.height(modifier, 55.0F);
                BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.bottomCenter, false);
                int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalMap boxLocals = $composer.currentCompositionLocalScope();
                Modifier boxMaterialized = ComposeRememberHelper.materialize($composer, barArea);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, $composer, boxPolicy);
                ComposeNodeSetter.set(setLocals, $composer, boxLocals);
                UiHelpers.applyCompositeKeyHash(boxKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeNodeSetter.set(setModifier, $composer, boxMaterialized);
                long accent = accentColor;
                if (dayValue != null) {
                    $composer.startReplaceGroup(-480196730);
                    // Bar height is scaled to the largest value of the week.
                    Boxes.box(MiscUtil.background(ComposeUtils.height(ComposeUtils.width(modifier, 19.0F), 51.0F * dayValue.longValue() / scale + 2.0F),
                            MiscUtil.nullSafeEquals((String) selectedDay.getValue(), dayKey) ? accent : Color2.longToHighBits(4288532425L), CornerShapes.cornerRadii(5.0F, 5.0F, 0.0F, 12)),
                            $composer, 0);
                    $composer.end(false);
                } else {
                    // A day without a value shows a dash instead of a bar.
                    $composer.startReplaceGroup(-480189796);
                    ComposeStyles.StyledTextField("\u2014", null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 390, 0,
                            262138);
                    $composer.end(false);
                }
                // Closes the bar box.
                $composer.end(true);
                // The label is the day of month with a suffix, tinted with the accent when that
                // day is chosen.
                String dayLabel = NumberText.withSuffix(day.getDayOfMonth(), "\u65e5");
                TextStyle dayStyle = ((ThemeValues) $composer.consume(ThemeLocals.theme)).typography.labelSmall;
                ComposeStyles.StyledTextField(dayLabel, null, MiscUtil.nullSafeEquals((String) selectedDay.getValue(), dayKey) ? accent : mutedColor, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, dayStyle, $composer, 0, 0, 131066);
                // The dot is always drawn, transparent when there is no labelled note, so every
                // column keeps the same height. accent is reused here after tinting the bar and
                // the label.
                Modifier dotModifier = ComposeUtils.size(modifier, 5.0F);
                if (choiceLabel == null) {
                    accent = Color2.transparent;
                }
                Boxes.box(MiscUtil.background(dotModifier, accent, CornerShapes.circle), $composer, 0);
                // Closes the day column.
                $composer.end(true);
            }
            // Closes the loop group, then the bars row.
            $composer.end(false);
            $composer.end(true);
            String selectedKey = (String) selectedDay.getValue();
            // The chosen day may have no value; in that case a fixed no-record text follows the
            // date key instead of a formatted value.
            Long selectedValue = (Long) valueByDate.get((String) selectedDay.getValue());
            String selectedText = Strings.concatWith(selectedKey, "\u3000",
                    selectedValue != null ? formatMetricValue(selectedValue.longValue(), metricKey) : "\u6682\u65e0\u53ef\u7528\u8bb0\u5f55");
            FontWeight medium = FontWeights.medium;
            ComposeStyles.StyledTextField(selectedText, null, titleColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1573248, 0, 262074);
            // The note line appears only when the chosen day has a labelled note.
            String selectedChoice = (String) choiceLabels.get(notesByDay.get((String) selectedDay.getValue()));
            if (selectedChoice == null) {
                $composer.startReplaceGroup(-748805877);
            } else {
                $composer.startReplaceGroup(-748805876);
                String noteText = "\u5f53\u5929\u5907\u6ce8 \u00b7 ".concat(selectedChoice);
                TextStyle noteStyle = ((ThemeValues) $composer.consume(ThemeLocals.theme)).typography.bodySmall;
                ComposeStyles.StyledTextField(noteText, null, accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, $composer, 384, 0, 131066);
            }
            $composer.end(false);
            // Closes the card.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TrendRestartLambda($changed, 13, reading, date, report);
        }
    }

    /**
     * Explains how a reading's value was derived, reading metric, history, model, sampling and
     * median from the object passed as report; DailyReport passes the selected reading there.
     * Heart-rate readings add a sample count, first and last sample times, an hourly chart and
     * per-hour lines. Sleep and the remaining metric get a fixed explanation, and every metric
     * then lists its numeric history entries by date.
     */
    public static final void DetailSection(final JsonObject report, final LocalDate date, Composer $composer, final int $changed) {
        NodeSetter setModifier = NodeSetters.setModifier;
        KeyHashSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
        NodeSetter setLocals = NodeSetters.setLocals;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        $composer.startRestartGroup(-1742523812);
        // Both slots are always checked, whatever the caller passed in $changed.
        int $dirty = $changed | ($composer.changedInstance(report) ? 4 : 2) | ($composer.changedInstance(date) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            String metric = JsonStringReader.string(report, "metric");
            List history = JsonStringReader.objects(report, "history");
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier cardModifier = Paddings.padding(MiscUtil.background(ComposeUtils.fillMaxWidth(modifier, 1.0F), Color2.White, barShape), 16.0F);
            MeasurePolicy cardPolicy = ColumnPolicies.measurePolicy(new uy(8.0F, true, new cu(2)), Alignments.start, $composer, 6);
            int cardKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap cardLocals = $composer.currentCompositionLocalScope();
            Modifier cardMaterialized = ComposeRememberHelper.materialize($composer, cardModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, $composer, cardPolicy);
            ComposeNodeSetter.set(setLocals, $composer, cardLocals);
            UiHelpers.applyCompositeKeyHash(cardKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, cardMaterialized);
            CompositionLocal themeLocal = ThemeLocals.theme;
            TextStyle titleStyle = ((ThemeValues) $composer.consume(themeLocal)).typography.titleSmall;
            FontWeight semiBold = FontWeights.semiBold;
            long title = titleColor;
            ComposeStyles.StyledTextField("\u5224\u65ad\u4f9d\u636e", null, title, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer,
                    1573254, 0, 131002);
            TextStyle hintStyle = ((ThemeValues) $composer.consume(themeLocal)).typography.bodySmall;
            long muted = mutedColor;
            ComposeStyles.StyledTextField("\u4ee5\u4e0b\u8bb0\u5f55\u6765\u81ea\u540c\u4e00\u53ea\u624b\u8868\uff0c\u65b9\u4fbf\u4f60\u5bf9\u7167\u5f53\u5929\u4e0e\u5e73\u5e38\u7684\u53d8\u5316\u3002",
                    null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, $composer, 390, 0, 131066);
            String model = modelLabel(report);
            // The source line joins the model label, fixed text and the ISO date.
            String sourceLine = new StringBuilder(model).append(" \u624b\u8868  \u00b7  ").append(date).toString();
            TextStyle sourceStyle = ((ThemeValues) $composer.consume(themeLocal)).typography.labelMedium;
            ComposeStyles.StyledTextField(sourceLine, null, accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sourceStyle, $composer, 384, 0, 131066);
            if (metric.equals("HEART_RATE")) {
                $composer.startReplaceGroup(-766281167);
                JsonObject sampling = report.getAsJsonObject("sampling");
                Double countValue;
                Integer count;
                // The sample count is truncated to int, so 12.7 becomes 12; a missing sampling
                // object or a non-numeric count gives null.
                if (sampling != null && (countValue = readNumber(sampling, "count")) != null) {
                    count = (int) countValue.doubleValue();
                } else {
                    count = null;
                }
                // Without a positive count only a fixed notice is shown, so a count of 0 is
                // treated like having no sampling data.
                if (sampling != null && count != null && count.intValue() > 0) {
                    $composer.startReplaceGroup(-766105335);
                    // formatTime returns null for a time that cannot be parsed, and the first/last
                    // line is drawn only when both times are present.
                    String first = formatTime(JsonStringReader.string(sampling, "firstAt"));
                    String last = formatTime(JsonStringReader.string(sampling, "lastAt"));
                    ComposeStyles.StyledTextField("\u8fd9\u4e2a\u5e73\u5747\u6570\u6765\u81ea\u624b\u8868\u7684 " + count
                            + " \u6b21\u6d4b\u91cf\u3002", null, title, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, $composer, 384, 0, 262138);
                    if (first != null && last != null) {
                        $composer.startReplaceGroup(390934618);
                        ComposeStyles.StyledTextField("\u9996\u6761 " + first + "\u3000\u00b7\u3000\u672b\u6761 " + last, null, muted, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 262138);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(-777840912);
                        $composer.end(false);
                    }
                    List hours = JsonStringReader.objects(sampling, "hours");
                    // The chart and the per-hour lines need at least one hour bucket.
                    if (!hours.isEmpty()) {
                        $composer.startReplaceGroup(-765732064);
                        ComposeStyles.StyledTextField("\u5206\u65f6\u5747\u503c", null, title, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, $composer, 1573254, 0, 262074);
                        Iterator hourIterator = hours.iterator();
                        // hours is non-empty after the check above, so this branch is not taken.
                        if (!hourIterator.hasNext()) {
                            CollectionChecks.throwNoSuchElement();
                            return;
                        }
                        // Every bucket must have a numeric average; a missing one fails when
                        // readNumber's null is unboxed.
                        float maxAverage = (float) readNumber((JsonObject) hourIterator.next(), "average").doubleValue();
                        while (hourIterator.hasNext()) {
                            maxAverage = Math.max(maxAverage, (float) readNumber((JsonObject) hourIterator.next(), "average").doubleValue());
                        }
                        // A floor of 1 keeps the chart's divisor positive; when every average is
                        // 0, the line runs along the bottom edge.
                        if (maxAverage < 1.0F) {
                            maxAverage = 1.0F;
                        }
                        Modifier chartModifier = ComposeUtils.height(ComposeUtils.fillMaxWidth(modifier, 1.0F), 56.0F);
                        // The draw block is rebuilt when the maximum or the hours list instance
                        // changes.
                        boolean chartChanged = $composer.changedFloat(maxAverage) | $composer.changedInstance(hours);
                        Object drawBlock = $composer.rememberedValue();
                        if (chartChanged || drawBlock == SharedCacheHolder.sharedCache) {
                            drawBlock = new HourChartLambda(hours, maxAverage, 1);
                            $composer.updateRememberedValue(drawBlock);
                        }
                        Canvases.canvas(chartModifier, (UnaryOperation) drawBlock, $composer, 6);
                        Modifier labelsModifier = ComposeUtils.fillMaxWidth(modifier, 1.0F);
                        // The two end labels are pushed to the row's ends, matching packPoint,
                        // which places hour 0 at the left padding and hour 23 at the right.
                        MeasurePolicy labelsPolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignments.bottom, $composer, 6);
                        int labelsKeyHash = Long.hashCode($composer.compoundKeyHash);
                        LocalMap labelsLocals = $composer.currentCompositionLocalScope();
                        Modifier labelsMaterialized = ComposeRememberHelper.materialize($composer, labelsModifier);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, $composer, labelsPolicy);
                        ComposeNodeSetter.set(setLocals, $composer, labelsLocals);
                        UiHelpers.applyCompositeKeyHash(labelsKeyHash, $composer, setCompositeKeyHash, $composer);
                        ComposeNodeSetter.set(setModifier, $composer, labelsMaterialized);
                        CompositionLocal labelTheme = ThemeLocals.theme;
                        TextStyle labelStyle = ((ThemeValues) $composer.consume(labelTheme)).typography.labelSmall;
                        long labelColor = mutedColor;
                        ComposeStyles.StyledTextField("00 \u65f6", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 390, 0,
                                131066);
                        ComposeStyles.StyledTextField("23 \u65f6", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((ThemeValues) $composer.consume(labelTheme)).typography.labelSmall, $composer, 390, 0, 131066);
                        $composer.end(true);
                        Iterator lineIterator = hours.iterator();
                        // Writes one text line per bucket, in list order; hour and count are
                        // truncated to int and the average is rounded. For example, hour 7,
                        // average 71.6 and count 4 fill the three placeholders with 07, 72 and 4.
                        while (lineIterator.hasNext()) {
                            Object[] lineArgs = new Object[3];
                            JsonObject hour = (JsonObject) lineIterator.next();
                            int hourValue = (int) readNumber(hour, "hour").doubleValue();
                            Locale locale = Locale.CHINA;
                            lineArgs[0] = hourValue;
                            lineArgs[1] = BundleUtils.roundToLong(readNumber(hour, "average"));
                            lineArgs[2] = (int) readNumber(hour, "count").doubleValue();
                            ComposeStyles.StyledTextField(String.format(locale,
                                    "%02d \u65f6   %d \u6b21/\u5206   \u00b7   \u6d4b\u4e86 %d \u6b21",
                                    Arrays.copyOf(lineArgs, 3)), null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, null, $composer, 384, 0, 262138);
                        }
                    } else {
                        $composer.startReplaceGroup(-777840912);
                    }
                    $composer.end(false);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(390996829);
                    ComposeStyles.StyledTextField("\u624b\u8868\u4fdd\u5b58\u4e86\u5e73\u5747\u5fc3\u7387\uff0c\u6682\u65f6\u6ca1\u6709\u6bcf\u6b21\u6d4b\u91cf\u7684\u65f6\u95f4\u3002",
                            null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 390, 0, 262138);
                    $composer.end(false);
                }
                $composer.end(false);
            } else if (metric.equals("SLEEP")) {
                // The sleep text states the waking date as month and day numbers.
                $composer.startReplaceGroup(390999455);
                ComposeStyles.StyledTextField(NumberText.monthDay(date.getMonthValue(), date.getDayOfMonth(), "\u7edf\u8ba1\u9192\u6765\u65e5\u671f\u4e3a ",
                        " \u6708 ", " \u65e5\u7684\u5df2\u5b8c\u6210\u7761\u7720\u3002"), null, muted, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 262138);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(391002561);
                // Any metric other than heart rate and sleep gets this fixed text; among the keys
                // in metricLabels, that leaves activity.
                ComposeStyles.StyledTextField("\u91c7\u7528\u540c\u4e00\u53ea\u624b\u8868\u5728\u5404\u65e5\u671f\u8bb0\u5f55\u7684\u6b65\u6570\u3002\u7f3a\u8bb0\u5f55\u7684\u65e5\u671f\u7559\u7a7a\u3002",
                        null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 390, 0, 262138);
                $composer.end(false);
            }
            // The history block is shown whenever history has entries, even if none of them is
            // numeric.
            if (!history.isEmpty()) {
                $composer.startReplaceGroup(-763725031);
                // With a median, the sentence shows the history size and the rounded, formatted
                // median; without one, it shows only the size.
                Double median = readNumber(report, "median");
                ComposeStyles.StyledTextField(median != null
                        ? "\u8fc7\u53bb\u4e24\u5468\u6709 " + history.size()
                        + " \u5929\u53ef\u4ee5\u6bd4\u8f83\uff0c\u4f60\u901a\u5e38\u662f "
                        + formatMetricValue(BundleUtils.roundToLong(median.doubleValue()), metric) + "\u3002"
                        : Strings.concatInt(history.size(), "\u8fd1\u671f\u6709 ",
                        " \u5929\u7684\u8bb0\u5f55\uff0c\u8fd8\u5728\u4e86\u89e3\u4f60\u7684\u65e5\u5e38\u3002"), null,
                        mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 262138);
                // Entries without a numeric value are skipped, so there can be fewer listed lines
                // than the count in the sentence.
                for (JsonObject entry : (List<JsonObject>) history) {
                    if (readNumber(entry, "value") == null) {
                        continue;
                    }
                    String entryDate = JsonStringReader.string(entry, "date");
                    String line = Strings.concat(entryDate, "\u3000", formatMetricValue(BundleUtils.roundToLong(readNumber(entry, "value")), metric));
                    TextStyle lineStyle = ((ThemeValues) $composer.consume(ThemeLocals.theme)).typography.bodySmall;
                    ComposeStyles.StyledTextField(line, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, lineStyle, $composer, 384, 0, 131066);
                }
            } else {
                $composer.startReplaceGroup(-777840912);
            }
            $composer.end(false);
            // Closes the card.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DetailRestartLambda(report, date, $changed, 27);
        }
    }

    // Maps an hourly bucket to a point inside the padded canvas, packed as two floats (x high, y low).
    public static final long packPoint(float padding, DrawScope $this$packPoint, float maxAverage, JsonObject bucket) {
        // The canvas size is packed as two floats, width in the high 32 bits and height in the low
        // 32, so each half is unpacked with intBitsToFloat.
        float width = Float.intBitsToFloat((int) ($this$packPoint.getSize() >> 32));
        float doublePadding = 2.0F * padding;
        // Hours 0 to 23 map linearly across the width inside the padding. For example, a width of
        // 300 and a padding of 10 put hour 0 at 10 and hour 23 at 290.
        float x = (width - doublePadding) * (float) readNumber(bucket, "hour").doubleValue() / 23.0F + padding;
        float bottom = Float.intBitsToFloat((int) ($this$packPoint.getSize() & 0xffffffffL)) - padding;
        float drawableHeight = Float.intBitsToFloat((int) ($this$packPoint.getSize() & 0xffffffffL)) - doublePadding;
        // Y grows downward, so larger averages rise toward the top. For example, a height of 56
        // and a padding of 4 give a bottom of 52 and a drawable height of 48; an average equal to
        // maxAverage lands at 4 and an average of 0 at 52. maxAverage must not be 0, which
        // DetailSection's floor of 1 ensures.
        float y = bottom - drawableHeight * (float) readNumber(bucket, "average").doubleValue() / maxAverage;
        // Packs x into the high and y into the low 32 bits, the same layout the size uses; masking
        // y stops its sign bits from spilling into x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    // Robust deviation: distance from the median scaled by 1.5 × MAD (at least 10% of the median or 1).
    public static final Double deviationScore(JsonObject $this$deviationScore) {
        // values is already sorted ascending and holds only numeric history values.
        List values = DailyReportScreen.historyValues($this$deviationScore);
        Double median = readNumber($this$deviationScore, "median");
        // A score needs the stored median and at least five numeric history values; otherwise the
        // method returns null.
        if (median != null) {
            double medianValue = median;
            if (values.size() >= 5) {
                // Heart-rate readings also need at least two samples; a missing sampling object or
                // count counts as zero.
                if (JsonStringReader.string($this$deviationScore, "metric").equals("HEART_RATE")) {
                    JsonObject sampling = $this$deviationScore.getAsJsonObject("sampling");
                    Double count;
                    double sampleCount;
                    if (sampling != null && (count = readNumber(sampling, "count")) != null) {
                        sampleCount = count;
                    } else {
                        sampleCount = 0.0;
                    }
                    if (sampleCount < 2.0) {
                        return null;
                    }
                }
                // These are the absolute distances of each past value from the stored median, not
                // from a recomputed one.
                ArrayList deviations = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(values));
                Iterator iterator = values.iterator();
                while (iterator.hasNext()) {
                    deviations.add(Double.valueOf(Math.abs(((Number) iterator.next()).doubleValue() - medianValue)));
                }
                List sortedDeviations = CollectionsKt.sorted(deviations);
                // Takes the median of the sorted distances: for an odd count both indices point at
                // the middle element, and for an even count the two middle elements are averaged.
                // For example, history 10, 12, 14, 16, 18 with median 14 gives distances 0, 2, 2,
                // 4, 4 and a MAD of 2.
                double lower = ((Number) sortedDeviations.get((sortedDeviations.size() - 1) / 2)).doubleValue();
                double mad = (((Number) sortedDeviations.get(sortedDeviations.size() / 2)).doubleValue() + lower) / 2.0;
                // The current value must be numeric, as DailyReport's filtered readings are.
                double currentValue = readNumber($this$deviationScore, "value");
                // Continuing the example, the divisor is max(3, max(1.4, 1)) = 3, so a value of 20
                // scores 2 and a value of 15 scores about 0.33. The floors keep a perfectly steady
                // history from producing a zero divisor.
                return Math.abs(currentValue - medianValue)
                        / Math.max(mad * 1.5, Math.max(Math.abs(medianValue) * 0.1, 1.0));
            }
        }
        return null;
    }

    /**
     * Activity uses integer grouping for the China locale; for example, 12345 becomes "12,345 步".
     */
    public static final String formatMetricValue(long value, String metric) {
        if (metric.equals("ACTIVITY")) {
            return TextConcat.join(NumberFormat.getIntegerInstance(Locale.CHINA).format(value), " 步");
        }
        // Sleep values are treated as seconds. Values from 1 to 59 give the fixed "不足 1 分钟" text,
        // and other values are truncated to whole minutes before formatDuration, so 0 and 119 are
        // passed on as 0 and 1.
        if (metric.equals("SLEEP")) {
            if (1L <= value && value < 60L) {
                return "不足 1 分钟";
            }
            return HealthSummaryScreens.formatDuration((int) (value / 60L));
        }
        // Any other metric, including heart rate, gets the number followed by a per-minute unit.
        return UiHelpers.concatLong(value, " 次/分");
    }

    /**
     * Parses an ISO-8601 instant and shows it as HH:mm in the display zone; for example, 01:30 UTC
     * is shown as 09:30. Any exception, including one raised for a null text, gives null.
     */
    public static final String formatTime(String text) {
        Object result;
        try {
            result = DailyReportScreen.timeFormatter.format(Instant.parse(text));
        } catch (Throwable error) {
            result = new FailureResult(error);
        }
        return (String) (result instanceof FailureResult ? null : result);
    }

    /**
     * Keeps only the numeric history values and returns them sorted ascending; an empty history
     * gives an empty list.
     */
    public static final List historyValues(JsonObject $this$historyValues) {
        Collection values = new ArrayList<>();
        for (JsonObject entry : (Iterable<JsonObject>) JsonStringReader.objects($this$historyValues, "history")) {
            Double value = readNumber(entry, "value");
            if (value != null) {
                values.add(value);
            }
        }
        return CollectionsKt.sorted(values);
    }

    /**
     * Returns a value only for a JSON primitive whose stored value is a Number. Missing keys,
     * strings such as "72", booleans and non-primitive elements all give null.
     */
    public static final Double readNumber(JsonObject it, String key) {
        JsonElement2 jsonElement = it.get(key);
        if (jsonElement != null) {
            if (!(jsonElement instanceof JsonPrimitive) || !(jsonElement.getAsJsonPrimitive().value instanceof Number)) {
                jsonElement = null;
            }
            if (jsonElement != null) {
                return jsonElement.getAsDouble();
            }
        }
        return null;
    }

    /**
     * Identifies a reading by watch and metric joined with a slash; the saved selection is
     * compared against this string, and the trend's state key includes it.
     */
    public static final String sourceKey(JsonPayload $this$sourceKey) {
        return Strings.concat(JsonStringReader.string($this$sourceKey, "sourceId"), "/", JsonStringReader.string($this$sourceKey, "metric"));
    }

    /**
     * Used for the headline, the detail source line and each record row. It removes a fixed prefix
     * and upper-cases the rest.
     */
    public static final String modelLabel(JsonObject reading) {
        // Locale.ROOT keeps upper-casing independent of the device language. For example,
        // "obvato_x1" becomes "X1".
        String model = PrefixUtils.removePrefix(JsonStringReader.string(reading, "model"), "obvato_");
        return model.toUpperCase(Locale.ROOT);
    }

    static {
        // The insertion order ACTIVITY, HEART_RATE, SLEEP sets the order of the groups in the
        // records card.
        metricLabels = MapsKt.mapOf(new Pair2[]{new Pair2("ACTIVITY", "步数"), new Pair2("HEART_RATE", "记录的平均心率"), new Pair2("SLEEP", "睡眠时长")});
        // Every choice the note card offers has a label here.
        choiceLabels = MapsKt.mapOf(new Pair2[]{new Pair2("OUTSIDE", "外出办事"), new Pair2("WALK", "散步运动"), new Pair2("LATE_BED", "睡得晚了"), new Pair2("WATCH_OFF", "夜里摘过表"), new Pair2("UNSURE", "记不清了")});
        chinaZone = ZoneId.of("Asia/Shanghai");
        // HH uses 24-hour clock hours.
        timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(chinaZone);
        ActionTextDefaults palette = ActionTextDefaults.INSTANCE;
        titleColor = ActionTextDefaults.textPrimary;
        mutedColor = ActionTextDefaults.textSecondary;
        accentColor = ActionTextDefaults.accent;
        // The shared card shape, with a corner radius of 20.
        barShape = CornerShapes.cornerRadius(20.0F);
    }
}
