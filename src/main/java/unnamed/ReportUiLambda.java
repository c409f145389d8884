/*
 * Packs thirty branches of behaviour into one two-argument callback. A constructor stores an
 * integer kind plus two captured objects, and invoke switches on the kind and casts the captures
 * to the types that branch needs. Most branches simply forward to another composable. Kinds 7, 13,
 * 14 and 16 open their own nodes, groups and remembered actions inline. Kind 20 moves a float
 * holder toward a target, and kinds 27 and 28 bind an editor to an Android Context. If the kind is
 * paired with captures of the wrong types, the first cast in that branch throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Shared two-argument callback; {@code kind} selects which captured UI block or action runs. */
public final class ReportUiLambda implements BinaryOperation {
    /**
     * Cases 0 through 28 pick explicit branches. Every other value, including 29, falls to the
     * default text branch.
     */
    public final int kind;
    /**
     * Its type depends on the kind, for example a Modifier for kind 3, a Callback1 for kind 7 and
     * the AppTypography for the default branch.
     */
    public final Object second;
    /**
     * For kind 7 this is the ReportArchiveUiState whose sheet is drawn, and for the default branch
     * it is the title string.
     */
    public final Object first;

    public ReportUiLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 29, which no case names, so invoke renders str as body text styled by
     * appTypography in the default branch.
     */
    public ReportUiLambda(AppTypography appTypography, String str) {
        this.kind = 29;
        this.second = appTypography;
        this.first = str;
    }

    /**
     * The kind comes from i2 and the string is stored as first, matching branches such as 8 and 15
     * that cast first to String.
     */
    public ReportUiLambda(int i, int i2, Object obj, String str) {
        this.kind = i2;
        this.second = obj;
        this.first = str;
    }

