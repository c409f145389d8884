/*
 * Compose body for two screens, picked by variant. Variant 0 fills a box with the health-plan tab:
 * a header or hero, a section that depends on the session status, recent records, an optional step
 * prompt and plan details, then a bottom element tied to the node state. Any other variant lays
 * out a list of cards side by side or stacked, depending on the width left per card. The
 * constructor stores its arguments untyped, and d casts them back per variant, so callers must
 * pass the matching types. Every f0 group and i0 node opened in d is closed with q before
 * returning.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Set;

/**
 * Implements cy2 through d, which receives the scope, the composer and the changed flags as
 * Objects.
 */
public final class HealthPlanScreenLambda implements cy2 {

    /**
     * 0 selects the plan-tab branch; every other value selects the card-list branch.
     */
    public final int variant;
    /**
     * A BaseNodeState in variant 0; the ArrayList of card items otherwise.
     */
    public final Object stateHolder;
    /**
     * Variant 0 passes it to the header, the hero and the bottom modifier; the card branch adds 72
     * to it to get the per-card width needed for side-by-side layout.
     */
    public final float sizeDp;
    /**
     * A HealthTabUiState in variant 0; a FeatureState otherwise.
     */
    public final Object callbackA;
    /**
     * A PlanActions in variant 0; an nx2 selection callback otherwise.
     */
    public final Object callbackB;
    /**
     * A ScreenEnvironment in variant 0; a TextStyle otherwise.
     */
    public final Object callbackC;

    public HealthPlanScreenLambda(Object stateHolder, float sizeDp,
                                  Object callbackA, Object callbackB, Object callbackC, int variant) {
        this.variant = variant;
        this.stateHolder = stateHolder;
        this.sizeDp = sizeDp;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
    }

