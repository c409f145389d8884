/*
 * Draws one of seventeen bodies of UI content, chosen by switchId when d is called with a layout
 * scope, a Composer and an int of change flags. Cases 0 to 9 and the default body sit inline in d,
 * and cases 10 to 15 go to six private render methods. Every body casts firstCapture and
 * secondCapture to its own types and returns Unit.INSTANCE. A body runs only when composer.W,
 * given changed & 1 and whether changed & 0x11 differs from 16, returns true; otherwise it calls
 * composer.Z. Cases 5, 6 and 7 keep a visible count per loaded payload and draw their lists in
 * pages, with a more button.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Several composable content lambdas merged into one class; {@link #switchId} selects the body
 * and the two captured values are cast to what that body needs.
 */
public final class LazyLambdaContent implements cy2 {

    /**
     * Selects the body that d runs. Values 0 to 15 map to explicit cases, and any other value,
     * negatives included, falls to the default summary body.
     */
    public final int switchId;
    /**
     * Each body casts this to a different type, such as a ReportPeriod in case 0 or a Set in case
     * 11. A value that doesn't match the body chosen by switchId makes d throw ClassCastException
     * at the cast.
     */
    public final Object firstCapture;
    /**
     * Cast by each body in the same way as firstCapture. Several bodies use it as the click
     * callback, the state holder or the list they iterate.
     */
    public final Object secondCapture;