    /**
     * The kind is the leading argument, and the captures keep their given order as first and
     * second.
     */
    public ReportUiLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object arg0, Object arg1) {
        // For the composable kinds, arg0 is the Composer and arg1 the Integer change flags.
        // Kinds 20, 27 and 28 take other argument types.
        Object input = arg0;
        int i = this.kind;
        final Object first = this.first;
        final Object second = this.second;
        switch (i) {
            // In forwarding branches like this one, arg1 is cast to Integer only to check its
            // type: any other type throws ClassCastException and null throws NullPointerException.
            // The target composable then receives BitOps.spreadBits(1) as its flags instead of the
            // incoming value.
            case 0:
                ((Integer) arg1).getClass();
                PhotoDetailCards.ShowResultDetail((String) first, (EvaluationReport) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 1:
                ((Integer) arg1).getClass();
                PhotoDetailCards.renderRecordDetails((ObservationFacts) first, (JsonRecord) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 2:
                ((Integer) arg1).getClass();
                // Here the captures are read the other way round: the PageTracker comes from
                // second and the string from first.
                PhotoDetailCards.renderFeatureCard((PageTracker) second, (String) first, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 3:
                ((Integer) arg1).getClass();
                PhotoDetailCards.renderPageIndicator((PageTracker) first, (Modifier) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 4:
                ((Integer) arg1).getClass();
                PhotoReportUi.reportCard((PhotoChatReport) first, (Callback0) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 5:
                ((Integer) arg1).getClass();
                HealthRecordComposables.RecordTypeIcon((VitalSignType) second, (String) first, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 6:
                ((Integer) arg1).getClass();
                ProfileScreensKt.ProfileCard((ProfileWatchState) first, (Callback1) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 7:
                // Unlike the forwarding branches, this one uses the incoming flags to decide
                // whether to run or skip.
                int intValue = ((Integer) arg1).intValue();
                ReportArchiveUiState archive = (ReportArchiveUiState) first;
                Composer composer = (Composer) input;
                Callback1 action = (Callback1) second;
                ActionTextDefaults colors = ReportComposables.colors;
                // The second argument is false only when the low two bits equal 2; for example
                // flags 6 give 6 & 3 = 2. When shouldRun declines, skipToGroupEnd jumps past this
                // group so the composer stays aligned with what was emitted before.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    ReportRangeSummary summary = archive.sheet;
                    // With no sheet the branch emits nothing and still returns Unit.
                    if (summary != null) {
                        LocalDate left = summary.currentDate;
                        LocalDate localDate = summary.previousDate;
                        RangeChangeKind rangeChangeKind = RangeChangeKind.NEW_OUT_OF_RANGE;
                        // The three out-of-range counts are computed once, before any UI is
                        // emitted, because they later choose the summary sentence.
                        int countOf = summary.countOf(rangeChangeKind);
                        RangeChangeKind rangeChangeKind2 = RangeChangeKind.STILL_OUT_OF_RANGE;
                        int countOf2 = summary.countOf(rangeChangeKind2);
                        RangeChangeKind rangeChangeKind3 = RangeChangeKind.BACK_IN_RANGE;
                        int countOf3 = summary.countOf(rangeChangeKind3);
                        cu preconditions2 = new cu(2);
                        float f = 14;
                        // The column measure policy is built from a uy over spacing value 14 and a
                        // cu(2), then combined with top vertical alignment.
                        uy measureLambda = new uy(f, true, preconditions2);
                        MeasurePolicy columnMeasurePolicy = Layout2.layout(measureLambda, Alignments.VERTICAL_TOP, composer, 6);
                        // The compound key hash and the current composition context are captured
                        // before the node opens so that the setters below can attach them to it.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals compositionContextCurrentCompositionContext = composer.currentCompositionContext();
                        Modifier rememberModifier = ComposeRememberHelper.rememberModifier(composer, EmptyModifier.INSTANCE);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        // A node group is opened and the node is either created, while the
                        // composer is inserting, or reused from the previous composition. This
                        // group must be balanced by endGroup(true), which happens after the
                        // summary text.
                        composer.startNodeGroup();
                        if (composer.inserting) {
                            composer.createNode(ComposeCompositionKey.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        // Setters run in a fixed order: measure policy, composition context, key
                        // hash, finish, then the remembered modifier.
                        ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnMeasurePolicy);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, compositionContextCurrentCompositionContext);
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(hashCode));
                        ComposeNodeSetter.finish(composer);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, rememberModifier);
                        // The date row appears only when both dates are present. Each shape opens
                        // its own group key so the composer keeps their slots apart, and the
                        // shared endGroup(false) after the if closes whichever group was opened.
                        if (localDate == null || left == null) {
                            composer.startGroup(1897755464);
                        } else {
                            composer.startGroup(1923598056);
                            cu preconditions22 = new cu(2);
                            float f2 = 10;
                            // The row uses spacing value 10 with centered horizontal alignment,
                            // laid out the same way as the column but with a different policy
                            // builder.
                            uy measureLambda2 = new uy(f2, true, preconditions22);
                            MeasurePolicy rowMeasurePolicy = DateFormatter2.layout(measureLambda2, Alignments.HORIZONTAL_CENTER, composer, 54);
                            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals compositionContextCurrentCompositionContext2 = composer.currentCompositionContext();
                            Modifier rememberModifier2 = ComposeRememberHelper.rememberModifier(composer, EmptyModifier.INSTANCE);
                            composer.startNodeGroup();
                            if (composer.inserting) {
                                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowMeasurePolicy);
                            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, compositionContextCurrentCompositionContext2);
                            // In this row the key hash is applied through StringUtil.updateKey
                            // rather than the separate set and finish calls used for the column.
                            StringUtil.updateKey(hashCode2, composer, NodeSetters.zeroCounter, composer);
                            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, rememberModifier2);
                            // The previous date comes first, then a chevron icon in the accent
                            // color, then the current date. endGroup(true) closes the row node.
                            ReportComposables.DateLabel("上次", localDate, composer, 6);
                            colors.getClass();
                            ComposeUtilsKt.ContentFooter(IconType.CHEVRON_RIGHT, null, null, ActionTextDefaults.TEXT_ACCENT, false, composer, 3078, 22);
                            ReportComposables.DateLabel("这次", left, composer, 6);
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        String str;
                        // One sentence is chosen from the counts in priority order. All zero gives
                        // the fixed two-report comparison text. New and back-in-range both
                        // positive uses formatRangeCounts. Otherwise the new count, then the
                        // back-in-range count, leads, and the still-out count is appended only
                        // when positive. For example, countOf 2, countOf2 1 and countOf3 0 take
                        // the third branch with the suffix from concatIntStrings(1, ...). With
                        // countOf2 at 0 that suffix is the empty string.
                        if (countOf == 0 && countOf2 == 0 && countOf3 == 0) {
                            str = "两份报告的\n逐项对照";
                        } else if (countOf > 0 && countOf3 > 0) {
                            str = HashUtils.formatRangeCounts(countOf, countOf3, "新超出 ", " 项，\n回到范围内 ", " 项");
                        } else if (countOf > 0) {
                            String strConcatWithInt = TextUtils4.concatWithInt("新超出范围 ", countOf, " 项", countOf2 > 0 ? Strings.concatIntStrings(countOf2, "，\n仍超出 ", " 项") : "");
                            str = strConcatWithInt;
                        } else if (countOf3 > 0) {
                            str = TextUtils4.concatWithInt("回到范围内 ", countOf3, " 项", countOf2 > 0 ? Strings.concatIntStrings(countOf2, "，\n仍超出 ", " 项") : "");
                        } else {
                            // Reached only when countOf and countOf3 are both 0 and countOf2 is
                            // positive, because the all-zero case was handled first.
                            String strConcatIntStrings = Strings.concatIntStrings(countOf2, "仍有 ", " 项超出范围");
                            str = strConcatIntStrings;
                        }
                        AppTypography appTypography = ReportComposables.textStyles;
                        TextStyle textStyle = appTypography.summaryStyle;
                        colors.getClass();
                        ComposeStyles.StyledTextField(str, null, ActionTextDefaults.TEXT_DEFAULT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 12582912, 131066);
                        // Closes the column node opened before the date row, so the section lists
                        // below sit outside that column.
                        composer.endGroup(true);
                        // Sections follow in a fixed order. The two still-out-of-range groups are
                        // tagged ATTENTION, back-in-range is tagged GOOD, and numeric-only trends
                        // are tagged NEUTRAL. In-range changes and unchanged items go through
                        // CollapsibleList instead of SectionList.
                        ReportComposables.SectionList("新超出范围", summary.itemsOf(rangeChangeKind), UserTier.ATTENTION, action, composer, 390);
                        ReportComposables.SectionList("仍超出范围", summary.itemsOf(rangeChangeKind2), UserTier.ATTENTION, action, composer, 390);
                        ReportComposables.SectionList("回到范围内", summary.itemsOf(rangeChangeKind3), UserTier.GOOD, action, composer, 390);
                        ReportComposables.CollapsibleList("范围内有变化", summary.itemsOf(RangeChangeKind.IN_RANGE_CHANGED), action, composer, 6);
                        ReportComposables.CollapsibleList("数值相同", summary.itemsOf(RangeChangeKind.UNCHANGED), action, composer, 6);
                        ReportComposables.SectionList("只看数值变化", summary.itemsOf(RangeChangeKind.NUMERIC_TREND), UserTier.NEUTRAL, action, composer, 390);
                        // Items of four kinds, NOT_COMPARABLE, ONLY_IN_A, ONLY_IN_B and UNKNOWN,
                        // are merged in that order into one list so that they share a single info
                        // card.
                        ArrayList arrayListCombineLists = CollectionOps.combineLists(CollectionOps.combineLists(CollectionOps.combineLists(summary.itemsOf(RangeChangeKind.NOT_COMPARABLE), summary.itemsOf(RangeChangeKind.ONLY_IN_A)), summary.itemsOf(RangeChangeKind.ONLY_IN_B)), summary.itemsOf(RangeChangeKind.UNKNOWN));
                        // The card is drawn only when the merged list is non-empty. Its subtitle
                        // is the item count, and its content is a ReportContentRenderer over the
                        // list, wrapped by ComposableLambdas.rememberLambda with a fixed key. Both
                        // branches open a group so that the endGroup(false) below always has one
                        // to close.
                        if (!arrayListCombineLists.isEmpty()) {
                            composer.startGroup(-1918658895);
                            String strFormatCount = HashUtils.formatCount(arrayListCombineLists.size(), " 项");
                            ReportUiKt.InfoCard(390, 0, ComposableLambdas.rememberLambda(1830638835, new ReportContentRenderer(7, arrayListCombineLists), composer), composer, "没法直接比", strFormatCount);
                        } else {
                            composer.startGroup(623854846);
                        }
                        composer.endGroup(false);
                        // The closing disclaimer is emitted after every list whenever a sheet
                        // exists.
                        ComposeStyles.StyledTextField("只陈述数值变化，不代表病情好转或加重。每次按当次报告自己的参考范围判断。", null, ActionTextDefaults.TEXT_ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, appTypography.bodyStyle, composer, 390, 12582912, 131066);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                ((Integer) arg1).getClass();
                ReportComposables.DateLabel((String) first, (LocalDate) second, (Composer) input, BitOps.spreadBits(7));
                return UnitValue.INSTANCE;
            case 9:
                ((Integer) arg1).getClass();
                ReportReadingUiKt.ReadingResultSummary((CallDetails) first, (ReportExplanation) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 10:
                ((Integer) arg1).getClass();
                ReportReadingUiKt.CompareWithRecords((ReportExplanation) first, (ScreenDependencies) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 11:
                ((Integer) arg1).getClass();
                ReportReadingUiKt.ReferenceSources((ReportExplanation) first, (Callback1) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 12:
                ((Integer) arg1).getClass();
                ReportReadingUiKt.FeedbackPrompt((Boolean) first, (Callback1) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 13:
                ReferenceGroup referenceGroup = (ReferenceGroup) first;
                StateHolder mutableState = (StateHolder) second;
                Composer composer2 = (Composer) input;
                int intValue2 = ((Integer) arg1).intValue();
                ActionTextDefaults colors2 = ReportReadingUiKt.colors;
                AppTypography appTypography2 = ReportReadingUiKt.typography;
                // Same run-or-skip test on the low two flag bits as kind 7.
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String str2 = referenceGroup.title;
                    List<String> list = referenceGroup.bullets;
                    Collection collection = referenceGroup.withItems;
                    // Builds a row with spacing value 6 and start alignment that holds the
                    // optional title badge and the recheck-interval badge. endGroup(true) after
                    // the second badge closes this row node.
                    uy otpActionState = new uy(6, true, new cu(2));
                    MeasurePolicy rowMeasurePolicy2 = DateFormatter2.layout(otpActionState, Alignments.HORIZONTAL_START, composer2, 6);
                    int hashCode3 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocals compositionContextCurrentCompositionContext3 = composer2.currentCompositionContext();
                    Modifier rememberModifier3 = ComposeRememberHelper.rememberModifier(composer2, EmptyModifier.INSTANCE);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer2.startNodeGroup();
                    if (composer2.inserting) {
                        composer2.createNode(ComposeCompositionKey.NODE_FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer2, rowMeasurePolicy2);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer2, compositionContextCurrentCompositionContext3);
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer2, Integer.valueOf(hashCode3));
                    ComposeNodeSetter.finish(composer2);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer2, rememberModifier3);
                    // The title badge appears only when the group has a title. The recheck badge
                    // after it is always shown, using formatRecheckInterval.
                    if (str2 == null) {
                        composer2.startGroup(1012435812);
                    } else {
                        composer2.startGroup(1012435813);
                        ReportUiKt.StatusBadge(str2, UserTier.PRIMARY, null, composer2, 48, 4);
                    }
                    composer2.endGroup(false);
                    ReportUiKt.StatusBadge(ReportReadingUiKt.formatRecheckInterval(referenceGroup.recheckInterval), UserTier.NEUTRAL, null, composer2, 48, 4);
                    composer2.endGroup(true);
                    // The toggle and details appear only when the group has bullets or items. When
                    // both are empty, only a placeholder group is opened.
                    if (list.isEmpty() && collection.isEmpty()) {
                        composer2.startGroup(-1855584622);
                    } else {
                        composer2.startGroup(-1828115119);
                        // The button label follows the expanded flag held in mutableState.
                        String str3 = ((Boolean) mutableState.getValue()).booleanValue() ? "收起" : "带什么、问医生什么";
                        // The toggle action is rebuilt only when mutableState changed or no value
                        // was stored yet. ComposeSpecialValue.EMPTY marks an empty slot, and
                        // updateRememberedValue stores the new BooleanStateAction for the next
                        // pass.
                        boolean zChanged = composer2.changed(mutableState);
                        Object rememberedValue = composer2.rememberedValue();
                        if (zChanged || rememberedValue == ComposeSpecialValue.EMPTY) {
                            rememberedValue = new BooleanStateAction(2, mutableState);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        TextButtons.button(str3, (Callback0) rememberedValue, null, false, false, false, composer2, 0, 124);
                        // Details show only while expanded. First the items appear, joined with
                        // '、' after a fixed prefix, and then each bullet on its own line.
                        if (((Boolean) mutableState.getValue()).booleanValue()) {
                            composer2.startGroup(-1827997598);
                            // An empty item collection still opens a placeholder group so that the
                            // following endGroup(false) stays balanced.
                            if (!collection.isEmpty()) {
                                composer2.startGroup(-1827945022);
                                String str4 = "带上：" + CollectionOps.joinToString(collection, "、", null, null, null, 62);
                                TextStyle textStyle2 = appTypography2.detailStyle;
                                colors2.getClass();
                                ComposeStyles.StyledTextField(str4, null, ActionTextDefaults.TEXT_DEFAULT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 384, 12582912, 131066);
                            } else {
                                composer2.startGroup(-1855584622);
                            }
                            composer2.endGroup(false);
                            // Bullets are emitted in list order with one text field each, so an
                            // empty list adds nothing.
                            for (String str5 : list) {
                                String strPrefixed = HashUtil.prefixed("· ", str5);
                                TextStyle textStyle3 = appTypography2.detailStyle;
                                colors2.getClass();
                                ComposeStyles.StyledTextField(strPrefixed, null, ActionTextDefaults.TEXT_DEFAULT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer2, 384, 12582912, 131066);
                            }
                        } else {
                            composer2.startGroup(-1855584622);
                        }
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                FollowUpInfo followUpInfo = (FollowUpInfo) first;
                ScreenDependencies screenDependencies = (ScreenDependencies) second;
                Composer composer3 = (Composer) input;
                int intValue3 = ((Integer) arg1).intValue();
                ActionTextDefaults colors3 = ReportReadingUiKt.colors;
                AppTypography appTypography3 = ReportReadingUiKt.typography;
                // Same run-or-skip test on the low two flag bits as kind 7.
                if (composer3.shouldRun(intValue3 & 1, (intValue3 & 3) != 2)) {
                    String text = followUpInfo.beforeRecheck;
                    // The before-recheck note is shown only when present, prefixed with a fixed
                    // label.
                    if (text == null) {
                        composer3.startGroup(1493155423);
                    } else {
                        composer3.startGroup(1493155424);
                        String str6 = "复查前：" + text;
                        TextStyle textStyle4 = appTypography3.detailStyle;
                        colors3.getClass();
                        ComposeStyles.StyledTextField(str6, null, ActionTextDefaults.TEXT_DEFAULT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle4, composer3, 384, 12582912, 131066);
                    }
                    composer3.endGroup(false);
                    // This source sentence is always shown, worded by whether the advice came from
                    // the report or from AI.
                    String fromReminder = followUpInfo.fromReport ? "这是报告上的建议" : "这是 AI 的建议，具体时间请听医生的";
                    TextStyle textStyle5 = appTypography3.bodyStyle;
                    colors3.getClass();
                    ComposeStyles.StyledTextField(fromReminder, null, ActionTextDefaults.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle5, composer3, 384, 12582912, 131066);
                    // The reminder button needs both a callback from the screen dependencies and a
                    // reminder value. A missing value leaves an empty inner group, and a missing
                    // callback opens a different placeholder group.
                    Callback1 onSetReminder = screenDependencies.onSetReminder;
                    if (onSetReminder != null) {
                        composer3.startGroup(-2030033861);
                        Integer num = followUpInfo.reminderValue;
                        if (num == null) {
                            composer3.startGroup(1493459750);
                        } else {
                            composer3.startGroup(1493459751);
                            int iIntValue = num.intValue();
                            // The stored click action is rebuilt when either the callback or the
                            // value changed. The non-short-circuit | makes both changed() calls
                            // run on every pass.
                            boolean zChanged3 = composer3.changed(onSetReminder) | composer3.changed(iIntValue);
                            Object rememberedValue2 = composer3.rememberedValue();
                            if (zChanged3 || rememberedValue2 == ComposeSpecialValue.EMPTY) {
                                rememberedValue2 = new ReminderClickAction(iIntValue, 5, onSetReminder);
                                composer3.updateRememberedValue(rememberedValue2);
                            }
                            TextButtons.button("设复查提醒", (Callback0) rememberedValue2, null, false, false, false, composer3, 6, 124);
                        }
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(1464998589);
                    }
                    composer3.endGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                ((Integer) arg1).getClass();
                // This forward, like kinds 23 and 25, passes BitOps.spreadBits(49) instead of 1,
                // and kind 8 passes 7.
                HealthReportScreens.jsonSection((JsonRecord) second, (String) first, (Composer) input, BitOps.spreadBits(49));
                return UnitValue.INSTANCE;
            case 16:
                int intValue4 = ((Integer) arg1).intValue();
                StateHolder flag = (StateHolder) second;
                Composer composer4 = (Composer) input;
                DiaryViewModel vm = (DiaryViewModel) first;
                if (composer4.shouldRun(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // changedInstance checks whether the view model instance differs from last
                    // time. A new instance rebuilds the FlagUpdater, and the same instance reuses
                    // the stored one.
                    boolean zChanged2 = composer4.changedInstance(vm);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (zChanged2 || rememberedValue3 == ComposeSpecialValue.EMPTY) {
                        rememberedValue3 = new FlagUpdater(vm, flag, 4);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    IconButtonLayout.button((Callback0) rememberedValue3, null, false, null, null, null, null, NotificationAccessPermissions.PERMISSION_KEY_4, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                ((Integer) arg1).getClass();
                HealthReportScreens.pendingStatus((DiaryUiState) first, (DiaryViewModel) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 18:
                ((Integer) arg1).getClass();
                HealthReportScreens.reportItemRow((JsonRecord) first, (Callback0) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 19:
                int intValue5 = ((Integer) arg1).intValue();
                ComposableLambda10 composableLambda10 = (ComposableLambda10) first;
                Composer composer5 = (Composer) input;
                StatefulPadding statefulPadding = (StatefulPadding) second;
                if (composer5.shouldRun(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Hands the padding to the captured composable with flags 6, but only when the
                    // run-or-skip test passes.
                    composableLambda10.invoke(statefulPadding, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                // Not a composable: arg0 is the target float, and arg1 is only checked to be a
                // Float.
                FloatHolder floatHolder = (FloatHolder) first;
                Interpolator2 value = (Interpolator2) second;
                float fFloatValue = ((Float) input).floatValue();
                ((Float) arg1).getClass();
                float current = floatHolder.value;
                // Moves the held value by the interpolated gap. With current 10 and target 20, the
                // new value is interpolate(10) + 10, so an interpolator that returns its input
                // jumps straight to 20.
                floatHolder.value = value.interpolate(fFloatValue - current) + current;
                return UnitValue.INSTANCE;
            case 21:
                ((Integer) arg1).getClass();
                ActionContent.render((ActionState) first, (Callback1) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 22:
                ((Integer) arg1).getClass();
                SleepContent.nightItem((SleepRecord) first, (Callback0) second, (Composer) input, BitOps.spreadBits(1));
                return UnitValue.INSTANCE;
            case 23:
                ((Integer) arg1).getClass();
                SleepCharts.SessionSummary((SleepRecord) first, (Modifier) second, (Composer) input, BitOps.spreadBits(49));
                return UnitValue.INSTANCE;
            case 24:
                int intValue6 = ((Integer) arg1).intValue();
                ContentBlock function3 = (ContentBlock) first;
                Composer composer6 = (Composer) input;
                ArrayList arrayList = (ArrayList) second;
                if (composer6.shouldRun(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Hands the captured list to the content block with flags 0, whereas kinds 19
                    // and 26 pass 6.
                    function3.invoke(arrayList, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                HealthDataProcessor healthDataProcessor = (HealthDataProcessor) first;
                ((Integer) arg1).getClass();
                healthDataProcessor.DrawableIcon((Drawable) second, (Composer) input, BitOps.spreadBits(49));
                return UnitValue.INSTANCE;
            case 26:
                int intValue7 = ((Integer) arg1).intValue();
                ContentBlock function32 = (ContentBlock) first;
                Composer composer7 = (Composer) input;
                ComposeNavState composeNavState = (ComposeNavState) second;
                if (composer7.shouldRun(intValue7 & 1, (intValue7 & 3) != 2)) {
                    function32.invoke(composeNavState, composer7, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                ChartState chartState = (ChartState) first;
                CoroutineScope routeHolder = (CoroutineScope) second;
                // Here arg0 is the EditorState and arg1 the Android Context, unlike the composable
                // kinds.
                EditorState editorState = (EditorState) input;
                Context context = (Context) arg1;
                boolean zIsVisible = chartState.isVisible();
                AnnotatedText label = chartState.getLabel();
                // A missing label passes null as the text.
                String str7 = label != null ? label.text : null;
                SelectionRange textRange = chartState.selection;
                // A null selection stays null. Otherwise both ends pass through offsetMapping and
                // are repacked; for example start 3 and end 7 are stored as (3L << 32) | 7, and
                // each end is transformed on its own before packRange joins them.
                if (textRange != null) {
                    long j = textRange.packed;
                    OffsetMapper offsetMapping = chartState.offsetMapping;
                    // Map both packed ends (start in the high 32 bits, end in the low 32 bits).
                    textRange = new SelectionRange(ChannelScreensKt.packRange(offsetMapping.transformOffset((int) (j >> 32)), offsetMapping.transformOffset((int) (j & 4294967295L))));
                }
                // The action handler captures the chart state, scope and context with tag 7, and
                // kind 28 builds the same handler class with tag 10.
                FieldBinder.bind(editorState, context, zIsVisible, str7, textRange, chartState.onValueChange, new StateActionHandler(chartState, routeHolder, context, 7));
                return UnitValue.INSTANCE;
            case 28:
                ScreenController screenController = (ScreenController) first;
                CoroutineScope routeHolder2 = (CoroutineScope) second;
                EditorState editorState2 = (EditorState) input;
                Context context2 = (Context) arg1;
                // Works like kind 27, but visibility comes from isActive, and the text and
                // selection come from the host snapshot with no offset mapping.
                FieldBinder.bind(editorState2, context2, screenController.isActive(), screenController.host.snapshot().text, new SelectionRange(screenController.host.snapshot().selection), screenController.onValueChange, new StateActionHandler(screenController, routeHolder2, context2, 10));
                return UnitValue.INSTANCE;
            default:
                // Reached for kind 29 and any other unmatched kind. It draws the title with
                // typography.bodyStyle, padded by paddingSymmetric with 12 and 4 around
                // EmptyModifier, and it skips under the same flag test as the other inline
                // branches.
                int intValue8 = ((Integer) arg1).intValue();
                AppTypography typography = (AppTypography) second;
                Composer composer8 = (Composer) input;
                String title = (String) first;
                if (composer8.shouldRun(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ComposeStyles.StyledTextField(title, HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 12.0f, 4.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.bodyStyle, composer8, 48, 0, 131068);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
