/*
 * Composable body that builds a report section from flags and data passed to its constructor. It
 * picks a header hint and adds an explanation for known reason codes. It then shows, each under
 * its own condition, a reload button, common-days progress, a list of requirement rows and a
 * generate button. DiaryViewModel actions are wrapped in remembered callbacks, so they are rebuilt
 * only when the model or their other inputs change. Each conditional section opens a keyed group
 * on every branch and closes it, so the group nesting stays balanced whichever branch runs.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.Iterator;
import java.util.List;

/**
 * 上半段内容：报告进度、缺口和生成操作。
 */
public final class ReportScreenContent2 implements TriFunction {
    /**
     * Read in invoke as isFixed. When true, it forces the first hint, shows the reload button and
     * hides the progress, requirements and generate sections.
     */
    public final boolean isLoading;
    /**
     * Dereferenced without a null check: source feeds the hint and the PHONE test, busy disables
     * every button, and a non-null pending hides the generate button.
     */
    public final DiaryUiState reportInfo;
    /**
     * May be null. The nextAvailableDate, commonDays and requirements reads each fall back to an
     * empty group when it is null.
     */
    public final JsonRecord reportData;
    /**
     * Used only in the hint choice, and only together with hasRecords.
     */
    public final boolean isPhoneSource;
    public final boolean hasRecords;
    /**
     * When true, it hides the progress, requirements and generate sections. Combined with
     * hasRecords, it selects a hint that includes the source.
     */
    public final boolean canGenerate;
    /**
     * Must be true together with isReadyToGenerate for the generate button to appear, or for the
     * matching hint.
     */
    public final boolean isWeekComplete;
    public final boolean isReadyToGenerate;
    public final DiaryViewModel viewModel;
    /**
     * Passed into each CaseTask created for a requirement whose action is recognized.
     */
    public final UnaryCallback onItemClick;
    /**
     * Matched against fixed code strings in invoke. Null or unrecognized codes add no explanation
     * text.
     */
    public final String reasonCode;
    /**
     * Used only by the FlagUpdater behind the heart-record button.
     */
    public final ValueHolder navigator;

