/*
 * Draws several Compose-style screen pieces from one class. A kind code, two captured objects and
 * a long are fixed at construction, and invoke dispatches on the kind code. Kind 0 shows a chat
 * reply with an optional resend button. Kind 1 shows one dial button per number of a safety
 * category. Kind 2 lays out a single top-start box around text rendering. Any other kind draws a
 * seven-day sleep summary with a header, hints and a bar chart. Every branch opens and closes
 * composer groups in matched pairs, so a recomposition walks the same slot structure as the first
 * pass.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Holds the captured inputs for one content lambda; the meaning of first, second and value depends
 * on kind, and each branch casts them to the types it expects.
 */
public final class SleepContentLambda implements ThreeArgFunction {
   /**
    * Selects the branch of invoke: 0 chat reply, 1 dial buttons, 2 text box, and any other value
    * the sleep week card.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   /**
    * Read differently per branch: a flag compared with zero in kind 0, a colour in kind 1, a value
    * handed to TextLayouter.render in kind 2, and the divisor for bar widths in the sleep card.
    */
   public final long value;

    /**
     * Builds the kind 2 variant; the text style goes into first and the Function2 into second, the
     * order in which case 2 casts them back.
     */
    public SleepContentLambda(long j, Function2 function2, TextStyle textStyle2) {
        this.kind = 2;
        this.first = textStyle2;
        this.second = function2;
        this.value = j;
    }