    @Override
    public final Object d(Object boxParam, Object composerParam, Object changedParam) {
        final int variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        final NodeConstructor composerImpl = ComposeCompositionKey.S;

        final Object callbackC = this.callbackC;
        final Object callbackB = this.callbackB;
        final Object callbackA = this.callbackA;
        final Object stateHolder = this.stateHolder;
        final float sizeDp = this.sizeDp;
        final EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        switch (variant) {
            case 0: {
                BaseNodeState nodeState = (BaseNodeState) stateHolder;
                final HealthTabUiState states = (HealthTabUiState) callbackA;
                final PlanActions onPlanAction = (PlanActions) callbackB;
                final lx2 headerAction = onPlanAction.onHeaderAction;
                final ScreenEnvironment environment = (ScreenEnvironment) callbackC;
                bd0 boxScope = (bd0) boxParam;
                Composer composer = (Composer) composerParam;
                int changed = (Integer) changedParam;

                Set blockedSteps = HealthPlanScreenKt.blockedSteps;
                boxScope.getClass();
                // When bits 6 are clear the scope's change state is unknown, so it is checked with
                // composer.g and recorded as 4 (changed) or 2 (unchanged).
                if ((changed & 6) == 0) {
                    changed |= composer.g(boxScope) ? 4 : 2;
                }
                // The mask 0x13 takes the force bit and the scope bits; a value of 0x12 means the
                // scope is unchanged, and composer.W may then skip the body and fall through to
                // composer.Z().
                if (composer.W(changed & 1, (changed & 0x13) != 0x12)) {
                    EasingType alignment = RecordHelper.d;
                    Modifier columnModifier = HealthRecordMapper.p(
                            ModifierBuilder.h(
                                    AnimationSpecs2.f(AnimationSpecs2.u(boxScope.a(baseModifier, alignment), 0.0f, 640.0f, 1), 1.0f),
                                    nodeState, true, true),
                            0.0f, 0.0f, 0.0f, 24.0f, 7);
                    Alignment.Horizontal horizontalAlignment = RecordHelper.o;
                    MeasurePolicy columnMeasurePolicy = Layout2.a(Arrangements.e, horizontalAlignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    zl6 localMap = composer.m();
                    Modifier modifierElement = ComposeRememberHelper.e(composer, columnModifier);

                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // Starts the column node: while composer.S is true a new node is created from
                    // composerImpl, otherwise the existing node is reused through r0.
                    composer.i0();
                    if (composer.S) {
                        composer.l(composerImpl);
                    } else {
                        composer.r0();
                    }

                    // These four setters apply the measure policy, the locals, the key hash and
                    // the modifier to the current node in this order; the sections column below
                    // reuses them.
                    NodeSetter setPolicy = NodeSetters.scoreFactory29;
                    ComposeNodeSetter.i(setPolicy, composer, columnMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.scoreFactory28;
                    ComposeNodeSetter.i(setLocals, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    NodeSetter setKeyHash = NodeSetters.zeroCounter;
                    ComposeNodeSetter.i(setKeyHash, composer, keyHash);
                    ComposeNodeSetter.h(composer);
                    NodeSetter setModifier = NodeSetters.scoreFactory27;
                    ComposeNodeSetter.i(setModifier, composer, modifierElement);
                    HealthTab tab = states.tab;
                    SessionState status = states.status;
                    String message = states.message;
                    boolean submitting = states.submitting;
                    // Tab content is used only once the session is READY; for any other status tab
                    // becomes null, which suppresses the header, the step prompt and the details.
                    if (status != SessionState.READY) {
                        tab = null;
                    }
                    AppConfig fallback;
                    if (tab != null) {
                        fallback = TimeRules.getFallbackResult(tab);
                    } else {
                        fallback = null;
                    }

                    // The header needs a fallback result, an available tab and no pending
                    // unconfirmed save; the save check is an exact match on the unconfirmed-save
                    // text, so the message must equal that string.
                    if (fallback != null && !TimeRules.isUnavailable(tab) && (!submitting || !Objects2.nullSafeEquals(message, "保存结果尚未确认，请查看当前安排"))) {
                        // Each branch opens a group under its own key and closes it with q(false),
                        // keeping the slot layout stable when the branch changes.
                        composer.f0(-1058795077);
                        String headerNote = TimeRules.resolveStageConfig(tab.journeyState).scheduled ? "" : "";
                        HealthComposables.DailyHealthHeader(fallback, sizeDp, headerAction, headerNote, composer, 0);
                        composer.q(false);
                    } else {
                        composer.f0(-1058788886);
                        EmptyStageInfo emptyInfo = EmptyStageInfo.INSTANCE;
                        StageInfo stageInfo;
                        // Hero stage: empty with no tab, an unavailable tab or an unconfirmed
                        // save; a Plan when a fallback exists and the stage is scheduled;
                        // UnknownStageInfo when the current step is blocked; otherwise empty.
                        if (tab != null && !TimeRules.isUnavailable(tab)) {
                            if (submitting && Objects2.nullSafeEquals(message, "保存结果尚未确认，请查看当前安排")) {
                                stageInfo = emptyInfo;
                            } else {
                                AppConfig current = TimeRules.getFallbackResult(tab);
                                StageSpec spec = TimeRules.resolveStageConfig(tab.journeyState);
                                if (current != null && spec.scheduled) {
                                    String displayDayLabel = StageTitleFormatter.format(current);
                                    Integer dayIndex = current.dayIndex;
                                    // Missing or non-positive day numbers become null, so a
                                    // dayIndex of 0 with a dayCount of 7 yields Plan(label, null,
                                    // 7).
                                    if (dayIndex == null || dayIndex.intValue() <= 0) {
                                        dayIndex = null;
                                    }
                                    Integer dayCount = current.dayCount;
                                    if (dayCount == null || dayCount.intValue() <= 0) {
                                        dayCount = null;
                                    }
                                    stageInfo = new Plan(displayDayLabel, dayIndex, dayCount);
                                } else if (CollectionUtils.I((Iterable) blockedSteps, HealthPlanScreenKt.currentStep(tab))) {
                                    stageInfo = UnknownStageInfo.INSTANCE;
                                } else {
                                    stageInfo = emptyInfo;
                                }
                            }
                        } else {
                            stageInfo = emptyInfo;
                        }

                        HealthComposeKt.HealthHomeHero(stageInfo, environment, headerAction, sizeDp, null, composer, 0);
                        composer.q(false);
                    }

                    // The sections column spans the full width with 22 units of horizontal
                    // padding, and uy spaces its children 20 units apart.
                    Modifier padding = HealthRecordMapper.paddingSymmetric(AnimationSpecs2.f(baseModifier, 1.0f), 22.0f, 0.0f, 2);
                    MeasurePolicy sectionsMeasurePolicy = Layout2.a(new uy(20.0f, true, new cu(2)), horizontalAlignment, composer, 6);
                    int sectionsKeyHash = Long.hashCode(composer.T);
                    zl6 sectionsLocalMap = composer.m();
                    Modifier sectionsModifier = ComposeRememberHelper.e(composer, padding);

                    composer.i0();
                    if (composer.S) {
                        composer.l(composerImpl);
                    } else {
                        composer.r0();
                    }

                    ComposeNodeSetter.i(setPolicy, composer, sectionsMeasurePolicy);
                    ComposeNodeSetter.i(setLocals, composer, sectionsLocalMap);
                    StringUtil.s(sectionsKeyHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.i(setModifier, composer, sectionsModifier);
                    Object emptySlot = SharedCacheHolder.sharedCache;
                    // Dispatches on the status ordinal: 0 and 1 show loading, 2 shows the plan
                    // body when a tab exists, 3 shows the load error, and 4 and 5 show a section
                    // with a remembered action; any other ordinal throws.
                    switch (status.ordinal()) {
                        case 0:
                        case 1:
                            composer.f0(-868579890);
                            LoadingIndicators.showLoading(390, 10, composer, null, null, "正在读取健康计划",
                                    MembershipOrderUiKt.singletonListOf(new c62(92.0f)));
                            composer.q(false);
                            break;
                        case 2:
                            composer.f0(-1155753196);
                            if (tab == null) {
                                // With a null tab the inner group stays empty; the two q(false)
                                // calls below close the inner group and then the outer one.
                                composer.f0(-1155753197);
                            } else {
                                composer.f0(-1155753196);
                                HealthPlanScreenKt.PlanBody(tab, states, onPlanAction, composer, 6);
                            }
                            composer.q(false);
                            composer.q(false);
                            break;
                        case 3:
                            composer.f0(-868577003);
                            String errorMessage = message;
                            // A null message falls back to a generic load-failure text so
                            // LoadError always receives a string.
                            if (message == null) {
                                errorMessage = "这次没有加载成功";
                            }
                            HealthPlanScreenKt.LoadError(errorMessage, onPlanAction.onRetry, composer, 0);
                            composer.q(false);
                            break;
                        case 4: {
                            composer.f0(-868572778);
                            // The action is created on the first composition and stored in the
                            // slot; later passes read it back through T(), so the same instance is
                            // passed each time.
                            Object unavailableAction = composer.T();
                            if (unavailableAction == emptySlot) {
                                unavailableAction = new SourcesKeyProvider(28);
                                composer.o0(unavailableAction);
                            }
                            HealthUiKt.showSectionWithContent("健康页暂时无法加载，请稍后再来看看。", (lx2) unavailableAction, composer, 438);
                            composer.q(false);
                            break;
                        }
                        case 5: {
                            composer.f0(-868569547);
                            Object sectionAction = composer.T();
                            if (sectionAction == emptySlot) {
                                sectionAction = new SourcesKeyProvider(29);
                                composer.o0(sectionAction);
                            }
                            HealthUiKt.showSectionWithContent("", (lx2) sectionAction, composer, 438);
                            composer.q(false);
                            break;
                        }
                        default:
                            throw TextUtils3.withFlags(-868583165, composer, false);
                    }

                    // Recent records appear for every status except SIGNED_OUT.
                    if (status == SessionState.SIGNED_OUT) {
                        composer.f0(-1159855457);
                    } else {
                        composer.f0(-868558935);
                        HealthRecordUiKt.showRecentRecords(environment, onPlanAction, composer, 0);
                    }
                    composer.q(false);
                    if (tab != null) {
                        composer.f0(-1155434702);
                        PlanStep step = HealthPlanScreenKt.currentStep(tab);
                        // The prompt requires the step to be in promptSteps and not in
                        // blockedSteps, with no unconfirmed save pending.
                        if (CollectionUtils.I(HealthPlanScreenKt.promptSteps, step) && !CollectionUtils.I((Iterable) blockedSteps, step) && (!submitting || !Objects2.nullSafeEquals(message, "保存结果尚未确认，请查看当前安排"))) {
                            composer.f0(-1155181804);
                            // Throws if currentStep returned null, before the step reaches
                            // StepPrompt.
                            step.getClass();
                            HealthPlanScreenKt.StepPrompt(step, submitting, onPlanAction, composer, 0);
                        } else {
                            composer.f0(-1159855457);
                        }
                        composer.q(false);
                        HealthPlanScreenKt.PlanDetails(tab, states, onPlanAction, composer, 0);
                    } else {
                        composer.f0(-1159855457);
                    }
                    // Closes the tab group; the two q(true) calls then end the sections node and
                    // the outer column node, in reverse order of opening.
                    composer.q(false);
                    composer.q(true);
                    composer.q(true);

                    Modifier bottomModifier = AnimationSpecs2.h(AnimationSpecs2.f(boxScope.a(baseModifier, alignment), 1.0f), sizeDp);
                    // ProgressDrawer is rebuilt when nodeState differs or nothing is stored yet,
                    // so the bound handler always refers to the current state.
                    boolean stateChanged = composer.g(nodeState);
                    Object remembered = composer.T();
                    if (stateChanged || remembered == emptySlot) {
                        remembered = new ProgressDrawer(nodeState, 0);
                        composer.o0(remembered);
                    }
                    xc0.a(EditorInfoCompatUtils.bindKeyDown(bottomModifier, (nx2) remembered), composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                // Same node setters as variant 0, used here for the single container node.
                NodeSetter setModifier = NodeSetters.scoreFactory27;
                NodeSetter setKeyHash = NodeSetters.zeroCounter;
                NodeSetter setLocals = NodeSetters.scoreFactory28;
                NodeSetter setPolicy = NodeSetters.scoreFactory29;

                final ArrayList items = (ArrayList) stateHolder;
                final FeatureState featureState = (FeatureState) callbackA;
                final nx2 onSelect = (nx2) callbackB;
                final TextStyle style = (TextStyle) callbackC;
                BoxConstraintsScope constraints = (BoxConstraintsScope) boxParam;
                Composer composer = (Composer) composerParam;
                int changed = (Integer) changedParam;
                constraints.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.g(constraints) ? 4 : 2;
                }
                if (composer.W(changed & 1, (changed & 0x13) != 0x12)) {
                    int count = items.size();
                    // An empty list counts as one card, so the division below never divides by
                    // zero.
                    if (count < 1) {
                        count = 1;
                    }
                    float available = constraints.maxWidth();

                    // The space left per card after the 8-unit gaps picks the layout.
                    float availablePerCard = (available - (count - 1) * 8.0f) / count;
                    // The threshold is sizeDp + 72; for example, 3 items in a width of 400 leave
                    // (400 - 2*8)/3 = 128 per card, compared through c62.a against 120 when sizeDp
                    // is 48.
                    boolean sideBySide = c62.a(availablePerCard, sizeDp + 72.0f) >= 0;
                    // The card content is remembered under a fixed key and shared by both layouts;
                    // only the container around it differs.
                    ComposableLambda10 contents = ComposeSupport2.rememberLambda(1754390402, new ComposeHealthContentLambda(items, featureState, onSelect, style, 25), composer);

                    if (sideBySide) {
                        // Side-by-side container from DateFormatter2.a with 8-unit spacing and
                        // RecordHelper.l; the contents get the modifier StringUtil.d builds from
                        // the node modifier and setModifier.
                        composer.f0(1131184649);
                        Modifier widthModifier = FillModifiers.fill(AnimationSpecs2.f(baseModifier, 1.0f));
                        MeasurePolicy measurePolicy = DateFormatter2.a(new uy(8.0f, true, new cu(2)), RecordHelper.l, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier nodeModifier = ComposeRememberHelper.e(composer, widthModifier);

                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(composerImpl);
                        } else {
                            composer.r0();
                        }

                        ComposeNodeSetter.i(setPolicy, composer, measurePolicy);
                        ComposeNodeSetter.i(setLocals, composer, localMap);
                        StringUtil.s(keyHash, composer, setKeyHash, composer);
                        contents.d(StringUtil.d(composer, nodeModifier, setModifier, 1.0f, true), composer, 48);
                        // q(true) ends the container node, and q(false) ends the branch group
                        // opened by f0.
                        composer.q(true);
                        composer.q(false);
                    } else {
                        // Stacked container from Layout2.a with 8-unit spacing and RecordHelper.o,
                        // the factory the variant-0 columns use; the contents get a plain
                        // full-width modifier.
                        composer.f0(1131190446);
                        Modifier widthModifier = FillModifiers.fill(AnimationSpecs2.f(baseModifier, 1.0f));
                        MeasurePolicy measurePolicy = Layout2.a(new uy(8.0f, true, new cu(2)), RecordHelper.o, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier nodeModifier = ComposeRememberHelper.e(composer, widthModifier);

                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(composerImpl);
                        } else {
                            composer.r0();
                        }

                        ComposeNodeSetter.i(setPolicy, composer, measurePolicy);
                        ComposeNodeSetter.i(setLocals, composer, localMap);
                        StringUtil.s(keyHash, composer, setKeyHash, composer);
                        ComposeNodeSetter.i(setModifier, composer, nodeModifier);
                        contents.d(AnimationSpecs2.f(baseModifier, 1.0f), composer, 54);
                        composer.q(true);
                        composer.q(false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