    /**
     * The parameter order differs from the field order, so callers must follow this signature
     * rather than the field layout.
     */
    public ReportScreenContent2(
            boolean isLoading,
            boolean isPhoneSource,
            boolean hasRecords,
            DiaryUiState reportInfo,
            boolean canGenerate,
            String reasonCode,
            boolean isWeekComplete,
            boolean isReadyToGenerate,
            JsonRecord reportData,
            DiaryViewModel viewModel,
            UnaryCallback onItemClick,
            ValueHolder navigator
    ) {
        this.isLoading = isLoading;
        this.isPhoneSource = isPhoneSource;
        this.hasRecords = hasRecords;
        this.reportInfo = reportInfo;
        this.canGenerate = canGenerate;
        this.reasonCode = reasonCode;
        this.isWeekComplete = isWeekComplete;
        this.isReadyToGenerate = isReadyToGenerate;
        this.reportData = reportData;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // These four setters are fetched once and shared by the requirement column and the nested
        // heart column.
        NodeSetter setModifier = NodeSetters.setModifier;
        KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
        NodeSetter setLocals = NodeSetters.setLocals;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Horizontal startAlignment = Alignments.startAlignment;
        // changed carries change bits from the caller. If (changed & 0x11) is exactly 16, the
        // second argument is false; if shouldExecute then returns false, the whole body is skipped
        // with skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean isFixed = this.isLoading;
            boolean hasRecords = this.hasRecords;
            DiaryUiState reportInfo = this.reportInfo;
            boolean canGenerate = this.canGenerate;
            String reasonCode = this.reasonCode;
            boolean isWeekComplete = this.isWeekComplete;
            boolean isReadyToGenerate = this.isReadyToGenerate;
            String hintText;
            // The hint is the first match in this order: loading; phone source with records;
            // canGenerate with records; canGenerate alone; the interval reason code; week complete
            // and ready; otherwise the last string. For example, with isLoading false,
            // isPhoneSource false, hasRecords true and canGenerate true, the hint is the second
            // concatenation with reportInfo.source.
            if (isFixed) {
                hintText = "\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\u51c6\u5907\u60c5\u51b5";
            } else {
                hintText = (this.isPhoneSource && hasRecords) ? TextJoin.concat("\u6682\u672a\u8bc6\u522b\u5230\u53ef\u7528\u4e8e\u8be6\u62a5\u7684 ", reportInfo.source, " \u624b\u8868\u8bb0\u5f55") : ((canGenerate && hasRecords) ? TextJoin.concat("\u5f53\u524d\u6682\u4e0d\u80fd\u7528 ", reportInfo.source, " \u624b\u8868\u8bb0\u5f55\u751f\u6210\u8be6\u62a5") : (canGenerate ? "\u5f53\u524d\u624b\u673a\u8bb0\u5f55\u6682\u4e0d\u80fd\u751f\u6210\u8be6\u62a5" : (Objects2.nullSafeEquals(reasonCode, "REPORT_INTERVAL_NOT_REACHED") ? "\u4e0b\u4e00\u4efd\u8be6\u62a5\u8fd8\u672a\u5230\u65f6\u95f4" : ((isWeekComplete && isReadyToGenerate) ? "\u8fd9\u4e00\u5468\uff0c\u5df2\u7ecf\u51c6\u5907\u597d\u4e86" : "\u8865\u5145\u8bb0\u5f55\uff0c\u66f4\u4e86\u89e3\u8fd9\u4e00\u5468"))));
            }
            ReportParser.header(R.drawable.health_plan_art_questionnaire, 6, composer, "\u672c\u5468\u62a5\u544a", hintText);
            JsonRecord reportData = this.reportData;
            // The nested labels let each reason branch exit at a different depth. reasonHint skips
            // everything because the branch closed its own group. closeGroup reaches only the
            // shared endGroup. unknownReason and otherReason both fall to the empty placeholder
            // group.
            reasonHint: {
                closeGroup: {
                    unknownReason: {
                        otherReason: {
                            if (reasonCode != null) {
                                // The switch matches on hashCode and then confirms with equals. A
                                // string that only shares a hash with a known code fails equals
                                // and falls to the placeholder group.
                                switch (reasonCode.hashCode()) {
                                    case -2096691513:
                                        if (!reasonCode.equals("T1_INSUFFICIENT_7D")) {
                                            break unknownReason;
                                        }
                                        // This plain break leaves only the switch. It reaches the
                                        // shared text group below, which D1_INSUFFICIENT_7D and
                                        // D1_INSUFFICIENT_DATA also use.
                                        break;
                                    case -1512836934:
                                        {
                                            if (!reasonCode.equals("EVIDENCE_CONFLICT")) {
                                                break unknownReason;
                                            }
                                            // This group is not closed here. The break closeGroup
                                            // below jumps past the placeholder start, so the
                                            // endGroup after the labels closes it.
                                            composer.startGroup(1103785435);
                                            TextStyle bodyStyle = DefaultTimeouts.timeoutInterceptor.labelMedium;
                                            ComposeStyles.StyledTextField("\u5f53\u524d\u8bb0\u5f55\u6709\u4e0d\u4e00\u81f4\u7684\u5730\u65b9\uff0c\u8bf7\u5148\u6838\u5bf9\u5355\u9879\u8bb0\u5f55\u3002",
                                                    null, ActionTextDefaults.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                                    bodyStyle, composer, 390, 12582912, 131066);
                                            break closeGroup;
                                        }
                                    case 971564247:
                                        if (reasonCode.equals("D1_INSUFFICIENT_7D")) {
                                            break;
                                        }
                                        break unknownReason;
                                    case 1210633312:
                                        {
                                            if (!reasonCode.equals("SCAN_INCOMPLETE")) {
                                                break unknownReason;
                                            }
                                            composer.startGroup(1103626994);
                                            TextStyle bodyStyle = DefaultTimeouts.timeoutInterceptor.labelMedium;
                                            ComposeStyles.StyledTextField("\u90e8\u5206\u8bb0\u5f55\u8fd8\u6ca1\u8bfb\u5168\uff0c\u6682\u65f6\u65e0\u6cd5\u786e\u8ba4\u80fd\u5426\u751f\u6210\u3002\u8bf7\u91cd\u65b0\u8bfb\u53d6\u51c6\u5907\u60c5\u51b5\u3002",
                                                    null, ActionTextDefaults.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                                    bodyStyle, composer, 390, 12582912, 131066);
                                            composer.endGroup(false);
                                            // The group was already closed above, so the jump
                                            // skips the trailing endGroup and avoids closing one
                                            // group too many.
                                            break reasonHint;
                                        }
                                    case 1249567063:
                                        {
                                            if (!reasonCode.equals("REPORT_INTERVAL_NOT_REACHED")) {
                                                break otherReason;
                                            }
                                            composer.startGroup(1103368392);
                                            String nextDateText;
                                            // A blank or missing nextAvailableDate, or a null
                                            // reportData, leaves nextDateText empty. The message
                                            // then joins only its first and last parts.
                                            if (reportData != null) {
                                                String nextAvailableDate = JsonReads.readString(reportData, "nextAvailableDate");
                                                if (TextChecks.isBlank(nextAvailableDate)) {
                                                    nextAvailableDate = null;
                                                }
                                                if (nextAvailableDate != null) {
                                                    nextDateText = TextJoin.concat("\u9884\u8ba1 ", nextAvailableDate, " \u53ef\u751f\u6210\u3002");
                                                } else {
                                                    nextDateText = "";
                                                }
                                            } else {
                                                nextDateText = "";
                                            }
                                            // For example, nextAvailableDate "2024-01-31" produces
                                            // a three-part message with that date inside the
                                            // middle part.
                                            String intervalText = TextJoin.concat("\u8fd9\u4efd\u8be6\u62a5\u521a\u521a\u751f\u6210\u8fc7\uff0c\u6ee1 30 \u5929\u540e\u624d\u80fd\u751f\u6210\u4e0b\u4e00\u4efd\u3002",
                                                    nextDateText,
                                                    "\u671f\u95f4\u53ef\u4ee5\u7ee7\u7eed\u67e5\u770b\u8bb0\u5f55\u548c\u76ee\u6807\u3002");
                                            TextStyle bodyStyle = DefaultTimeouts.timeoutInterceptor.labelMedium;
                                            ComposeStyles.StyledTextField(intervalText, null, ActionTextDefaults.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                                    bodyStyle, composer, 384, 12582912, 131066);
                                            composer.endGroup(false);
                                            break reasonHint;
                                        }
                                    case 1665725204:
                                        if (!reasonCode.equals("D1_INSUFFICIENT_DATA")) {
                                            break otherReason;
                                        }
                                        break;
                                    default:
                                        // Any other non-null code adds no text and goes to the
                                        // placeholder group.
                                        break otherReason;
                                }
                                // Shared explanation reached by T1_INSUFFICIENT_7D,
                                // D1_INSUFFICIENT_7D and D1_INSUFFICIENT_DATA.
                                composer.startGroup(1103189739);
                                TextStyle bodyStyle = DefaultTimeouts.timeoutInterceptor.labelMedium;
                                ComposeStyles.StyledTextField("\u6d3b\u52a8\u3001\u5fc3\u7387\u548c\u7761\u7720\u6309\u5404\u81ea\u6709\u8bb0\u5f55\u7684\u5929\u6570\u7edf\u8ba1\u3002\u4f69\u6234\u5e76\u540c\u6b65\u540e\uff0c\u53ef\u4ee5\u5728\u8fd9\u91cc\u67e5\u770b\u8fdb\u5ea6\u3002",
                                        null, ActionTextDefaults.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390,
                                        12582912, 131066);
                                composer.endGroup(false);
                                break reasonHint;
                            }
                        }
                    }
                    // Reached by a null, unmatched or hash-colliding code. This empty group gives
                    // the endGroup below something to close.
                    composer.startGroup(1091214718);
                }
                // Closes either the placeholder group or the EVIDENCE_CONFLICT group.
                composer.endGroup(false);
            }
            DiaryViewModel viewModel = this.viewModel;
            SlotMarker empty = CompositionSlots.empty;
            // The reload button appears only while isLoading is true. Otherwise an empty group is
            // opened, and the endGroup after the if closes it.
            if (isFixed) {
                composer.startGroup(1421084593);
                boolean changedModel = composer.changedInstance(viewModel);
                Object rememberedOpen = composer.rememberedValue();
                // The bound open() callback is rebuilt only when the viewModel instance changes or
                // nothing has been remembered yet. Otherwise the stored one is reused.
                if (changedModel || rememberedOpen == empty) {
                    ActionLambda5 openAction = new ActionLambda5(0, viewModel, DiaryViewModel.class, "open", "open()V", 0, 18);
                    composer.updateRememberedValue(openAction);
                    rememberedOpen = openAction;
                }
                ButtonComponents.iconActionButton(
                        "\u91cd\u65b0\u8bfb\u53d6\u51c6\u5907\u60c5\u51b5",
                        (NoArgAction) (BoundMethodRef) rememberedOpen,
                        DefaultTimeouts.timeoutInterceptor,
                        null,
                        !reportInfo.busy,
                        null,
                        null,
                        false,
                        composer,
                        390,
                        488
                );
            } else {
                composer.startGroup(1091214718);
            }
            composer.endGroup(false);
            // Progress appears only when canGenerate, isLoading and hasRecords are all false. For
            // example, with all three false and reportData non-null, commonDaysProgress receives
            // the commonDays integer.
            if (canGenerate || isFixed || hasRecords) {
                composer.startGroup(1091214718);
                composer.endGroup(false);
            } else {
                composer.startGroup(1421089595);
                if (reportData == null) {
                    composer.startGroup(1104104486);
                } else {
                    composer.startGroup(1104104487);
                    ReportParser.commonDaysProgress(ReportParser.readIntValue(reportData, "commonDays"), composer, 48);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            // Unlike the progress section, hasRecords does not hide this one. Only canGenerate or
            // isLoading does.
            if (canGenerate || isFixed) {
                composer.startGroup(1091214718);
                composer.endGroup(false);
            } else {
                composer.startGroup(1421095523);
                List requirements;
                if (reportData != null) {
                    requirements = JsonReads.extractValueFromResult(reportData, "requirements");
                } else {
                    requirements = null;
                }
                // A null list and an empty list each produce their own empty group, so nothing is
                // laid out for them.
                if (requirements == null) {
                    composer.startGroup(1104288254);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1104288255);
                    if (requirements.isEmpty()) {
                        composer.startGroup(-877444580);
                        composer.endGroup(false);
                    } else {
                        // 需求列表：每项一行，手机来源的心率项另附说明和查看入口
                        composer.startGroup(2050328655);
                        Arrangement.Vertical topArrangement = Arrangements.topArrangement;
                        // Builds a column node by hand: measure policy, local map, key hash, then
                        // the modifier and a keyed group through startItems.
                        MeasurePolicy measure = Layout2.columnPolicy(topArrangement, startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeState locals = composer.currentLocalMap();
                        Modifier modifier = ComposeRememberHelper.rememberModifier(composer, companion);
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor nodeFactory = ComposeCompositionKey.nodeFactory;
                        // During insertion a new node is created. Otherwise the existing node at
                        // this position is reused.
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, measure);
                        ComposeNodeSetter.set(setLocals, composer, locals);
                        StringUtil.applyKeyHash(keyHash, composer, setKeyHash, composer);
                        Iterator it = StringUtil.startItems(composer, modifier, setModifier, -1007720974, requirements);
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // index only goes negative after int overflow. Counting stops there
                            // with an exception rather than continuing with a wrong index.
                            if (index < 0) {
                                LongStateKt.throwIndexOverflow();
                                throw null;
                            }
                            JsonRecord requirement = (JsonRecord) next;
                            // A divider goes before every row except the first, so three
                            // requirements yield two dividers.
                            if (index > 0) {
                                composer.startGroup(1542679121);
                                DividerLayout.divider(null, 0.0F, ActionTextDefaults.dividerColor, composer, 384, 3);
                            } else {
                                composer.startGroup(565197693);
                            }
                            composer.endGroup(false);
                            String action = JsonReads.readString(requirement, "action");
                            NoArgAction onClick;
                            // Only these four action values get a click handler. Any other value,
                            // including null, gets a null onClick.
                            if (SensorFusionHelper4.asList(new String[]{"FILL_DIARY", "SYNC_WATCH", "MEASURE_HEART", "MEASURE_SLEEP"})
                                    .contains(action)) {
                                composer.startGroup(578674912);
                                // The checks are joined with | instead of ||, so all three changed
                                // calls run on every pass. The CaseTask is rebuilt when the
                                // action, the viewModel or onItemClick changes.
                                boolean changedAction = composer.changed(action) | composer.changedInstance(viewModel);
                                UnaryCallback onItemClick = this.onItemClick;
                                boolean changedAny = changedAction | composer.changed(onItemClick);
                                Object rememberedClick = composer.rememberedValue();
                                if (changedAny || rememberedClick == empty) {
                                    rememberedClick = new CaseTask(action, viewModel, onItemClick, 20);
                                    composer.updateRememberedValue(rememberedClick);
                                }
                                onClick = (NoArgAction) rememberedClick;
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(578740600);
                                composer.endGroup(false);
                                onClick = null;
                            }
                            // The row receives hasRecords and the possibly null onClick.
                            ReportParser.requirementRow(requirement, hasRecords, onClick, composer, 0);
                            // The extra caption and button appear only for the requirement whose
                            // key is HEART when the report source is PHONE.
                            if (Objects2.nullSafeEquals(reportInfo.source, "PHONE") && "HEART".equals(JsonReads.readString(requirement, "key"))) {
                                composer.startGroup(1542693199);
                                // Full-width column padded with the values 56 and 4, so the extra
                                // content sits indented under the row.
                                Modifier paddedModifier = HealthRecordMapper.paddingEach(AnimationSpecs2.fillMaxWidth(companion, 1.0F), 56.0F, 0.0F, 0.0F, 4.0F, 6);
                                MeasurePolicy heartMeasure = Layout2.columnPolicy(topArrangement, startAlignment, composer, 0);
                                int heartKeyHash = Long.hashCode(composer.compoundKeyHash);
                                ComposeScopeState heartLocals = composer.currentLocalMap();
                                Modifier heartModifier = ComposeRememberHelper.rememberModifier(composer, paddedModifier);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodeSetter.set(setMeasurePolicy, composer, heartMeasure);
                                ComposeNodeSetter.set(setLocals, composer, heartLocals);
                                StringUtil.applyKeyHash(heartKeyHash, composer, setKeyHash, composer);
                                ComposeNodeSetter.set(setModifier, composer, heartModifier);
                                TypeScale styles = DefaultTimeouts.timeoutInterceptor;
                                TextStyle captionStyle = styles.labelSmall;
                                ComposeStyles.StyledTextField("\u6bcf\u5929\u4e24\u6b21\u5b89\u9759\u4f11\u606f\u540e\u6d4b\u91cf\uff0c\u95f4\u9694\u81f3\u5c114\u5c0f\u65f6\uff1b\u5df2\u6709\u8bb0\u5f55\u53ef\u8865\u5145\u6d4b\u91cf\u60c5\u5883\u3002",
                                        null, ActionTextDefaults.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 390,
                                        12582912, 131066);
                                boolean changedModel = composer.changedInstance(viewModel);
                                Object rememberedHeart = composer.rememberedValue();
                                if (changedModel || rememberedHeart == empty) {
                                    // The view-records action receives the viewModel together with
                                    // the navigator holder.
                                    rememberedHeart = new FlagUpdater(viewModel, this.navigator, 3);
                                    composer.updateRememberedValue(rememberedHeart);
                                }
                                ButtonComponents.iconActionButton("\u67e5\u770b\u5df2\u6709\u5fc3\u7387\u8bb0\u5f55",
                                        (NoArgAction) rememberedHeart,
                                        styles,
                                        null,
                                        !reportInfo.busy,
                                        null,
                                        null,
                                        false,
                                        composer,
                                        390,
                                        488);
                                // Closes the nested heart column started by startNode. The
                                // endGroup after the if then closes the branch group.
                                composer.endGroup(true);
                            } else {
                                composer.startGroup(565197693);
                            }
                            composer.endGroup(false);
                            index = nextIndex;
                        }
                        // Closes the requirement column after the last row.
                        StringUtil.finishLoop(composer, false, true, false);
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // The generate button needs all of these: canGenerate and isLoading false,
            // isWeekComplete and isReadyToGenerate true, and no pending value in reportInfo.
            if (canGenerate || isFixed || !isWeekComplete || !isReadyToGenerate || reportInfo.pending != null) {
                composer.startGroup(1091214718);
                composer.endGroup(false);
            } else {
                composer.startGroup(1105427040);
                boolean changedModel = composer.changedInstance(viewModel);
                Object rememberedGenerate = composer.rememberedValue();
                if (changedModel || rememberedGenerate == empty) {
                    rememberedGenerate = new ActionLambda5(0, viewModel, DiaryViewModel.class, "generate", "generate()V", 0, 19);
                    composer.updateRememberedValue(rememberedGenerate);
                }
                // Full-width primary button, disabled while reportInfo.busy is true.
                ButtonComponents.primaryActionButton("\u751f\u6210\u672c\u5468\u62a5\u544a", (NoArgAction) (BoundMethodRef) rememberedGenerate, DefaultTimeouts.timeoutInterceptor, AnimationSpecs2.fillMaxWidth(companion, 1.0F), !reportInfo.busy, false, null, null, false, null, null, composer, 3462, 0, 2016);
                composer.endGroup(false);
            }
        } else {
            // Reached when the composer lets the body skip. Nothing is rebuilt and the existing
            // group is kept.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