    /**
     * Takes the content receiver, the composer and the packed change flags, in that order; only
     * kind 2 reads the receiver, as a Modifier. Each branch returns Unit except the kind 1 failure
     * path, which returns null.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int i = this.kind;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        NodeConstructor nodeApplier = NodeConstructors.nodeApplier;
        // Slot-table sentinel: a rememberedValue equal to this object means the slot was never
        // filled, so the cached lambda must be created and stored.
        Object empty = SharedCacheHolder.sharedCache;
        long j = this.value;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                ChatMessage2 chatMessage2 = (ChatMessage2) first;
                Callback2 callback2 = (Callback2) second;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The body runs only when shouldExecute allows it, using the low change bit and
                // whether the masked flags differ from 16; otherwise skipToGroupEnd reuses the
                // previous output of this group.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String str = chatMessage2.clientId;
                    // A message without a clientId still shows a fixed fallback line instead of
                    // nothing.
                    if (str == null) {
                        str = "这次没有收到回复";
                    }
                    Text.StyledTextField(str, Padding2.paddingSymmetric(modifierCompanion, 0.0f, 13.0f, 1), Color2.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.typography.body, composer, 432, 12582912, 131064);
                    // Both paths open a replace group with different keys and share the single
                    // end(false) below, so adding or removing the button keeps the group tree
                    // balanced.
                    if (callback2 != null) {
                        composer.startReplaceGroup(-1262880430);
                        // The button's third argument is true only when value is exactly zero; for
                        // example, value 0 gives true and value 5 gives false. The same value is
                        // also captured by ResendButtonContent.
                        boolean z = j == 0;
                        ConfirmButton.show(callback2, TestTagModifier.withLabel(SizeModifiers.sizeIn(modifierCompanion, 48.0f, 0.0f, 2), "chat_resend"), z, null, null, null, null, ComposableLambdas.rememberLambda(-1227689671, new ResendButtonContent(j), composer), composer, 805306416, 504);
                    } else {
                        composer.startReplaceGroup(-1296139679);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SafetyCategory safetyCategory = (SafetyCategory) first;
                Function1 function1 = (Function1) second;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Ordinal 0 yields one number, ordinal 1 yields two, and any later ordinal
                    // yields null, which reports a failure and ends the lambda without drawing.
                    int ordinal = safetyCategory.ordinal();
                    // Numbers offered to dial for the category
                    Iterable numbers = ordinal != 0 ? ordinal != 1 ? null : ListUtils.listOf(new String[]{"12356", "120"}) : ListUtils.singletonListOf("120");
                    if (numbers == null) {
                        ErrorReporter.fail();
                        return null;
                    } else {
                        int index = 0;
                        Iterator it = numbers.iterator();
                        while (it.hasNext()) {
                            int next = index + 1;
                            // The index is incremented before use, so a negative value can only
                            // come from int overflow after Integer.MAX_VALUE items;
                            // throwIndexOverflow handles it.
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            String number = (String) it.next();
                            long color = this.value;
                            // The first number gets the action-button style and every later number
                            // gets the bordered button, each inside its own replace group key. For
                            // ordinal 1, "12356" takes the first style and "120" the second.
                            if (index == 0) {
                                composer.startReplaceGroup(931500330);
                                String label = "拨打 ".concat(number);
                                // The click handler is rebuilt only when the callback or the
                                // number changed or the slot is still empty; otherwise the
                                // remembered instance is reused across recompositions.
                                boolean z = composer.changed(function1) | composer.changed(number);
                                Object onClick = composer.rememberedValue();
                                if (z || onClick == empty) {
                                    // The last argument, 0 here and 1 in the bordered branch, is
                                    // the only difference between the two DialClickAction
                                    // instances.
                                    onClick = new DialClickAction(function1, number, 0);
                                    composer.updateRememberedValue(onClick);
                                }
                                LogTag.showActionButton(label, (Callback2) onClick, TestTagModifier.withLabel(modifierCompanion, "chat_dial_".concat(number)), color, composer, 3072, 0);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1188112288);
                                CornerShape shape = DimensionsUtil.defaultShape;
                                // The one-unit border takes the colour from value, the same colour
                                // passed to TextNotifier for the label.
                                ButtonBorder buttonBorderDefault = ButtonBorders.create(1.0f, color);
                                PaddingValues2 paddingValues2 = new PaddingValues2(24.0f, 8.0f, 24.0f, 8.0f);
                                Modifier modifierWithLabel = StringUtil.tagged("chat_dial_", number, SizeModifiers.sizeIn(modifierCompanion, 48.0f, 0.0f, 2));
                                boolean z = composer.changed(function1) | composer.changed(number);
                                Object onClick = composer.rememberedValue();
                                if (z || onClick == empty) {
                                    onClick = new DialClickAction(function1, number, 1);
                                    composer.updateRememberedValue(onClick);
                                }
                                ConfirmButton.showLabeled((Callback2) onClick, modifierWithLabel, false, shape, null, buttonBorderDefault, paddingValues2, null, ComposableLambdas.rememberLambda(970520515, new TextNotifier(0, number, color), composer), composer, 819462144, 308);
                                composer.end(false);
                            }
                            index = next;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                TextStyle textStyle2 = (TextStyle) first;
                Function2 function2 = (Function2) second;
                Modifier modifier2 = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // When the caller has not yet classified the modifier (bits 6 clear), the branch
                // tests it itself and sets 4 for changed or 2 for unchanged. The skip check below
                // then masks with 19 to include these bits.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(modifier2) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    MeasurePolicy measurePolicyForContainer = ColumnScope2.resolveTransform(AlignmentCompanion.TOP_START, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier2);
                    // Opens a reusable layout node: a new node is created while inserting and the
                    // existing one is reused otherwise. Policy, locals, compound hash and modifier
                    // are then written into it before any child content.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeFactory.set(ComposeLocals.scoreFactory29, composer, measurePolicyForContainer);
                    ComposeNodeFactory.set(ComposeLocals.scoreFactory28, composer, localMap);
                    Integer hashUnique = hashCode;
                    ComposeNodeFactory.set(ComposeLocals.zeroCounter, composer, hashUnique);
                    ComposeNodeFactory.init(composer);
                    ComposeNodeFactory.set(ComposeLocals.scoreFactory27, composer, materialized);
                    TextLayouter.render(this.value, textStyle2, function2, composer, 0);
                    // end(true) closes the node group opened by startReusableNode after the text
                    // is rendered inside it.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SleepWeekData sleepWeekData = (SleepWeekData) first;
                ArrayList list = (ArrayList) second;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Header row: title and average
                    Modifier headerModifier = SizeModifiers.fillFraction(modifierCompanion, 1.0f);
                    Alignment.Horizontal headerAlignment = AlignmentCompanion.HORIZONTAL_CENTER;
                    // Header row node, built with the same create-or-reuse steps as other nodes;
                    // it holds the title and, when durations exist, the average.
                    MeasurePolicy headerPolicy = BoxLayout2.layout(Alignments.ROW_SPACING_ARRANGEMENT, headerAlignment, composer, 48);
                    int headerHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap headerLocals = composer.currentCompositionLocalMap();
                    Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeFactory.set(ComposeLocals.scoreFactory29, composer, headerPolicy);
                    ComposeNodeFactory.set(ComposeLocals.scoreFactory28, composer, headerLocals);
                    StringUtil.setHashedKey(headerHash, composer, ComposeLocals.zeroCounter, composer);
                    LayoutWeightElement padding = StringUtil.withPadding(composer, headerMaterialized, ComposeLocals.scoreFactory27, 1.0f, true);
                    Object titleSemantics = composer.rememberedValue();
                    // The title's semantics lambda has no inputs, so it is created once on the
                    // first pass and reused from the slot afterwards.
                    if (titleSemantics == empty) {
                        titleSemantics = new DispatchFunction6(11);
                        composer.updateRememberedValue(titleSemantics);
                    }
                    Modifier titleModifier = CardSurface.clickable(padding, false, (Function1) titleSemantics);
                    TypeScale typography = AppTheme.typography;
                    TextStyle titleStyle = typography.title;
                    ColorDefault fontWeight = ColorDefault.bold;
                    // The title colour follows the dark-theme composition local; the same choice
                    // is repeated for each day's hour label and weekday label.
                    Text.StyledTextField("近 7 天", titleModifier, ((Boolean) composer.consume(MessageText.darkThemeLocal)).booleanValue() ? Color2.primaryText : ColorDefaults2.primaryText, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 12582912, 131000);
                    if (!list.isEmpty()) {
                        composer.startReplaceGroup(-612350617);
                        // The average is the sum of the list divided by its size, and it is
                        // computed only when the list is non-empty, so the division never sees
                        // zero. For example, values 25200, 28800 and 21600 sum to 75600, and
                        // dividing by 3 gives 25200 before formatting.
                        String average = "平均 ".concat(SleepScreenKt.formatDuration(CollectionUtils.sumOf(list) / list.size()));
                        Text.StyledTextField(average, null, SleepScreenKt.themeSubtleColor(composer), 0L, ColorDefault.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, typography.label, composer, 1572864, 12582912, 131002);
                    } else {
                        composer.startReplaceGroup(-639946972);
                    }
                    composer.end(false);
                    // The first end(false) closes the average's replace group and end(true) closes
                    // the header row node.
                    composer.end(true);
                    ArrayList days = sleepWeekData.days;
                    // Collects the days flagged as selected; their labels, produced by the
                    // remembered function, are joined with "、", and a non-empty result shows a
                    // hint about those days.
                    ArrayList selectedDays = new ArrayList<>();
                    for (Object day : days) {
                        if (((SleepDayData) day).selected) {
                            selectedDays.add(day);
                        }
                    }
                    Object dayLabel = composer.rememberedValue();
                    if (dayLabel == empty) {
                        dayLabel = new DispatchFunction6(12);
                        composer.updateRememberedValue(dayLabel);
                    }
                    String strJoin = CollectionUtils.join(selectedDays, "、", null, null, (Function1) dayLabel, 30);
                    if (strJoin.length() > 0) {
                        composer.startReplaceGroup(1091466305);
                        MessageText.HintText(strJoin.concat("有睡眠记录，整晚时长待核对。"), Padding2.paddingEach(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer, 48, 4);
                    } else {
                        composer.startReplaceGroup(-552210904);
                    }
                    composer.end(false);
                    // With no durations, the second hint appears only if no day was selected
                    // either, so at most one of the two hints is shown. Both paths close their
                    // nested groups before leaving.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(-524180580);
                        if (strJoin.length() == 0) {
                            composer.startReplaceGroup(1091470838);
                            MessageText.HintText("这 7 天还没有可确认的睡眠时长。", Padding2.paddingEach(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer, 54, 4);
                        } else {
                            composer.startReplaceGroup(-552210904);
                        }
                        composer.end(false);
                        composer.end(false);
                    } else {
                        // Opens and closes an empty group with the same key as the other empty
                        // branches, so the non-empty path keeps a matching slot before the chart.
                        composer.startReplaceGroup(-552210904);
                        composer.end(false);
                        // Chart row: one column per day with hours, bar and weekday
                        Modifier chartPadding = Padding2.paddingEach(SizeModifiers.fillFraction(modifierCompanion, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                        Object chartSemantics = composer.rememberedValue();
                        if (chartSemantics == empty) {
                            chartSemantics = new DispatchFunction6(13);
                            composer.updateRememberedValue(chartSemantics);
                        }
                        Modifier chartModifier = CardSurface.clickable(chartPadding, true, (Function1) chartSemantics);
                        // Chart row node with six-unit spacing; each day below becomes a child
                        // column given weight 1 with fill, so all days share the width equally.
                        MeasurePolicy chartPolicy = BoxLayout2.layout(new uy(6.0f, true, new cu(2)), AlignmentCompanion.HORIZONTAL_START, composer, 6);
                        int chartHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap chartLocals = composer.currentCompositionLocalMap();
                        Modifier chartMaterialized = ModifierMaterializer.materialize(composer, chartModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeFactory.set(ComposeLocals.scoreFactory29, composer, chartPolicy);
                        ComposeNodeFactory.set(ComposeLocals.scoreFactory28, composer, chartLocals);
                        StringUtil.setHashedKey(chartHash, composer, ComposeLocals.zeroCounter, composer);
                        ComposeNodeFactory.set(ComposeLocals.scoreFactory27, composer, chartMaterialized);
                        // Wraps the per-day loop in one replace group, so a change in the number
                        // of days is contained in it; it is closed by the end(false) after the
                        // loop.
                        composer.startReplaceGroup(-1082382490);
                        Iterator it = sleepWeekData.days.iterator();
                        while (it.hasNext()) {
                            SleepDayData sleepDayData = (SleepDayData) it.next();
                            LayoutWeightElement columnWeight = new LayoutWeightElement(1.0f, true);
                            Alignment.Vertical columnAlignment = AlignmentCompanion.VERTICAL_CENTER;
                            MeasurePolicy columnPolicy = BoxLayout.layout(Alignments.SPACE_AROUND_ARRANGEMENT, columnAlignment, composer, 48);
                            int columnHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap columnLocals = composer.currentCompositionLocalMap();
                            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnWeight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeApplier);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeFactory.set(ComposeLocals.scoreFactory29, composer, columnPolicy);
                            ComposeNodeFactory.set(ComposeLocals.scoreFactory28, composer, columnLocals);
                            StringUtil.setHashedKey(columnHash, composer, ComposeLocals.zeroCounter, composer);
                            ComposeNodeFactory.set(ComposeLocals.scoreFactory27, composer, columnMaterialized);
                            Number hours = sleepDayData.hours;
                            // Divides the stored number by 3600 and prints one decimal, so 27000
                            // becomes "7.5"; a missing value shows a dash.
                            String hoursLabel = hours != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(hours.longValue() / 3600.0f)}, 1)) : "—";
                            StepComponents.HintText(hoursLabel, ((Boolean) composer.consume(MessageText.darkThemeLocal)).booleanValue() ? Color2.primaryText : ColorDefaults2.primaryText, null, true, composer, 3072, 4);
                            // Bar area: four units of top padding, a fixed width of 120 and a fill
                            // fraction of 1, with the bar aligned to the bottom centre.
                            Modifier barArea = SizeModifiers.fillFraction(SizeModifiers.width(Padding2.paddingEach(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13), 120.0f), 1.0f);
                            MeasurePolicy barPolicy = ColumnScope2.resolveTransform(AlignmentCompanion.BOTTOM_CENTER, false);
                            int barHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap barLocals = composer.currentCompositionLocalMap();
                            Modifier barMaterialized = ModifierMaterializer.materialize(composer, barArea);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeApplier);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeFactory.set(ComposeLocals.scoreFactory29, composer, barPolicy);
                            ComposeNodeFactory.set(ComposeLocals.scoreFactory28, composer, barLocals);
                            StringUtil.setHashedKey(barHash, composer, ComposeLocals.zeroCounter, composer);
                            ComposeNodeFactory.set(ComposeLocals.scoreFactory27, composer, barMaterialized);
                            Number barHours = sleepDayData.hours;
                            // Null or non-positive values draw no bar, but an empty replace group
                            // with its own key is still opened so the slots line up with days that
                            // have a bar.
                            if (barHours == null || barHours.longValue() <= 0L) {
                                barHours = null;
                            }
                            if (barHours == null) {
                                composer.startReplaceGroup(-107755668);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-107755667);
                                long longValue = barHours.longValue();
                                // Bar width is the value divided by value and clamped to
                                // 0.04..1.0. With a divisor of 36000: 27000 gives 0.75, 500 gives
                                // about 0.014 and is raised to 0.04 so a thin bar stays visible,
                                // and 40000 gives about 1.11 and is capped at 1.0.
                                Modifier bar = SizeModifiers.widthFraction(SizeModifiers.height(modifierCompanion, 14.0f), MathUtils.clamp((float) longValue / j, 0.04f, 1.0f));
                                ColorConstants[] colors = new ColorConstants[2];
                                long subtle = SleepScreenKt.themeSubtleColor(composer);
                                colors[0] = new ColorConstants(subtle);
                                // The two gradient stops are the subtle theme colour and a copy of
                                // it at 0.45 alpha, painted with a corner radius of 7.
                                long faded = ColorConstants.copy(0.45f, SleepScreenKt.themeSubtleColor(composer));
                                colors[1] = new ColorConstants(faded);
                                ColumnScope2.RenderContent(Objects2.applyBackground(bar, AlignmentCompanion.withInsets(ListUtils.listOf(colors), 0.0f, 0.0f, 14), DimensionsUtil.cornerRadius(7.0f), 4), composer, 0);
                                composer.end(false);
                            }
                            // Closes the bar area node; the weekday label is then added to the
                            // column below it.
                            composer.end(true);
                            LocalDate localDate = sleepDayData.date;
                            // The start date shows a fixed label. Any other date takes a character
                            // from the seven-character string using getDayOfWeek().getValue()
                            // minus one: Monday (1) maps to index 0 and Sunday (7) to index 6.
                            StepComponents.HintText(localDate.equals(sleepWeekData.startDate) ? "今天" : "周" + "一二三四五六日".charAt(localDate.getDayOfWeek().getValue() - 1), ((Boolean) composer.consume(MessageText.darkThemeLocal)).booleanValue() ? Color2.primaryText : ColorDefaults2.primaryText, Padding2.paddingEach(modifierCompanion, 0.0f, 6.0f, 0.0f, 0.0f, 13), false, composer, 384, 8);
                            // Closes this day's column node before the next iteration opens
                            // another.
                            composer.end(true);
                        }
                        composer.end(false);
                        // end(false) closes the loop group and end(true) closes the chart row
                        // node; the caption follows outside the row.
                        composer.end(true);
                        Text.StyledTextField("柱子上方是睡了几小时", Padding2.paddingEach(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), ((Boolean) composer.consume(MessageText.darkThemeLocal)).booleanValue() ? Color2.secondaryText : ColorDefaults2.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.typography.caption, composer, 54, 12582912, 131064);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor used for every kind; the argument order differs from the kind 2
     * constructor, so callers must pass kind, value, first and second in that order.
     */
    public SleepContentLambda(int kind, long value, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