    /**
     * Stores the three values without checks. A mismatch between switchId and the captured types
     * only shows when d runs and a cast fails.
     */
    public LazyLambdaContent(int switchId, Object firstCapture, Object secondCapture) {
        this.switchId = switchId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Case 10: draws the reference-conditions card only when the captured WatchDataUiState has
     * referenceConditions. The connection state is passed to the card unchanged.
     */
    private Object renderBanner(Object scopeArg, Object composerArg, Object changedArg) {
        WatchDataUiState state = (WatchDataUiState) firstCapture;
        ConnectionState connection = (ConnectionState) secondCapture;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() throws NullPointerException for a null scope; the scope is not used
        // otherwise. Every body starts with the same check.
        scope.getClass();
        // Worked flags: changed = 16 gives W(0, false), and changed = 17 gives W(1, true). When W
        // returns false, a single Z call replaces the whole body.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            WatchReferenceConditions reference = state.referenceConditions;
            // Both branches pass their own key to f0 and share the one q(false) after the if, so
            // the f0 and q calls pair up whichever way reference goes.
            if (reference == null) {
                composer.f0(-1370779808);
            } else {
                composer.f0(-1370779807);
                RecordComposables.ReferenceConditionsCard(reference, connection, composer, 0);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 11: draws one chip per DayOfWeek.values() entry, Monday first through Sunday, so seven
     * chips appear whatever the set holds. A day's chip is checked when the captured Set contains
     * that day.
     */
    private Object renderWeekdayChips(Object scopeArg, Object composerArg, Object changedArg) {
        Set selected = (Set) firstCapture;
        nx2 onToggle = (nx2) secondCapture;
        FlowRowScope scope = (FlowRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            for (DayOfWeek day : DayOfWeek.values()) {
                boolean checked = selected.contains(day);
                Modifier chipModifier = SizeModifiers.heightIn(Modifier.Companion, 48.0F, 0.0F, 2);
                // The non-short-circuit | makes all three checks run for every chip. The ordinal
                // goes in as an int, so Monday passes 0 and Sunday passes 6.
                boolean invalid = composer.g(onToggle) | composer.i(selected) | composer.e(day.ordinal());
                Object onClick = composer.T();
                // The handler from T is reused unless a check returned true or the handler is the
                // shared cache object. In those cases a new WeekdayToggleAction over onToggle,
                // selected and day is built and handed to o0.
                if (invalid || onClick == SharedCacheHolder.sharedCache) {
                    onClick = new WeekdayToggleAction(onToggle, selected, day, 0);
                    composer.o0(onClick);
                }
                // The chip label comes from szb.d with a DispatchFunction4 built for the day. The
                // flag ints after composer are passed unchanged.
                SwitchControl.toggle(checked, (lx2) onClick, szb.d(1201706016, new DispatchFunction4(26, day), composer),
                        chipModifier, false, null, null, null, null, null, null, null, composer, 3456, 16368);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 12: draws a blood-oxygen detail page for the captured record. It has a row with an icon
     * box and a weighted title and value column, then the update time, then a status bar with an
     * optional description when the device reports a BLOOD_OXYGEN status.
     */
    private Object renderDetailPage(Object scopeArg, Object composerArg, Object changedArg) {
        BloodOxygenRecord record = (BloodOxygenRecord) firstCapture;
        Device2 device = (Device2) secondCapture;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // Opens the outer row. Its measure policy, locals, key hash and modifier are gathered
            // before i0. Then composer.S picks between l(nodeFactory) and r0, and the four
            // NodeSetters values go through gub.i in this order.
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
            // Each node reads its key hash from composer.T before its i0 call: the row here, and
            // the box and the column below.
            int rowKeyHash = Long.hashCode(composer.T);
            zl6 rowLocals = composer.m();
            Modifier modifier = Modifier.Companion;
            Modifier rowModifier = a0c.e(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocals, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, keyHash);
            // For the row, gub.h runs between the key-hash setter and the modifier setter. The box
            // and the column pass the hash, the composer and the setter to tl0.s instead.
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, rowModifier);
            // The icon box is 42 by 42, with DetailColors.iconBackground applied through
            // Backgrounds.background and s48.a. The 24-unit icon is drawn inside it.
            Modifier iconBoxModifier = Backgrounds.background(SizeModifiers.size(modifier, 42.0F), DetailColors.iconBackground, s48.a);
            MeasurePolicy boxPolicy = xc0.c(r03.g, false);
            int boxKeyHash = Long.hashCode(composer.T);
            zl6 boxLocals = composer.m();
            Modifier boxModifier = a0c.e(composer, iconBoxModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, boxPolicy);
            gub.i(setLocals, composer, boxLocals);
            tl0.s(boxKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, boxModifier);
            MetricIcon.Draw(SizeModifiers.size(modifier, 24.0F), ColorDefaults2.accent, composer, 54);
            // Pairs with the box's i0. The two q(true) calls after the value text pair with the
            // column and then the row, the reverse of the order they were opened in.
            composer.q(true);
            Modifier textModifier = pac.p(tl0.e(composer, true, 1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            zl6 columnLocals = composer.m();
            Modifier columnModifier = a0c.e(composer, textModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocals, composer, columnLocals);
            tl0.s(columnKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, columnModifier);
            // Title size 13 with line height 21, and value size 24 with line height 34, each go
            // through tm5.d before they are passed to xd9.b.
            long titleSize = tm5.d(13);
            long titleLineHeight = tm5.d(21);
            xd9.b("血氧", null, ColorDefaults2.textSecondary, titleSize, null, null, 0L, null, titleLineHeight, 0, false, 0,
                    0, null, null, composer, 24966, 48, 260074);
            // The value is the record's percent joined to a % suffix by TextJoin.withSuffix, so 97
            // is shown with % after it.
            String valueText = TextJoin.withSuffix(record.percent, "%");
            Modifier valueModifier = pac.p(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            long valueSize = tm5.d(24);
            long valueLineHeight = tm5.d(34);
            FontWeight fontWeight = FontWeights.SEMI_BOLD;
            xd9.b(valueText, valueModifier, ColorDefaults2.textPrimary, valueSize, fontWeight, null, 0L, null,
                    valueLineHeight, 0, false, 0, 0, null, null, composer, 1597872, 48, 260008);
            composer.q(true);
            composer.q(true);
            // The update line is the fixed prefix followed by MessageText.formatTime of
            // record.updatedAt. It comes after both q(true) calls, so it sits below the row, not
            // inside it.
            MessageText.HintText("更新于 ".concat(MessageText.formatTime(record.updatedAt)),
                    pac.p(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            // Looks up the BLOOD_OXYGEN entry among SensorSupport.statuses(device). A null result
            // adds only the f0 and q pair and no status content.
            MetricStatus metric = ProgressIndicator.find(MetricType.BLOOD_OXYGEN, SensorSupport.statuses(device));
            if (metric == null) {
                composer.f0(-1365066587);
            } else {
                composer.f0(-1365066586);
                MediaTypeParser.StatusBar(ProgressIndicator.label(metric), AppType.typography,
                        pac.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), ProgressIndicator.tone(metric), composer, 432, 0);
                String description = metric.description;
                // A metric without a description gets only the status bar. The inner f0 and q pair
                // ends before the outer q(false) at the end.
                if (description == null) {
                    composer.f0(-841369580);
                } else {
                    composer.f0(-841369579);
                    MessageText.HintText(description, pac.p(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, composer, 48,
                            4);
                }
                composer.q(false);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 13: shows the settings currently on the watch, then a divider from u4c.a, then the
     * settings they will change to. Each part is a section label followed by
     * SettingsDiffViews.SettingsSummary of one WatchSettings.
     */
    private Object renderSettingsDiff(Object scopeArg, Object composerArg, Object changedArg) {
        WatchSettings current = (WatchSettings) firstCapture;
        WatchSettings updated = (WatchSettings) secondCapture;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            SettingsDiffViews.SectionLabel(54, 0, composer, "手表上现在的设置", true);
            SettingsDiffViews.SettingsSummary(current, composer, 0);
            u4c.a(pac.n(Modifier.Companion, 0.0F, 14.0F, 1), 0.0F, ColorDefaults2.divider, composer, 390, 2);
            SettingsDiffViews.SectionLabel(54, 0, composer, "修改为", true);
            SettingsDiffViews.SettingsSummary(updated, composer, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 14: text for the sleep-segment expand control. When isExpanded holds true it shows the
     * collapse word. Otherwise Strings.concatIntStrings builds the segment count between the
     * view-all prefix and the segment suffix.
     */
    private Object renderMapToggle(Object scopeArg, Object composerArg, Object changedArg) {
        SleepSegment sleep = (SleepSegment) firstCapture;
        // The state is cast to MutableState but held as ValueProvider3; only getValue is read, as
        // a Boolean.
        ValueProvider3 isExpanded = (MutableState) secondCapture;
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            String text = ((Boolean) isExpanded.getValue()).booleanValue() ? "收起"
                    : Strings.concatIntStrings(sleep.segments.size(), "查看全部 ", " 段");
            TextStyle style = AppType.typography.g;
            xd9.b(text, null, SleepScreenKt.accentColor(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 12582912, 131066);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 15: the same toggle text as case 14, but counted over the filtered day list with the
     * item suffix 条, and coloured with SleepScreenKt.linkColor instead of accentColor.
     */
    private Object renderListToggle(Object scopeArg, Object composerArg, Object changedArg) {
        List filteredDays = (List) firstCapture;
        ValueProvider3 isExpanded = (MutableState) secondCapture;
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            String text = ((Boolean) isExpanded.getValue()).booleanValue() ? "收起"
                    : Strings.concatIntStrings(filteredDays.size(), "查看全部 ", " 条");
            TextStyle style = AppType.typography.g;
            xd9.b(text, null, SleepScreenKt.linkColor(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 12582912, 131066);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Single entry point. Cases 10 to 15 hand the raw arguments to the private methods. The other
     * cases run inline, using first and second read once from the fields at the top.
     */
    @Override
    public Object d(Object scopeArg, Object composerArg, Object changedArg) {
        // nodeFactory and empty are shared by the inline cases. nodeFactory feeds the l calls when
        // composer.S is true, and empty is the object that T results are compared against by
        // identity before a new value is built.
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        Object empty = SharedCacheHolder.sharedCache;
        Unit result = Unit.INSTANCE;
        Object first = firstCapture;
        Object second = secondCapture;
        switch (switchId) {
            // Case 0: report period rows. The captured ComposableLambda10 is invoked between the
            // end row and the update row, so whatever it draws lands between those two values.
            case 0: {
                ReportPeriod current = (ReportPeriod) first;
                ComposableLambda10 actions = (ComposableLambda10) second;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    HealthReportUiKt.LabeledValue("开始", current.start, composer, 6);
                    HealthReportUiKt.LabeledValue("截至", current.end, composer, 6);
                    actions.n(composer, 0);
                    HealthReportUiKt.LabeledValue("更新于", current.updatedAt, composer, 6);
                } else {
                    composer.Z();
                }
                return result;
            }
            // Case 1: wear summary. Either counter non-zero, for example 0 saved records and 3
            // status reports, picks the pending section with both counts. Both zero picks the
            // empty-state title and hint.
            case 1: {
                WearSummary summary = (WearSummary) first;
                lx2 onViewClicked = (lx2) second;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    int savedRecordCount = summary.savedRecordCount;
                    int statusReportCount = summary.statusReportCount;
                    Modifier modifier = Modifier.Companion;
                    if (savedRecordCount != 0 || statusReportCount != 0) {
                        composer.f0(714154913);
                        HealthReportUiKt.SectionTitle("佩戴时长待确认", composer, 6);
                        MessageText.HintText(Strings.concatIntStrings(summary.savedRecordCount, "已保存 ", " 段记录"),
                                pac.p(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                        MessageText.HintText(Strings.concatIntStrings(statusReportCount, "收到 ", " 次状态报告"),
                                pac.p(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                        MessageText.TitleText("收到某次佩戴状态，还不能知道整天戴了多久。",
                                pac.p(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                        composer.q(false);
                    } else {
                        composer.f0(713997371);
                        HealthReportUiKt.SectionTitle("这段时间还没有佩戴记录", composer, 6);
                        MessageText.HintText("保存后的状态记录会显示在这里。",
                                pac.p(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
                        composer.q(false);
                    }
                    // The 20-unit spacer and the view-records button follow either branch, after
                    // its f0 and q pair. onViewClicked is passed to the button as captured, with
                    // no cache step.
                    khc.c(composer, SizeModifiers.height(modifier, 20.0F));
                    MessageText.ActionButton("查看佩戴记录", false, false, onViewClicked, composer, 6, 6);
                } else {
                    composer.Z();
                }
                return result;
            }
            // Case 2: one row per DailyScoreSummary, each with a day label, a score with its unit
            // and a reading-count note.
            case 2: {
                en5 records = (en5) first;
                LocalDate today = (LocalDate) second;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Walks the reversed view from its end, so rows come out in the view's order.
                    Iterator iterator = records.iterator();
                    int index = 0;
                    // The loop calls hasPrevious and previous on the ListIterator held in field b
                    // of the h28 iterator, not on the Iterator itself.
                    while (((ListIterator) ((h28) iterator).b).hasPrevious()) {
                        Object element = ((ListIterator) ((h28) iterator).b).previous();
                        int nextIndex = index + 1;
                        // index counts rows already drawn and turns negative only if it wraps past
                        // Integer.MAX_VALUE. In that case CollectionsKt.throwIndexOverflow() runs and throw null raises a
                        // NullPointerException, so no row is drawn with a negative index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DailyScoreSummary item = (DailyScoreSummary) element;
                        Modifier modifier = Modifier.Companion;
                        // A divider comes before every row except the first, so three summaries
                        // give two dividers. Its colour depends on LocalDarkTheme, read through
                        // composer.k, and is passed with 0.7F to t31.b.
                        if (index > 0) {
                            composer.f0(-192475277);
                            xc0.a(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F),
                                    t31.b(0.7F, ((Boolean) composer.k(MessageText.LocalDarkTheme)).booleanValue()
                                            ? Color2.darkDivider : ColorDefaults2.divider),
                                    fbc.a), composer, 0);
                        } else {
                            composer.f0(-1689853115);
                        }
                        composer.q(false);
                        // Each row is full width with a minimum height of 64 and is passed to
                        // pac.m with 16.0F and 8.0F.
                        Modifier rowModifier = pac.m(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 64.0F, 0.0F, 2), 16.0F, 8.0F);
                        // DisplayLabelFunction(9) is built and handed to o0 only when T returns
                        // the empty object; any other T result is used as is.
                        Object semantics = composer.T();
                        if (semantics == empty) {
                            semantics = new DisplayLabelFunction(9);
                            composer.o0(semantics);
                        }
                        Modifier mergedRowModifier = mc8.b(rowModifier, true, (nx2) semantics);
                        MeasurePolicy rowPolicy = x48.a(qe4.c, r03.m, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        zl6 rowLocals = composer.m();
                        Modifier materializedModifier = a0c.e(composer, mergedRowModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        // The row node opens in the same order as in case 12: i0, then l or r0
                        // chosen by composer.S, then the setters through gub.i.
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, rowLocals);
                        Integer keyHash = rowKeyHash;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materializedModifier);
                        String dayLabel;
                        // A date equal to the captured today shows the today word. Any other date
                        // is formatted with the pattern M月d日, which has no padding, so month 3 day
                        // 5 gives 3月5日.
                        if (item.date.equals(today)) {
                            dayLabel = "今天";
                        } else {
                            dayLabel = item.date.format(DateTimeFormatter.ofPattern("M月d日"));
                        }
                        dayLabel.getClass();
                        Modifier dateModifier = pac.p(SizeModifiers.widthIn(modifier, 80.0F, 0.0F, 2), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                        xh9 typography = AppType.typography;
                        TextStyle dateStyle = typography.i;
                        FontWeight fontWeight = FontWeights.NORMAL;
                        xd9.b(dayLabel, dateModifier, ColorSource.primary(composer), 0L, fontWeight, null, 0L, null, 0L,
                                0, false, 0, 0, null, dateStyle, composer, 1572912, 12585984, 122808);
                        // formatScore is called twice: once for the text, which falls back to an
                        // em dash on null, and once to choose the unit. A null score therefore
                        // shows the dash with an empty unit string instead of mmHg.
                        String scoreText = item.formatScore();
                        if (scoreText == null) {
                            scoreText = "—";
                        }
                        String unit = item.formatScore() == null ? "" : "mmHg";
                        ScaffoldLayout.ValueText(
                                ScaffoldLayout.valueWithUnit(scoreText, tm5.d(13), unit, ColorSource.secondary(composer)),
                                StepComponents.textStyle(tm5.d(21), tm5.d(28)), new LayoutWeightElement(1.0F, true),
                                ColorSource.primary(composer), 0.0F, composer, 0, 16);
                        // A count above 1 shows the number, a non-breaking space and the average
                        // suffix. Any count of 1 or less shows the fixed one-time text.
                        int readingCount = item.readings.size();
                        String readingText = readingCount > 1 ? TextJoin.withSuffix(readingCount, "\u00a0次平均")
                                : "1\u00a0次";
                        Modifier countModifier = pac.p(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        TextStyle countStyle = typography.j;
                        xd9.b(readingText, countModifier, ColorSource.secondary(composer), 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, countStyle, composer, 48, 12585984, 122872);
                        // Pairs with this row's i0. The divider's f0 was already paired by the
                        // q(false) before the row.
                        composer.q(true);
                        index = nextIndex;
                    }
                    return result;
                }
                composer.Z();
                return result;
            }
            // Case 3: the same row layout and divider rule as case 2, but the captured list is
            // wrapped in a new en5 here. Each HeartRateRecord row shows its time in the captured
            // zone and systolic over diastolic in mmHg.
            case 3: {
                List records = (List) first;
                ZoneId zone = (ZoneId) second;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = Modifier.Companion;
                    Iterator iterator = new en5(records).iterator();
                    int index = 0;
                    while (((ListIterator) ((h28) iterator).b).hasPrevious()) {
                        Object element = ((ListIterator) ((h28) iterator).b).previous();
                        int nextIndex = index + 1;
                        // Same index overflow guard as in case 2.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        HeartRateRecord item = (HeartRateRecord) element;
                        if (index > 0) {
                            composer.f0(1238632034);
                            xc0.a(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F),
                                    t31.b(0.7F, ((Boolean) composer.k(MessageText.LocalDarkTheme)).booleanValue()
                                            ? Color2.darkDivider : ColorDefaults2.divider),
                                    fbc.a), composer, 0);
                        } else {
                            composer.f0(-273703498);
                        }
                        composer.q(false);
                        Modifier rowModifier = pac.m(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 64.0F, 0.0F, 2), 16.0F, 8.0F);
                        Object semantics = composer.T();
                        if (semantics == empty) {
                            semantics = new DisplayLabelFunction(12);
                            composer.o0(semantics);
                        }
                        Modifier mergedRowModifier = mc8.b(rowModifier, true, (nx2) semantics);
                        MeasurePolicy rowPolicy = x48.a(qe4.c, r03.m, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        zl6 rowLocals = composer.m();
                        Modifier materializedModifier = a0c.e(composer, mergedRowModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, rowLocals);
                        Integer keyHash = rowKeyHash;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materializedModifier);
                        // The time text comes from HealthRecordComposablesKt.formatTime with the
                        // captured ZoneId. getClass() turns a null result into a
                        // NullPointerException before anything is drawn.
                        String timeText = HealthRecordComposablesKt.formatTime(item.measuredAt, zone);
                        timeText.getClass();
                        Modifier timeModifier = pac.p(SizeModifiers.widthIn(modifier, 72.0F, 0.0F, 2), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                        TextStyle timeStyle = StepComponents.textStyle(tm5.d(17), tm5.d(24));
                        xd9.b(timeText, timeModifier, ColorSource.primary(composer), 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, timeStyle, composer, 48, 3072, 122872);
                        // Systolic and diastolic are joined by a slash, so 120 and 80 give 120/80,
                        // followed by the mmHg unit built by valueWithUnit.
                        ScaffoldLayout.ValueText(
                                ScaffoldLayout.valueWithUnit(item.systolic + "/" + item.diastolic, tm5.d(13), "mmHg",
                                        ColorSource.secondary(composer)),
                                StepComponents.textStyle(tm5.d(24), tm5.d(30)), new LayoutWeightElement(1.0F, true),
                                ColorSource.primary(composer), 0.0F, composer, 0, 16);
                        composer.q(true);
                        index = nextIndex;
                    }
                    return result;
                }
                composer.Z();
                return result;
            }
            // Case 4: header for a saved original record. It shows an icon for the record's type,
            // a title, a note that the time is pending, then a reply line chosen by type and an
            // optional extra note.
            case 4: {
                HealthDataType resultType = ((HistoryRecord) first).type;
                WatchDataUiState uiState = (WatchDataUiState) second;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    Alignment.Vertical centerVertically = r03.m;
                    cu horizontalAlignment = new cu(2);
                    // The row's arrangement comes from uy with 12.0F, true and cu(2), and its
                    // vertical alignment is r03.m.
                    MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, horizontalAlignment), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.T);
                    zl6 rowLocals = composer.m();
                    Modifier modifier = Modifier.Companion;
                    Modifier rowModifier = a0c.e(composer, modifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    gub.i(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                    gub.i(setLocals, composer, rowLocals);
                    Integer keyHash = rowKeyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    gub.i(setKeyHash, composer, keyHash);
                    gub.h(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    gub.i(setModifier, composer, rowModifier);
                    gfc.a(q2c.h(RecordScreens.iconFor(resultType), composer, 0), null, SizeModifiers.size(modifier, 48.0F), null,
                            null, 0.0F, null, composer, 440, 120);
                    LayoutWeightElement columnWeight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    zl6 columnLocals = composer.m();
                    Modifier columnModifier = a0c.e(composer, columnWeight);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, columnPolicy);
                    gub.i(setLocals, composer, columnLocals);
                    tl0.s(columnKeyHash, composer, setKeyHash, composer);
                    gub.i(setModifier, composer, columnModifier);
                    Object semantics = composer.T();
                    if (semantics == empty) {
                        semantics = new DisplayLabelFunction(17);
                        composer.o0(semantics);
                    }
                    Modifier titleModifier = mc8.b(modifier, false, (nx2) semantics);
                    long titleSize = tm5.d(22);
                    long titleLineHeight = tm5.d(32);
                    FontWeight fontWeight = FontWeights.SEMI_BOLD;
                    xd9.b("原件已保存", titleModifier, ColorDefaults2.textPrimary, titleSize, fontWeight, null, 0L, null,
                            titleLineHeight, 0, false, 0, 0, null, null, composer, 1597830, 48, 260008);
                    MessageText.TitleText("记录时间待确认", pac.p(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                    // These two q(true) calls pair with the column's and then the row's i0, so the
                    // reply text and message line below sit outside the row.
                    composer.q(true);
                    composer.q(true);
                    resultType.getClass();
                    // SLEEP, SLEEP_SUMMARY and SLEEP_SEGMENTS go through iz.N. A type among them
                    // gets the sleep-specific reply, and any other type gets the generic one.
                    HealthDataType[] sleepTypes = new HealthDataType[3];
                    HealthDataType sleepSummary = HealthDataType.SLEEP_SUMMARY;
                    HealthDataType sleepSegments = HealthDataType.SLEEP_SEGMENTS;
                    sleepTypes[0] = HealthDataType.SLEEP;
                    sleepTypes[1] = sleepSummary;
                    sleepTypes[2] = sleepSegments;
                    String replyText = iz.N(sleepTypes).contains(resultType)
                            ? "保留原始睡眠记录；能核对的时段在下方展示。"
                            : "保留手表回传的原始内容。";
                    MessageText.HintText(replyText, pac.p(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                    // A non-null uiState.message adds a line saying this original matches a daily
                    // record and is not counted twice in trends. A null message adds only the f0
                    // and q pair.
                    if (uiState.message != null) {
                        composer.f0(-725563623);
                        MessageText.TitleText("这是日常记录对应的原件，不重复计入趋势。",
                                pac.p(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                    } else {
                        composer.f0(-1023913114);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return result;
            }
            // Case 5: an original sleep night. It shows a three-row table for the night, then
            // paged segment tables, a no-segments note and a more button as needed.
            case 5: {
                SleepRecord night = (SleepRecord) first;
                ActionRequest loadedPayload = (ActionRequest) second;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    MessageText.HintText("原样保留，不补算缺失值。", null, false, composer, 6, 6);
                    night.getClass();
                    // The night's segments list drives the paging below. Its end, duration and
                    // duration unit fill the night table first.
                    List segments = (List) night.segments;
                    DetailRow[] nightRows = new DetailRow[3];
                    // The night table has no start row: only the end time, a stage fixed as
                    // unconfirmed, and the duration formatted by StageFormat.formatDuration with
                    // its unit code.
                    String endText = StageFormat.formatTime((HistoryTimestamp) night.end);
                    nightRows[0] = new DetailRow("原始结束时间", endText);
                    nightRows[1] = new DetailRow("睡眠阶段", "尚未确认");
                    String durationText = StageFormat.formatDuration((Long) night.duration,
                            (DurationUnitCode) night.durationUnit);
                    nightRows[2] = new DetailRow("原始时长", durationText);
                    RecordScreens.DetailTable(ListUtils.n(nightRows), composer, 0);
                    // The count is rebuilt from rememberMutableInt(20) when g returns true for
                    // loadedPayload.id or when T returns the empty object. Otherwise the
                    // remembered MutableIntState is kept and its current value is used.
                    boolean payloadChanged = composer.g(loadedPayload.id);
                    Object remembered = composer.T();
                    MutableIntState visibleCount = (MutableIntState) (payloadChanged || remembered == empty
                            ? Strings.rememberMutableInt(20, composer) : remembered);
                    // This f0 pairs with the q(false) right after the loop, so it encloses every
                    // segment table drawn.
                    composer.f0(-619761193);
                    Modifier modifier = Modifier.Companion;
                    // Only the list that CollectionsKt.take returns for the current count is drawn. The
                    // counter decides how many segment headings appear.
                    Iterator iterator = CollectionsKt.take(segments, visibleCount.getIntValue()).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        // number is the 1-based position used in the heading, so the first segment
                        // is titled 第 1 段. The same overflow guard as in case 2 follows.
                        int number = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SleepSegment2 segment = (SleepSegment2) element;
                        String title = Strings.concatIntStrings(number, "第 ", " 段");
                        Modifier titleModifier = pac.p(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        Object semantics = composer.T();
                        if (semantics == empty) {
                            semantics = new DisplayLabelFunction(15);
                            composer.o0(semantics);
                        }
                        Modifier headingModifier = mc8.b(titleModifier, false, (nx2) semantics);
                        long titleSize = tm5.d(16);
                        long titleLineHeight = tm5.d(26);
                        FontWeight fontWeight = FontWeights.SEMI_BOLD;
                        xd9.b(title, headingModifier, ColorDefaults2.textPrimary, titleSize, fontWeight, null, 0L, null,
                                titleLineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 260008);
                        segment.getClass();
                        DetailRow[] segmentRows = new DetailRow[4];
                        // Each segment table has four rows: start, end, a stage fixed as
                        // unconfirmed, and duration. That is one more row than the night table,
                        // because a segment also has a start.
                        String startText = StageFormat.formatTime(segment.start);
                        segmentRows[0] = new DetailRow("原始开始时间", startText);
                        String segmentEndText = StageFormat.formatTime(segment.end);
                        segmentRows[1] = new DetailRow("原始结束时间", segmentEndText);
                        segmentRows[2] = new DetailRow("睡眠阶段", "尚未确认");
                        String segmentDurationText = StageFormat.formatDuration(segment.duration, segment.durationUnit);
                        segmentRows[3] = new DetailRow("原始时长", segmentDurationText);
                        RecordScreens.DetailTable(ListUtils.n(segmentRows), composer, 0);
                        index = number;
                    }
                    composer.q(false);
                    // An empty segment list draws no tables, because take has already produced an
                    // empty list, and adds the no-segments note instead.
                    if (segments.isEmpty()) {
                        composer.f0(-619750129);
                        MessageText.TitleText("没有提供分段。", pac.p(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 54,
                                0);
                    } else {
                        composer.f0(-2040737949);
                    }
                    composer.q(false);
                    // Paging: with 45 segments and a count of 20, twenty tables are drawn, the
                    // progress text is built from 20 and 45, and the more button appears. Once the
                    // count is 45 or more, this branch is skipped.
                    if (visibleCount.getIntValue() < segments.size()) {
                        composer.f0(-2032287194);
                        MessageText.TitleText(TextJoin.join(visibleCount.getIntValue(), segments.size(), "已显示 ", " / ", " 段"),
                                pac.p(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 48, 0);
                        // Callback4(11, night, visibleCount) is rebuilt when g or i returns true
                        // for its inputs, or when T returns the empty object. It goes to the more
                        // button as an lx2.
                        boolean invalid = composer.g(visibleCount) | composer.i(night);
                        Object onMore = composer.T();
                        if (invalid || onMore == empty) {
                            onMore = new Callback4(11, night, visibleCount);
                            composer.o0(onMore);
                        }
                        InfoDialog.MoreButton("继续查看分段", false, 0L, (lx2) onMore, composer, 6, 6);
                    } else {
                        composer.f0(-2040737949);
                    }
                    composer.q(false);
                    return result;
                }
                composer.Z();
                return result;
            }
            // Case 6: hourly step data from the watch, starting with six visible hours. Each hour
            // is a heading and a three-row table, followed by a more button when hours remain.
            case 6: {
                ActionRequest loadedPayload = (ActionRequest) first;
                HistoryTimestamp payload = (HistoryTimestamp) second;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    MessageText.HintText("日期与小时来自手表。未记录的时段保持缺失，数值仍待核对。", null, false, composer, 6, 6);
                    boolean payloadChanged = composer.g(loadedPayload.id);
                    Object remembered = composer.T();
                    MutableIntState visibleCount = (MutableIntState) (payloadChanged || remembered == empty
                            ? Strings.rememberMutableInt(6, composer) : remembered);
                    composer.f0(-1065803032);
                    // CollectionsKt.take returns at most count entries, so with 24 hours and a
                    // count of 6 only the first six hours are drawn.
                    for (HourStep step : (List<HourStep>) CollectionsKt.take((List) payload.hours, visibleCount.getIntValue())) {
                        // Hours are zero-padded to two digits, so hour 7 becomes 07 and hour 13
                        // stays 13. DeviceUtils.concat then adds the period suffix.
                        String hourLabel = DeviceUtils.concat(StringsKt.padStart(String.valueOf(step.hour), 2, '0'), " 时段");
                        Modifier titleModifier = pac.p(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        long titleSize = tm5.d(16);
                        long titleLineHeight = tm5.d(26);
                        xd9.b(hourLabel, titleModifier, ColorDefaults2.textPrimary, titleSize, null, null, 0L, null,
                                titleLineHeight, 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
                        // -1 means the watch recorded nothing; other negatives are unverified.
                        long steps = step.steps;
                        // Calories start as the unverified text and are replaced only for -1 or a
                        // non-negative value. This gives the same three outcomes as steps and
                        // distance.
                        String caloriesText = "待核对";
                        // Worked values: steps of -1 give the not-recorded text, -5 give the
                        // unverified text, and 1200 give "1200". Distance follows the same rule.
                        String stepsText = steps == -1L ? "未记录"
                                : steps < 0L ? "待核对" : String.valueOf(steps);
                        DetailRow stepsRow = new DetailRow("步数", stepsText);
                        long distance = step.distance;
                        String distanceText = distance == -1L ? "未记录"
                                : distance < 0L ? "待核对" : String.valueOf(distance);
                        DetailRow distanceRow = new DetailRow("距离（米）", distanceText);
                        long calories = step.calories;
                        if (calories == -1L) {
                            caloriesText = "未记录";
                        } else if (calories >= 0L) {
                            caloriesText = String.valueOf(calories);
                        }
                        RecordScreens.DetailTable(
                                ListUtils.n(new DetailRow[]{stepsRow, distanceRow, new DetailRow("热量（卡）", caloriesText)}),
                                composer, 0);
                    }
                    composer.q(false);
                    // Unlike case 5, there is no progress text here, only the more button wired to
                    // Callback4(12, payload, visibleCount).
                    if (visibleCount.getIntValue() < ((List) payload.hours).size()) {
                        composer.f0(-1065793751);
                        boolean invalid = composer.g(visibleCount) | composer.i(payload);
                        Object onMore = composer.T();
                        if (invalid || onMore == empty) {
                            onMore = new Callback4(12, payload, visibleCount);
                            composer.o0(onMore);
                        }
                        InfoDialog.MoreButton("继续查看时段", false, 0L, (lx2) onMore, composer, 6, 6);
                    } else {
                        composer.f0(1310902676);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return result;
            }
            // Case 7: calendar-day sleep segments, paged from 20 as in case 5. Each segment is a
            // heading and a four-row table of its raw start and end marks, an unconfirmed stage
            // and its duration.
            case 7: {
                ActionRequest loadedPayload = (ActionRequest) first;
                CalendarSleep day = (CalendarSleep) second;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    MessageText.HintText("以下数值由手表提供，睡眠阶段和时长尚未确认。", null, false, composer, 6, 6);
                    boolean payloadChanged = composer.g(loadedPayload.id);
                    Object remembered = composer.T();
                    MutableIntState visibleCount = (MutableIntState) (payloadChanged || remembered == empty
                            ? Strings.rememberMutableInt(20, composer) : remembered);
                    composer.f0(-1275106125);
                    List segments = day.segments;
                    Modifier modifier = Modifier.Companion;
                    Iterator iterator = CollectionsKt.take(segments, visibleCount.getIntValue()).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int number = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DetailRow[] segmentRows = new DetailRow[4];
                        SleepSegmentMark segment = (SleepSegmentMark) element;
                        String title = Strings.concatIntStrings(number, "第 ", " 段");
                        Modifier titleModifier = pac.p(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        long titleSize = tm5.d(16);
                        long titleLineHeight = tm5.d(26);
                        xd9.b(title, titleModifier, ColorDefaults2.textPrimary, titleSize, null, null, 0L, null,
                                titleLineHeight, 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
                        segment.getClass();
                        // The start and end marks are shown through String.valueOf, with no
                        // formatting or conversion.
                        String startText = String.valueOf(segment.startMark);
                        segmentRows[0] = new DetailRow("开始标记", startText);
                        String endText = String.valueOf(segment.endMark);
                        segmentRows[1] = new DetailRow("结束标记", endText);
                        segmentRows[2] = new DetailRow("睡眠阶段", "尚未确认");
                        // The duration is shown as its raw value with the unit-unconfirmed suffix,
                        // so 90 gives 90（单位未确认）.
                        String durationText = segment.duration + "（单位未确认）";
                        segmentRows[3] = new DetailRow("返回时长", durationText);
                        RecordScreens.DetailTable(ListUtils.n(segmentRows), composer, 0);
                        index = number;
                    }
                    composer.q(false);
                    if (segments.isEmpty()) {
                        composer.f0(-1275097014);
                        MessageText.TitleText("没有提供分段。", pac.p(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 54,
                                0);
                    } else {
                        composer.f0(-883395864);
                    }
                    composer.q(false);
                    // The more button appears only while the count is below the segment count.
                    // This case builds no progress text and passes Callback4(13, day,
                    // visibleCount).
                    if (visibleCount.getIntValue() < segments.size()) {
                        composer.f0(-1275093994);
                        boolean invalid = composer.g(visibleCount) | composer.i(day);
                        Object onMore = composer.T();
                        if (invalid || onMore == empty) {
                            onMore = new Callback4(13, day, visibleCount);
                            composer.o0(onMore);
                        }
                        InfoDialog.MoreButton("继续查看分段", false, 0L, (lx2) onMore, composer, 6, 6);
                    } else {
                        composer.f0(-883395864);
                    }
                    composer.q(false);
                    return result;
                }
                composer.Z();
                return result;
            }
            // Case 8: saved-time and raw-time rows for a loaded original, then two notes. The
            // notes say the record time is still unverified and that the saved time doesn't
            // replace it.
            case 8: {
                ActionRequest loadedPayload = (ActionRequest) first;
                HistoryRecord loaded = (HistoryRecord) second;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    Instant savedAt = loadedPayload.savedAt;
                    // withZone is needed because an Instant has no calendar fields. Without a
                    // zone, formatting it with a year, month and day pattern throws
                    // UnsupportedTemporalTypeException. The system default zone is used.
                    String savedText = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm")
                            .withZone(ZoneId.systemDefault()).format(savedAt);
                    savedText.getClass();
                    MessageText.ValueRow("保存时间", savedText, false, composer, 6, 4);
                    // rawTime is cast to String and shown as stored, with no parsing.
                    MessageText.ValueRow("原始时间", (String) loaded.metadata.rawTime, false, composer, 6, 4);
                    MessageText.HintText("这里保留手表提供的日期或时钟标记，实际记录时间仍待核对。保存时间不替代记录时间。",
                            null, false, composer, 6, 6);
                    MessageText.TitleText("原件仅供本人查看。来源登记不能确认具体是哪块手表。",
                            pac.p(Modifier.Companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                } else {
                    composer.Z();
                }
                return result;
            }
            // Case 9: three chips for null, TRUE and FALSE, in that order. areEqual treats two
            // nulls as equal, so a null selection checks the first chip and neither of the others.
            case 9: {
                Boolean selected = (Boolean) first;
                nx2 onSelect = (nx2) second;
                FlowRowScope scope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    for (Boolean option : (List<Boolean>) ListUtils.n(new Boolean[]{null, Boolean.TRUE, Boolean.FALSE})) {
                        boolean checked = Intrinsics.areEqual(selected, option);
                        // Callback4(17, onSelect, option) is rebuilt for each chip when either g
                        // check returns true or T returns the empty object.
                        boolean invalid = composer.g(onSelect) | composer.g(option);
                        Object onClick = composer.T();
                        if (invalid || onClick == empty) {
                            onClick = new Callback4(17, onSelect, option);
                            composer.o0(onClick);
                        }
                        SwitchControl.toggle(checked, (lx2) onClick,
                                szb.d(-2039872573, new DispatchFunction4(24, option), composer),
                                SizeModifiers.heightIn(Modifier.Companion, 48.0F, 0.0F, 2), false, null, null, null, null, null, null, null, composer,
                                3456, 16368);
                    }
                } else {
                    composer.Z();
                }
                return result;
            }
            // Cases 10 to 15 pass on the raw arguments; each private method does its own casts of
            // the fields and arguments.
            case 10:
                return renderBanner(scopeArg, composerArg, changedArg);
            case 11:
                return renderWeekdayChips(scopeArg, composerArg, changedArg);
            case 12:
                return renderDetailPage(scopeArg, composerArg, changedArg);
            case 13:
                return renderSettingsDiff(scopeArg, composerArg, changedArg);
            case 14:
                return renderMapToggle(scopeArg, composerArg, changedArg);
            case 15:
                return renderListToggle(scopeArg, composerArg, changedArg);
            // Default, reached by any switchId outside 0 to 15: a full-width list of recentItems,
            // built through szb.d and ItemList(16, ...), followed by an optional status line.
            default: {
                WatchSyncSummary localSummary = (WatchSyncSummary) first;
                String statusMessage = localSummary.statusMessage;
                List recentItems = (List) second;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = Modifier.Companion;
                    qe4.a(SizeModifiers.fillMaxWidth(modifier, 1.0F), null, szb.d(2014313566, new ItemList(16, recentItems), composer),
                            composer, 3078, 6);
                    String status = null;
                    // A non-null statusMessage is shown in HealthArchiveUi.alertColor. Otherwise a
                    // savedCount above 0 shows the fixed archive hint in textSecondary. With no
                    // message and a count of 0 or less, nothing follows the list.
                    if (statusMessage == null) {
                        if (localSummary.savedCount > 0) {
                            status = "已保存的记录可在健康档案查看";
                        }
                    } else {
                        status = statusMessage;
                    }
                    if (status != null) {
                        composer.f0(-935254820);
                        // The divider and the status text appear only when there is a status.
                        // DispatchFunction6(25) is built for the text's modifier only when T
                        // returns the empty object.
                        u4c.a(pac.p(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), 0.0F, t31.b(0.65F, ColorDefaults2.divider),
                                composer, 390, 2);
                        Modifier statusModifier = pac.p(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                        Object semantics = composer.T();
                        if (semantics == empty) {
                            semantics = new DispatchFunction6(25);
                            composer.o0(semantics);
                        }
                        Modifier mergedModifier = mc8.b(statusModifier, false, (nx2) semantics);
                        long textSize = tm5.d(12);
                        long lineHeight = tm5.d(20);
                        xd9.b(status, mergedModifier,
                                statusMessage != null ? HealthArchiveUi.alertColor : ColorDefaults2.textSecondary,
                                textSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576,
                                48, 260072);
                    } else {
                        composer.f0(-954415238);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return result;
            }
        }
    }
}
