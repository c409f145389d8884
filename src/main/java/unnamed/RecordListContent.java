/*
 * Renders two column bodies for a list of sleep nights, selected by kind: kind 0 lists nights
 * under a header with a button shown for longer lists, any other kind shows a count header, a
 * fixed note and the nights when expanded. Both read the shared expanded state to decide how many
 * rows to emit and hand a remembered ExpandedToggle to IconButtonLayout.button, which recreates it
 * only when the state object changes. Rows are built as layout nodes by hand: open a reusable
 * node, create or reuse it, write measure policy, local map, key hash and modifier, then close it.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * One instance always renders the body chosen at construction; records and expanded are only read
 * here, never replaced.
 */
public final class RecordListContent implements TriFunction {
    /**
     * 0 picks the capped list with an optional toggle; every other value picks the count-header
     * list.
     */
    public final int kind;
    public final List records;
    /**
     * Holds a Boolean; true shows up to 100 rows, false shows the collapsed view.
     */
    public final StateValue expanded;
    /**
     * Shifts bedtime and wakeTime for display in the default body and is passed to sleepTimeRange
     * in kind 0.
     */
    public final ZoneId zoneId;

    public RecordListContent(List records, StateValue expanded, ZoneId zoneId, int i) {
        this.kind = i;
        this.records = records;
        this.expanded = expanded;
        this.zoneId = zoneId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
        Arrangement.Horizontal horizontalArrangement = Arrangements.ROW_SPACING_ARRANGEMENT;
        // Upper bound of rows when expanded; records past the first 100 are not shown by either
        // body.
        int expandedLimit = 100;
        // Sentinel returned by rememberedValue when nothing was stored yet; the identity
        // comparison decides whether to build and store a new object.
        Object empty = SharedCacheHolder.sharedCache;
        ZoneId zoneId = this.zoneId;
        StateValue expanded = this.expanded;
        List records = this.records;
        switch (kind) {
            case 0: {
                ColumnBlockScope scope = (ColumnBlockScope) obj;
                Composer composer = (Composer) obj2;
                int dirty = (Integer) obj3;
                scope.getClass();
                // The second argument is false only when dirty & 0x11 equals 16, no change with
                // skipping allowed.
                if (composer.shouldCompose(dirty & 1, (dirty & 0x11) != 16)) {
                    Object headerSemantics = composer.rememberedValue();
                    // The header semantics object depends on no inputs, so it is built on first
                    // composition and reused after.
                    if (headerSemantics == empty) {
                        headerSemantics = new DispatchFunction6(16);
                        composer.updateRememberedValue(headerSemantics);
                    }
                    SuspendFunction1 headerProperties = (SuspendFunction1) headerSemantics;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // false is passed for the header, while each row below passes true.
                    Modifier headerModifier = ArrowIcons.semantics(modifier, false, headerProperties);
                    TextStyle headerStyle = DefaultTimeouts.timeoutInterceptor.labelLarge;
                    TextWeight w500 = TextWeight.W500;
                    ComposeStyles.StyledTextField("更早的睡眠", headerModifier,
                            ((Boolean) composer.consume(DeviceDetailScreen.darkThemeLocal)).booleanValue() ? ActionTextDefaults.darkText : ButtonStyleDefaults.lightText,
                            0L, w500, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 1572870, 12582912, 131000);
                    // The loop sits in its own replace group, closed by the endGroup(false) after
                    // it.
                    composer.startReplaceGroup(-1801625212);
                    // take yields the first 3 records when collapsed and the first 100 when
                    // expanded; e.g. 7 records show 3 rows, then all 7 after expanding.
                    for (WatchSleepNight night : (List<WatchSleepNight>) CollectionUtils.take(records, !((Boolean) expanded.getValue()).booleanValue() ? 3 : expandedLimit)) {
                        // Each row fills the width with 48 as its minimum height.
                        Modifier recordRow = AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2);
                        Object rowSemantics = composer.rememberedValue();
                        // Remembered by position, so each row slot keeps its own semantics object
                        // across recompositions.
                        if (rowSemantics == empty) {
                            rowSemantics = new DispatchFunction6(17);
                            composer.updateRememberedValue(rowSemantics);
                        }
                        Modifier clickableRow = ArrowIcons.semantics(recordRow, true, (SuspendFunction1) rowSemantics);
                        MeasurePolicy rowMeasurePolicy = DateFormatter2.rowMeasurePolicy(horizontalArrangement, Alignments.HORIZONTAL_CENTER, composer, 48);
                        int rowCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeState rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposeRememberHelper.materializeModifier(composer, clickableRow);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.startReusableNode();
                        // inserting is true for a row that is new, e.g. rows 4 to 7 when a list of
                        // 7 expands, and false for rows that existed before.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowMeasurePolicy);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, rowLocalMap);
                        Integer keyHashValue = rowCompositeKeyHash;
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
                        ComposeNodeSetter.flush(composer);
                        // setModifierAndWeight applies rowModifier to the row node; its result,
                        // built from weight 1 and fill true, is the modifier sleepTimeRange
                        // receives, so the range takes the width the duration text leaves.
                        SleepScreenKt.sleepTimeRange(night, zoneId, StringUtil.setModifierAndWeight(composer, rowModifier, NodeSetters.scoreFactory27, 1.0F, true), composer, 0);
                        Number duration = night.sessionId;
                        // A null sessionId shows the fixed placeholder text instead of a formatted
                        // duration.
                        String durationText = duration != null ? SleepScreenKt.formatDuration(duration.longValue()) : "时长待确认";
                        TextStyle bodySmall = DefaultTimeouts.timeoutInterceptor.bodySmall;
                        TextWeight w400 = TextWeight.W400;
                        ComposeStyles.StyledTextField(durationText, null,
                                ((Boolean) composer.consume(DeviceDetailScreen.darkThemeLocal)).booleanValue() ? ActionTextDefaults.darkText : ButtonStyleDefaults.lightText,
                                0L, w400, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 1572864, 12582912, 131002);
                        // Closes the row node, matching this iteration's startReusableNode.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    // The toggle appears only with more than 3 records, since 3 or fewer already
                    // fit in the collapsed view.
                    if (records.size() > 3) {
                        composer.startReplaceGroup(-1801609697);
                        // changed compares the state object itself, so a new toggle is built when
                        // a different StateValue is passed, not when its value flips; otherwise
                        // the stored one is reused.
                        boolean changed = composer.changed(expanded);
                        Object toggle = composer.rememberedValue();
                        if (changed || toggle == empty) {
                            toggle = new ExpandedToggle(16, expanded);
                            composer.updateRememberedValue(toggle);
                        }
                        // The button content is a composable lambda keyed -317449187 that also
                        // receives records and expanded.
                        IconButtonLayout.button((ClickHandler) toggle, AnimationSpecs2.heightIn(modifier, 48.0F, 0.0F, 2), false, null, null, null, null,
                                ComposeSupport2.composableLambda(-317449187, new LazyLambdaContent(15, records, expanded), composer), composer, 805306416, 508);
                    } else {
                        // An empty group under another key keeps both branches balanced for the
                        // shared endGroup below.
                        composer.startReplaceGroup(-42210259);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnBlockScope scope = (ColumnBlockScope) obj;
                Composer composer = (Composer) obj2;
                int dirty = (Integer) obj3;
                scope.getClass();
                if (composer.shouldCompose(dirty & 1, (dirty & 0x11) != 16)) {
                    // Places records.size() between two fixed strings, e.g. 5 records put 5
                    // between them.
                    String countText = TextUtils3.wrapNumber(records.size(), "时间未能确认 · ", " 条");
                    Object headerSemantics = composer.rememberedValue();
                    if (headerSemantics == empty) {
                        headerSemantics = new DispatchFunction6(14);
                        composer.updateRememberedValue(headerSemantics);
                    }
                    SuspendFunction1 headerProperties = (SuspendFunction1) headerSemantics;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier headerModifier = ArrowIcons.semantics(modifier, false, headerProperties);
                    AppTypography appTypography = DefaultTimeouts.timeoutInterceptor;
                    TextStyle bodySmall = appTypography.bodySmall;
                    TextWeight w500 = TextWeight.W500;
                    TaskFactory darkTheme = DeviceDetailScreen.darkThemeLocal;
                    ComposeStyles.StyledTextField(countText, headerModifier,
                            ((Boolean) composer.consume(darkTheme)).booleanValue() ? ActionTextDefaults.darkTextMuted : ButtonStyleDefaults.lightTextMuted,
                            0L, w500, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 1572864, 12582912, 131000);
                    // The note sits below the header with 4 passed as paddingEach's second value.
                    Modifier noteModifier = HealthRecordMapper.paddingEach(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    TextStyle noteStyle = appTypography.subtitle;
                    ComposeStyles.StyledTextField("这些记录写在手表对时之前，只供查看，不计入统计。", noteModifier,
                            ((Boolean) composer.consume(darkTheme)).booleanValue() ? ActionTextDefaults.darkTextMuted : ButtonStyleDefaults.lightTextMuted,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 54, 12582912, 131064);
                    // Rows are emitted only while expanded; when collapsed only the header, note
                    // and button appear.
                    if ((Boolean) expanded.getValue()) {
                        composer.startReplaceGroup(-1936259698);
                        // Shows at most the first 100 records; these rows use 40 as minimum height
                        // instead of 48 and carry no semantics modifier.
                        for (WatchSleepNight night : (List<WatchSleepNight>) CollectionUtils.take(records, 100)) {
                            Modifier recordRow = AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(modifier, 1.0F), 40.0F, 0.0F, 2);
                            MeasurePolicy rowMeasurePolicy = DateFormatter2.rowMeasurePolicy(horizontalArrangement, Alignments.HORIZONTAL_CENTER, composer, 48);
                            int rowCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeScopeState rowLocalMap = composer.currentCompositionLocalMap();
                            Modifier rowModifier = ComposeRememberHelper.materializeModifier(composer, recordRow);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowMeasurePolicy);
                            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, rowLocalMap);
                            Integer keyHashValue = rowCompositeKeyHash;
                            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
                            ComposeNodeSetter.flush(composer);
                            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, rowModifier);
                            DateTimeFormatter format = SleepScreenKt.timeFormatter;
                            // Both times are shifted into zoneId before their dates are compared,
                            // so whether a night spans midnight depends on that zone.
                            ZonedDateTime bed = night.bedtime.atZone(zoneId);
                            ZonedDateTime wake = night.wakeTime.atZone(zoneId);
                            DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("M月d日");
                            String timeRange;
                            // Same calendar day gives one date, the wake date, then bed and wake
                            // times joined by an unspaced dash; different days give a date and
                            // time on each side joined by a spaced dash, e.g. 3月3日 <bed> – 3月4日
                            // <wake> for a night from 3 to 4 March.
                            if (Objects2.nullSafeEquals(bed.toLocalDate(), wake.toLocalDate())) {
                                timeRange = dateFormatter.format(wake) + " " + format.format(bed) + "–" + format.format(wake);
                            } else {
                                String bedDate = dateFormatter.format(bed);
                                String bedTime = format.format(bed);
                                String wakeDate = dateFormatter.format(wake);
                                String wakeTime = format.format(wake);
                                timeRange = StringUtil.appendAndBuild(new StringBuilder().append(bedDate).append(" ").append(bedTime).append(" – ")
                                        .append(wakeDate), " ", wakeTime);
                            }
                            // Weight 1 with fill lets the range take the width the duration text
                            // leaves.
                            LayoutWeightElement rangeWeight = new LayoutWeightElement(1.0F, true);
                            AppTypography rowTypography = DefaultTimeouts.timeoutInterceptor;
                            TextStyle rangeStyle = rowTypography.subtitle;
                            TaskFactory rowDarkTheme = DeviceDetailScreen.darkThemeLocal;
                            ComposeStyles.StyledTextField(timeRange, rangeWeight,
                                    ((Boolean) composer.consume(rowDarkTheme)).booleanValue() ? ActionTextDefaults.darkTextMuted : ButtonStyleDefaults.lightTextMuted,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, rangeStyle, composer, 0, 12582912, 131064);
                            Number duration = night.sessionId;
                            String durationText = duration != null ? SleepScreenKt.formatDuration(duration.longValue()) : "时长待确认";
                            TextStyle labelSmall = rowTypography.labelSmall;
                            ComposeStyles.StyledTextField(durationText, null,
                                    ((Boolean) composer.consume(rowDarkTheme)).booleanValue() ? ActionTextDefaults.darkTextMuted : ButtonStyleDefaults.lightTextMuted,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 12582912, 131066);
                            // Closes this row's node.
                            composer.endGroup(true);
                        }
                    } else {
                        // An empty replace group with its own key keeps the shared endGroup below
                        // balanced when collapsed.
                        composer.startReplaceGroup(-1966340238);
                    }
                    composer.endGroup(false);
                    // Unlike kind 0, the toggle is always shown here, even with zero records,
                    // because the rows appear only when expanded.
                    boolean changed = composer.changed(expanded);
                    Object toggle = composer.rememberedValue();
                    if (changed || toggle == empty) {
                        toggle = new ExpandedToggle(14, expanded);
                        composer.updateRememberedValue(toggle);
                    }
                    // The button content, keyed 161953203, receives expanded through
                    // ExpandedPanel.
                    IconButtonLayout.button((ClickHandler) toggle, AnimationSpecs2.heightIn(modifier, 48.0F, 0.0F, 2), false, null, null, null, null,
                            ComposeSupport2.composableLambda(161953203, new ExpandedPanel(2, expanded), composer), composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
