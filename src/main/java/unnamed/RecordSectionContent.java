/*
 * A Compose content lambda whose behaviour is chosen by caseIndex. Case 0 draws the outer section:
 * a surface holding a nested instance with caseIndex 1 when steps or follow-up advice exist, then
 * an emergency-signs column when details exist, then an urgent banner. Every other caseIndex draws
 * numbered cards: one per step, an optional follow-up card, and a summary-sheet row. Each
 * conditional branch opens a replace group with its own key and closes it with end, so the
 * composer's group structure stays balanced whichever branch runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.ArrayList;

/**
 * The captured fields are read on each invocation and passed unchanged into the nested instance.
 */
public final class RecordSectionContent implements Function3 {
    public final int caseIndex;
    public final ReportExplanation recordState;
    public final FollowUpAdvice followUpInfo;
    public final Supplier summarySheet;
    public final ScreenDependencies onFollowUpClick;

    /**
     * caseIndex comes last and selects the branch of invoke.
     */
    public RecordSectionContent(ReportExplanation recordState, FollowUpAdvice followUpInfo, Supplier summarySheet, ScreenDependencies onFollowUpClick, int i) {
        this.caseIndex = i;
        this.recordState = recordState;
        this.followUpInfo = followUpInfo;
        this.summarySheet = summarySheet;
        this.onFollowUpClick = onFollowUpClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Only 0 selects the outer section. Any other value draws the card list.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                AppTypography typography = ReportReadingUiKt.typography;
                // When the composer reports nothing to redo, the else branch calls skipToGroupEnd
                // instead of emitting content.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ReportExplanation recordState = this.recordState;
                    ArrayList steps = recordState.steps;
                    ArrayList details = recordState.details;
                    boolean empty = steps.isEmpty();
                    FollowUpAdvice followUpInfo = this.followUpInfo;
                    // The same key, -1882882916, opens every empty placeholder group in this case,
                    // so an absent section still occupies a group slot.
                    if (empty && followUpInfo == null) {
                        composer.startReplaceGroup(-1882882916);
                    } else {
                        composer.startReplaceGroup(632866460);
                        // The nested instance is built with caseIndex 1 and shares this record's
                        // state, so the surface's content runs the default branch below.
                        Format.surface(20.0f, 3456, 3, ComposeSupport2.rememberLambda(1683375886, new RecordSectionContent(recordState, followUpInfo, this.summarySheet, this.onFollowUpClick, 1), composer), composer, null);
                    }
                    composer.end(false);
                    if (!details.isEmpty()) {
                        composer.startReplaceGroup(632930551);
                        // The column fills the full width with 18 padding on all sides and a
                        // vertical arrangement spaced by 6.
                        Modifier columnModifier = HealthRecordMapper.paddingAll(AnimationSpecs2.fillWidth(emptyModifier, 1.0f), 18.0f);
                        MeasurePolicy columnMeasurePolicy = Layout2.measure(new uy(6.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materializeModifier(composer, columnModifier);
                        // A new node is created when the composer is inserting and reused
                        // otherwise. The setters then apply the measure policy, the composition
                        // locals, the key hash and the modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(WeightedSelection.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnMeasurePolicy);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, Integer.valueOf(keyHash));
                        ComposeNodeSetter.apply(composer);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
                        TextStyle labelLarge = typography.labelLarge;
                        ComposeStyles.StyledTextField("出现这些情况时", null, ActionTextDefaults.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelLarge, composer, 390, 12582912, 131066);
                        composer.startReplaceGroup(1874996431);
                        int size = details.size();
                        int i = 0;
                        // The index is advanced before the body runs, so it is not reused below.
                        // Each line is "· " plus the condition. The action is appended after a
                        // colon only when it is non-empty, so condition "A" with action "" gives
                        // "· A".
                        while (i < size) {
                            EmergencySign sign = (EmergencySign) details.get(i);
                            i++;
                            String condition = sign.condition;
                            String action = sign.action;
                            String line = Strings.concat3("· ", condition, action.length() > 0 ? "：".concat(action) : "");
                            TextStyle bodySmall = typography.bodySmall;
                            ComposeStyles.StyledTextField(line, null, ActionTextDefaults.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 384, 12582912, 131066);
                        }
                        ComposeScopeState.endBlock(composer, false, true, false);
                    } else {
                        composer.startReplaceGroup(-1882882916);
                        composer.end(false);
                    }
                    // The emergency banner appears only when the record's source is URGENT. The
                    // single end that follows closes whichever group was opened.
                    if (recordState.source == Urgency.URGENT) {
                        composer.startReplaceGroup(-1853607291);
                        Modifier fullWidth = AnimationSpecs2.fillWidth(emptyModifier, 1.0f);
                        Modifier bannerModifier = HealthRecordMapper.paddingAll(OnboardingUtils.withBackground(fullWidth, ActionTextDefaults.accentColor, Shapes.RECTANGLE), 18.0f);
                        TextStyle labelLarge = typography.labelLarge;
                        ComposeStyles.StyledTextField("如有胸痛、呼吸困难、意识不清等情况，请立即拨打 120。", bannerModifier, ActionTextDefaults.warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelLarge, composer, 438, 12582912, 131064);
                    } else {
                        composer.startReplaceGroup(-1882882916);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    composer.startReplaceGroup(-1478441213);
                    ReportExplanation recordState = this.recordState;
                    ArrayList steps = recordState.steps;
                    int size = steps.size();
                    int num = 0;
                    int index = 0;
                    // num counts the cards emitted so far. A separator goes before every card
                    // except the first.
                    while (index < size) {
                        ReferenceGroup step = (ReferenceGroup) steps.get(index);
                        index++;
                        if (num > 0) {
                            composer.startReplaceGroup(1515520256);
                            ReportUiKt.LoadingIndicator(0, composer);
                        } else {
                            composer.startReplaceGroup(-290491122);
                        }
                        composer.end(false);
                        // Each step has its own remembered expanded flag. It is created collapsed
                        // when nothing is remembered yet or when the step object changes, so a new
                        // step never inherits the previous expansion.
                        boolean stepChanged = composer.changed(step);
                        Object expanded = composer.rememberedValue();
                        if (stepChanged || expanded == SharedCacheHolder.sharedCache) {
                            expanded = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(expanded);
                        }
                        ProduceStateScope expandedState = (ProduceStateScope) expanded;
                        // num is incremented before ValueCard is called, so cards are numbered
                        // from 1.
                        num++;
                        ReportReadingUiKt.ValueCard(num, 3072, ComposeSupport2.rememberLambda(188224592, new ReportUiLambda(13, step, expandedState), composer), composer, step.title, step.subtitle);
                    }
                    composer.end(false);
                    FollowUpAdvice followUpInfo = this.followUpInfo;
                    if (followUpInfo != null) {
                        composer.startReplaceGroup(1413958158);
                        // The follow-up card is separated only when a step card precedes it, and
                        // its number continues after the steps.
                        if (num > 0) {
                            composer.startReplaceGroup(-1478408614);
                            ReportUiKt.LoadingIndicator(0, composer);
                        } else {
                            composer.startReplaceGroup(1386003412);
                        }
                        composer.end(false);
                        num++;
                        Number daysUntil = followUpInfo.daysUntil;
                        // With a day count, the title combines the formatted future days and a
                        // recheck suffix. Otherwise a generic recheck title is shown.
                        String title = daysUntil != null ? ReportReadingUiKt.formatFutureDays(daysUntil.intValue()).concat("复查")
                                : "建议复查";
                        ReportReadingUiKt.ValueCard(num, 3072, ComposeSupport2.rememberLambda(-927251067, new ReportUiLambda(14, followUpInfo, this.onFollowUpClick), composer), composer, title, followUpInfo.note);
                    } else {
                        composer.startReplaceGroup(1386003412);
                    }
                    composer.end(false);
                    Supplier summarySheet = this.summarySheet;
                    // The summary-sheet row appears only when a supplier is given and at least one
                    // step exists. Because a step card always precedes it, the separator is always
                    // shown.
                    if (summarySheet != null && !recordState.steps.isEmpty()) {
                        composer.startReplaceGroup(1414719363);
                        ReportUiKt.LoadingIndicator(0, composer);
                        ReportUiKt.SettingsRowWithChevron(3126, 0, summarySheet, composer, HealthRecordMapper.paddingSymmetric(emptyModifier, 0.0f, 0.0f, 1), "做一张就诊小抄", "给医生看的一页：超出范围的项目和想问的问题");
                    } else {
                        composer.startReplaceGroup(1386003412);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
