/*
 * Draws the health-plan screens with Compose: the baseline action area, the plan screen that
 * prepares a baseline flow, the goal-category tabs, a question card with its progress bar, and a
 * per-requirement status row, plus three bounds conversions. Each of the six render methods
 * follows the same sequence: it ORs per-argument bits into a dirty value, passes a mask test to
 * composer.W, emits content or calls composer.Z, and then stores a callback object holding its own
 * arguments on the scope returned by composer.v(). Cached objects are rebuilt only when a composer
 * check on their inputs returns true or the slot still holds SharedCacheHolder.sharedCache.
 * Requirements are sorted by three facts: whether the flow counts them completed, whether their
 * device field is set, and whether any of their device ids is in SkippedIds.ids. The ids
 * SAFETY_SCREEN and SELF_RATING select special titles and art.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import android.graphics.Rect;
import android.graphics.RectF;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has only static members: five identity objects, six render methods that each take a Composer and
 * a changed bit set, and three bounds conversions. Being abstract, it cannot be instantiated
 * directly.
 */
public abstract class HealthPlanUiKt {
    /**
     * Five distinct plain Object instances. Each is equal only to itself, so comparing by
     * reference tells any one of them apart from every other value.
     */
    public static final Object sentinel = new Object();
    public static final Object placeholder = new Object();
    public static final Object marker = new Object();
    public static final Object token = new Object();
    public static final Object noValue = new Object();

    /**
     * Emits the primary button for the baseline step and, below it, an optional reuse hint. The
     * button target is chosen in this order: first open requirement with a device, reuse of fresh
     * answers, viewing results, going to the watch, and finally a retry fallback.
     */
    public static final void renderBaselineAction(HealthBaselinePreparation prepared, boolean busy, BaselineCallbacks callbacks, nx2 onAction, Composer composer, int changed) {
        composer.g0(-507799408);
        // Each argument adds one of two bits: prepared 4 or 2, busy 32 or 16, callbacks 256 or
        // 128, onAction 2048 or 1024. With changed 0 and every lower value picked, dirty is
        // 2+16+128+1024 = 1170.
        int dirty = changed | (composer.i(prepared) ? 4 : 2) | (composer.h(busy) ? 32 : 16) | (composer.g(callbacks) ? 256 : 128) | (composer.i(onAction) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 and the four lower-value bits. It equals 1170 only when every
        // argument took its lower value. If prepared instead adds 4, the masked result is 1168, so
        // the second argument becomes true.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            BaselineFlow flow = prepared.flow;
            // First requirement that is still open and has a questionnaire to answer
            Iterator iterator = flow.requirements().iterator();
            Object found;
            BaselineRequirement candidate;
            // Stops at the first requirement that is not completed and has a non-null device. When
            // no element passes, including an empty list, found ends as null.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                candidate = (BaselineRequirement) found;
            } while (flow.isCompleted(candidate) || candidate.device == null);
            BaselineRequirement pending = (BaselineRequirement) found;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy measurePolicy = f41.a(new uy(8.0F, true, new cu(2)), r03.o, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, columnModifier);
            composer.i0();
            // Measure policy, key hash, locals and the materialized modifier are gathered first.
            // Then composer.S picks between composer.l with the constructor and composer.r0, and
            // the four NodeSetters are applied before any children are emitted.
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // Exactly one button branch emits content. The watch search leaves this block with
            // break, so the fallback text and retry button are not emitted when a watch-linked
            // requirement is found.
            primaryAction: {
                if (pending != null) {
                    composer.f0(97044685);
                    // While busy the label reads "saving". Otherwise the safety screen reads
                    // "start confirming" and any other requirement reads "start answering". The
                    // button is enabled only when not busy.
                    String label = busy ? "正在保存"
                            : pending.requirementId.equals("SAFETY_SCREEN") ? "开始确认" : "开始回答";
                    boolean enabled = !busy;
                    Modifier buttonModifier = xcc.c(modifierCompanion, "health_baseline_primary");
                    // 0x1c00 holds onAction's slot. It equals 2048 when onAction contributed its
                    // higher bit, which forces a new CallbackAction just as a true result of
                    // composer.i(pending) does.
                    boolean invalid = (dirty & 0x1c00) == 2048 | composer.i(pending);
                    Object remembered = composer.T();
                    if (invalid || remembered == SharedCacheHolder.sharedCache) {
                        remembered = new CallbackAction(onAction, pending, 0);
                        composer.o0(remembered);
                    }
                    HealthUiKt.primaryButton(384, 16, (lx2) remembered, composer, buttonModifier, label, enabled, false);
                    composer.q(false);
                } else if (prepared.forceFreshSubmission && flow.allCompleted()) {
                    composer.f0(97441764);
                    HealthUiKt.primaryButton(390, 16, callbacks.askFreshQuestions, composer, xcc.c(modifierCompanion, "health_baseline_primary"),
                            "沿用已有问卷", !busy, false);
                    composer.q(false);
                } else if (flow.allCompleted()) {
                    composer.f0(97601600);
                    String label = busy ? "正在提交" : "查看推荐";
                    HealthUiKt.primaryButton(384, 16, callbacks.runNow, composer, xcc.c(modifierCompanion, "health_baseline_primary"), label, !busy, false);
                    composer.q(false);
                } else {
                    // Looks for an open requirement that has no device but lists a device id found
                    // in SkippedIds.ids. The first one found yields a "go to watch" button that
                    // calls callbacks.connectDevices.
                    BaselineFlow currentFlow = prepared.flow;
                    List requirements = currentFlow.requirements();
                    if (!requirements.isEmpty()) {
                        nextRequirement: for (BaselineRequirement requirement : (List<BaselineRequirement>) requirements) {
                            if (!currentFlow.isCompleted(requirement) && requirement.device == null) {
                                ArrayList devices = requirement.devices;
                                Set watchIds = SkippedIds.ids;
                                // A requirement with an empty devices list cannot match and is
                                // passed over.
                                if (devices.isEmpty()) {
                                    continue;
                                }
                                int size = devices.size();
                                int index = 0;
                                Object deviceId;
                                // Walks the device ids until one is in SkippedIds.ids. Running out
                                // of ids continues with the next requirement instead of emitting
                                // the button.
                                do {
                                    if (index >= size) {
                                        continue nextRequirement;
                                    }
                                    deviceId = devices.get(index);
                                    index++;
                                } while (!watchIds.contains((String) deviceId));
                                composer.f0(97806417);
                                HealthUiKt.primaryButton(390, 16, callbacks.connectDevices, composer, xcc.c(modifierCompanion, "health_baseline_primary"), "去手表", !busy,
                                        false);
                                composer.q(false);
                                break primaryAction;
                            }
                        }
                    }
                    // Fallback when nothing else applies: the text "can't be completed here for
                    // now" followed by a "try again" button on callbacks.retry. This button gets
                    // no modifier and other flag values than the ones above.
                    composer.f0(97978653);
                    TextStyle style = TextStyles.body;
                    xd9.b("暂时还不能在这里完成", null, DividerColor.primary, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, style, composer, 390, 12582912, 131066);
                    HealthUiKt.primaryButton(6, 20, callbacks.retry, composer, null, "再试一次", !busy, false);
                    composer.q(false);
                }
            }
            // The reuse hint appears only if at least one requirement has a non-null device. The
            // noHint exit opens an empty group, so both paths reach the shared composer.q(false).
            List allRequirements = flow.requirements();
            hint: {
                noHint: {
                    if (!allRequirements.isEmpty()) {
                        Iterator requirementIterator = allRequirements.iterator();
                        do {
                            if (!requirementIterator.hasNext()) {
                                break noHint;
                            }
                        } while (((BaselineRequirement) requirementIterator.next()).device == null);
                        composer.f0(-689567566);
                        // Means "questionnaires already completed and still valid will be reused
                        // directly".
                        HealthUiKt.hintText("已完成且仍有效的问卷会直接沿用",
                                null, composer, 6);
                        break hint;
                    }
                }
                composer.f0(89849864);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        // The scope callback holds the same four arguments and changed, with 4 as the last value,
        // so this function's inputs travel with the scope.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new HealthReportContent(prepared, busy, callbacks, onAction, changed, 4);
        }
    }

    /**
     * Builds the plan screen. It derives a baseline preparation from state.baselineFlow, keeps a
     * selected id in remembered state, registers a keyed effect, and hands action and body lambdas
     * to the shared scaffold with callbacks.settings as the second argument.
     */
    public static final void renderHealthPlanScreen(HealthTabUiState state, BaselineCallbacks callbacks, Composer composer, int changed) {
        composer.g0(127669443);
        int dirty;
        // A slot's bits are computed only when the caller left them zero in changed. For example,
        // changed = 4 keeps the state slot as given and skips composer.i(state).
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // This slot is filled from a constant false rather than from a parameter. Its bits are
            // later shifted into the scaffold's third-argument slot.
            dirty |= composer.h(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(callbacks) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the three lower-value bits. 146 is 2+16+128, which happens only
        // when state, the constant and callbacks all took their lower value.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            BaselineFlow flow = state.baselineFlow;
            ComposableLambda10 actions = null;
            HealthBaselinePreparation prepared;
            // A preparation exists only when the flow and its baseline are both non-null.
            // Otherwise prepared stays null and no action lambda is built.
            if (flow != null) {
                BaselineFlow withBaseline;
                if (flow.baseline != null) {
                    withBaseline = flow;
                } else {
                    withBaseline = null;
                }
                if (withBaseline != null) {
                    List requirements = withBaseline.requirements();
                    boolean waitingOnWatch;
                    // waitingOnWatch becomes true at the first requirement that is open, has no
                    // device, and lists an id from SkippedIds.ids. An empty requirement list or no
                    // such match leaves it false.
                    watchCheck: {
                        if (!requirements.isEmpty()) {
                            nextRequirement: for (BaselineRequirement requirement : (List<BaselineRequirement>) requirements) {
                                if (!withBaseline.isCompleted(requirement) && requirement.device == null) {
                                    ArrayList devices = requirement.devices;
                                    Set watchIds = SkippedIds.ids;
                                    if (devices.isEmpty()) {
                                        continue;
                                    }
                                    int size = devices.size();
                                    int index = 0;
                                    Object deviceId;
                                    do {
                                        if (index >= size) {
                                            continue nextRequirement;
                                        }
                                        deviceId = devices.get(index);
                                        index++;
                                    } while (!watchIds.contains((String) deviceId));
                                    waitingOnWatch = true;
                                    break watchCheck;
                                }
                            }
                        }
                        waitingOnWatch = false;
                    }
                    RequirementSet baseline;
                    BaselineSummary summary;
                    boolean reuse;
                    // Reuse requires all of these: no forced fresh submission, a baseline summary
                    // with at least one item, and a watch-linked requirement still open. Missing
                    // any one of them, the flow is passed through unchanged.
                    if (!withBaseline.forceFreshSubmission && (baseline = withBaseline.baseline) != null && (summary = baseline.summary) != null && !summary.items.isEmpty() && waitingOnWatch) {
                        reuse = true;
                    } else {
                        reuse = false;
                    }
                    // When reusing, the flow handed on is the one returned by BaselineFlow.copy
                    // with the arguments shown. The reuse flag is the second constructor argument.
                    prepared = new HealthBaselinePreparation(reuse ? BaselineFlow.copy(withBaseline, null, null, null, 27) : withBaseline, reuse);
                } else {
                    prepared = null;
                }
            } else {
                prepared = null;
            }
            String healthEventId = flow != null ? flow.healthEventId : null;
            RequirementSet baseline = flow != null ? flow.baseline : null;
            // A new state holding null replaces the old one when either composer.g call on the
            // event id or the baseline returns true, or when the slot holds the sentinel.
            boolean keysChanged = composer.g(healthEventId) | composer.g(baseline);
            Object remembered = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (keysChanged || remembered == empty) {
                remembered = hhc.b(null);
                composer.o0(remembered);
            }
            MutableState selectedId = (MutableState) remembered;
            // The four values in this array are passed with the effect to d6c.h: the forced-fresh
            // flag, the requirement list, the current selected id and state.effectKey.
            Object[] effectKeys = {flow != null ? Boolean.valueOf(flow.forceFreshSubmission) : null, flow != null ? flow.requirements() : null, (String) selectedId.getValue(),
                    state.effectKey};
            // The effect object is rebuilt when composer.g or composer.i returns true for the
            // selection, flow or state, or when callbacks' slot bits 0x380 equal its higher value
            // 256.
            boolean invalid = composer.g(selectedId) | composer.i(flow) | composer.i(state) | (dirty & 0x380) == 256;
            Object effect = composer.T();
            if (invalid || effect == empty) {
                effect = new SuspendTaskContinuation(flow, state, callbacks, selectedId, null, 6);
                composer.o0(effect);
            }
            d6c.h(effectKeys, (by2) effect, composer);
            // Top-bar actions exist only for a prepared flow with at least one requirement.
            // Otherwise actions stays null and an empty group is opened and closed.
            if (prepared != null && !prepared.flow.requirements().isEmpty()) {
                composer.f0(-1863678267);
                actions = szb.d(45598313, new ComposableBlock(prepared, state, callbacks, selectedId, 10), composer);
                composer.q(false);
            } else {
                composer.f0(-1939350182);
                composer.q(false);
            }
            // dirty << 3 & 0x380 moves the constant slot from bits 4 to 6 into bits 7 to 9, so 16
            // becomes 128 and 32 becomes 256, matching the false passed as the scaffold's third
            // argument.
            HealthUiKt.screenScaffold("我的健康计划", callbacks.settings, false, null, actions,
                    szb.d(-1745289133, new HealthTabLambda(flow, state, callbacks, prepared, selectedId), composer), composer, dirty << 3 & 0x380 | 0x180006, 24);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // Stores a DelegatingFunction holding state, callbacks and changed on the scope.
            scope.callback = new DelegatingFunction(state, callbacks, changed, 23);
        }
    }

    /**
     * Shows the goal-category screen. The category in effect comes from the caller when onConfirm
     * is given, and otherwise from remembered state seeded from the tab's direction choice.
     */
    public static final void renderHealthPlanTabs(HealthTabUiState state, lx2 onBack, nx2 onCategoryChange, GoalCategory selected, nx2 onConfirm, Composer composer, int changed) {
        // state.tab is read before any composer call. The later code allows it to be null.
        HealthTab tab = state.tab;
        composer.g0(-93905264);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onCategoryChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The enum is keyed by its ordinal, with -1 standing for a null selection.
            dirty |= composer.e(selected == null ? -1 : selected.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onConfirm) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, meaning every one of the six slots took its lower
        // value. 0x12493 adds bit 0 to that test.
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object match = null;
            DirectionChoice choice;
            String choiceId;
            if (tab != null && (choice = tab.directionChoice) != null) {
                choiceId = choice.id;
            } else {
                choiceId = null;
            }
            // The remembered category is rebuilt only when composer.g(choiceId) returns true or
            // the slot holds the sentinel. A null tab or choice keys on null.
            boolean keyChanged = composer.g(choiceId);
            Object remembered = composer.T();
            if (keyChanged || remembered == SharedCacheHolder.sharedCache) {
                if (tab != null) {
                    DirectionChoice currentChoice = tab.directionChoice;
                    if (currentChoice != null) {
                        String currentId = currentChoice.id;
                        // Finds the GoalCategory whose name() equals the direction choice id
                        // exactly. With no match, match stays null.
                        ff2 entries = GoalCategory.entries;
                        u0 iterator = p39.l(entries, entries);
                        while (iterator.hasNext()) {
                            Object category = iterator.next();
                            if (Intrinsics.areEqual(((GoalCategory) category).name(), currentId)) {
                                match = category;
                                break;
                            }
                        }
                    }
                }
                remembered = hhc.b(match);
                composer.o0(remembered);
            }
            MutableState chosenCategory = (MutableState) remembered;
            GoalCategory category;
            // A non-null onConfirm means the caller owns the selection, so selected wins. With
            // null, the remembered chosenCategory value is used.
            if (onConfirm != null) {
                category = selected;
            } else {
                category = (GoalCategory) chosenCategory.getValue();
            }
            // dirty >> 3 & 0x70 moves onBack's slot down into the scaffold's second slot (256
            // becomes 32, 128 becomes 16). dirty << 3 & 0x380 carries the constant-false slot into
            // the third slot.
            HealthUiKt.screenScaffold("我的健康计划", onBack, false, null, szb.d(-679151631, new ComposeBlockLambda3(state, category, onCategoryChange), composer),
                    szb.d(1146142976, new ActionButtonsLambda(state, category, onConfirm, chosenCategory), composer), composer, dirty >> 3 & 0x70 | 0x1b0006 | dirty << 3 & 0x380, 24);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // Stores all five arguments and changed, with 7 as the last value, on the scope.
            scope.callback = new DispatchingFunction(state, onBack, onCategoryChange, selected, onConfirm, changed, 7);
        }
    }

    /**
     * Draws a row holding a weighted column, followed by the safety art when showSafetyArt is set.
     * The column shows a question counter above a bar of count equal segments.
     */
    public static final void renderQuestionProgress(int index, int count, boolean showSafetyArt, Composer composer, int changed) {
        composer.g0(-2027729295);
        // index adds 4 or 2, count adds 32 or 16, showSafetyArt adds 256 or 128. Mask 0x93 against
        // 146 is true unless all three took their lower value.
        int dirty = changed | (composer.e(index) ? 4 : 2) | (composer.e(count) ? 32 : 16) | (composer.h(showSafetyArt) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rowModifier = pac.p(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy rowPolicy = x48.a(new uy(16.0F, true, new cu(2)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, rowModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, keyHashValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            // With the constant weight 1.0F, this check always passes and the clamp below leaves
            // 1.0F unchanged.
            if (!(1.0F > 0.0)) {
                ed4.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy columnPolicy = f41.a(new uy(12.0F, true, new cu(2)), r03.o, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            zl6 columnLocals = composer.m();
            Modifier columnMaterialized = a0c.e(composer, weight);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocals, composer, columnLocals);
            tl0.s(columnKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, columnMaterialized);
            // index + 1 is passed, so a zero-based index of 2 out of 5 is shown as question 3 of
            // 5.
            String progress = p39.n(index + 1, count, "第 ", " 题 / 共 ", " 题");
            TextStyle captionStyle = TextStyles.caption;
            xd9.b(progress, null, DividerColor.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 12582912, 131066);
            Modifier barModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // RuleProvider(21) is built only when the slot holds the sentinel. It has no other
            // input, so later passes reuse the same object.
            Object remembered = composer.T();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new RuleProvider(21);
                composer.o0(remembered);
            }
            Modifier barSemantics = mc8.a(barModifier, (nx2) remembered);
            MeasurePolicy barPolicy = x48.a(new uy(4.0F, true, new cu(2)), r03.l, composer, 6);
            int barKeyHash = Long.hashCode(composer.T);
            zl6 barLocals = composer.m();
            Modifier barMaterialized = a0c.e(composer, barSemantics);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, barPolicy);
            gub.i(setLocals, composer, barLocals);
            tl0.s(barKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, barMaterialized);
            composer.f0(-650184307);
            // Draws one 6-high weighted segment per question. Segments up to and including index
            // use the accent color and the rest use the track color: with index 1 and count 4,
            // segments 0 and 1 are accent and 2 and 3 are track. A count of 0 draws none.
            for (int step = 0; step < count; step++) {
                if (!(1.0F > 0.0)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                xc0.a(Backgrounds.background(SizeModifiers.height(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 6.0F),
                        step <= index ? DividerColor.accent : DividerColor.track, s48.b(8.0F)), composer, 0);
            }
            tl0.v(composer, false, true, true);
            // Each branch opens its own group, and both close at the shared composer.q(false).
            if (showSafetyArt) {
                composer.f0(-208820034);
                ComposeUtils.drawArt(HealthPlanArt.SAFETY, 80.0F, null, composer, 54, 4);
            } else {
                composer.f0(2100889261);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // ProgressLambda takes showSafetyArt first, then index and count, which is a different
            // order from this method's parameters.
            scope.callback = new ProgressLambda(showSafetyArt, index, count, changed);
        }
    }

    /**
     * Shows one question of the current question set at a time. The page is held in remembered int
     * state, seeded from the first question CollectionUtils.I rejects, and the system back action
     * walks pages through a handler enabled while the stored page is above 0.
     */
    public static final void renderQuestionCard(HealthTabUiState state, lx2 onBack, lx2 onContinue, by2 onAnswer, lx2 onSubmit, Composer composer, int changed) {
        // kind.ordinal() is called later without a null check, so state.actionKind must be
        // non-null.
        ActionKind kind = state.actionKind;
        composer.g0(1835914431);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onContinue) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onAnswer) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onSubmit) ? 131072 : 65536;
        }
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            // safety is true for the SAFETY_SCREEN set and for any NEXT_STAGE_QUESTIONNAIRE
            // action, whatever the set. retest depends only on the action kind.
            boolean retest = kind == ActionKind.RETEST_QUESTIONNAIRE;
            QuestionSet questionSet = state.currentQuestionSet();
            boolean safety;
            if (!Intrinsics.areEqual(questionSet != null ? questionSet.id : null, "SAFETY_SCREEN") && kind != ActionKind.NEXT_STAGE_QUESTIONNAIRE) {
                safety = false;
            } else {
                safety = true;
            }
            BaselineFlow flow = state.baselineFlow;
            BaselineRequirement requirement;
            // Takes the first requirement whose id equals the question set id. With no question
            // set, String.equals(null) is false for every element, so requirement ends as null.
            if (flow != null) {
                Iterator iterator = flow.requirements().iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!((BaselineRequirement) candidate).requirementId.equals(questionSet != null ? questionSet.id : null)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    requirement = (BaselineRequirement) candidate;
                    break;
                }
            } else {
                requirement = null;
            }
            if (retest) {
                requirement = null;
            }
            // Title order: retest "how you feel now", then safety "things to watch for", then
            // SELF_RATING "recent state", then the matched requirement title, else "a few small
            // questions".
            String title = retest ? "现在的感觉"
                    : safety ? "需要留意的情况"
                    : Intrinsics.areEqual(questionSet != null ? questionSet.id : null, "SELF_RATING") ? "最近的状态"
                    : requirement != null ? requirement.title : "几个小问题";
            String setId = questionSet != null ? questionSet.id : null;
            QuestionTemplate template = questionSet != null ? questionSet.template : null;
            // The page state is rebuilt when any of the kind ordinal, the set id or the template
            // yields true from its composer check, or the slot holds the sentinel.
            boolean keysChanged = composer.e(kind.ordinal()) | composer.g(setId) | composer.g(template);
            Object remembered = composer.T();
            List emptyList = EmptyList.INSTANCE;
            Object empty = SharedCacheHolder.sharedCache;
            if (keysChanged || remembered == empty) {
                int startPage;
                if (questionSet != null) {
                    QuestionTemplate currentTemplate = questionSet.template;
                    List templateQuestions;
                    if (currentTemplate != null) {
                        templateQuestions = currentTemplate.questions;
                    } else {
                        templateQuestions = null;
                    }
                    if (templateQuestions == null) {
                        templateQuestions = emptyList;
                    }
                    // Start at the first question whose answer is not one of its options
                    Iterator iterator = templateQuestions.iterator();
                    int position = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        }
                        Question question = (Question) iterator.next();
                        if (!CollectionUtils.I(question.options, questionSet.answers.get(question.id))) {
                            break;
                        }
                        position++;
                    }
                    Integer firstUnanswered = position;
                    if (position < 0) {
                        firstUnanswered = null;
                    }
                    // If every question passes, the start is the last page. With 3 passing
                    // questions that is 2, and with an empty list size minus 1 is -1, raised to 0.
                    if (firstUnanswered != null) {
                        startPage = firstUnanswered;
                    } else {
                        startPage = templateQuestions.size() - 1;
                        if (startPage < 0) {
                            startPage = 0;
                        }
                    }
                } else {
                    startPage = 0;
                }
                // The seed is given to ml4.f with the composer. This branch makes no composer.o0
                // call itself.
                remembered = ml4.f(startPage, composer);
            }
            MutableIntState pageState = (MutableIntState) remembered;
            QuestionTemplate currentTemplate;
            List currentQuestions;
            if (questionSet != null && (currentTemplate = questionSet.template) != null) {
                currentQuestions = currentTemplate.questions;
            } else {
                currentQuestions = null;
            }
            List questions = emptyList;
            if (currentQuestions != null) {
                questions = currentQuestions;
            }
            int page;
            // An empty list fixes page at 0. Otherwise the stored value is passed to kcc.h with
            // the list's index range, which keeps the page inside the list.
            if (questions.isEmpty()) {
                page = 0;
            } else {
                page = kcc.h(pageState.getIntValue(), ListUtils.indices(questions));
            }
            Question question = (Question) CollectionUtils.R(page, questions);
            boolean isLast;
            // With an empty list, size minus 1 is -1 and page is 0, so isLast is false.
            if (page == questions.size() - 1) {
                isLast = true;
            } else {
                isLast = false;
            }
            boolean answered;
            // answered is CollectionUtils.I on the question's options and its stored answer. It is
            // false when there is no question, and the answer is null when the set or its answers
            // map is null.
            if (question != null) {
                ArrayList options = question.options;
                Map answers;
                String answer;
                if (questionSet != null && (answers = questionSet.answers) != null) {
                    answer = (String) answers.get(question.id);
                } else {
                    answer = null;
                }
                if (CollectionUtils.I(options, answer)) {
                    answered = true;
                } else {
                    answered = false;
                }
            } else {
                answered = false;
            }
            // onBack's slot equal to 256, or a true result from composer.i(state) or
            // composer.g(pageState), rebuilds the TaskRunner3 that receives state, onBack and
            // pageState.
            boolean invalid = (dirty & 0x380) == 256 | (composer.i(state) | composer.g(pageState));
            Object backAction = composer.T();
            if (invalid || backAction == empty) {
                backAction = new TaskRunner3(state, onBack, pageState, 14);
                composer.o0(backAction);
            }
            lx2 onBackPressed = (lx2) backAction;
            // This uses the raw stored page, not the bounded page, so any stored value above 0
            // enables the handler.
            boolean canGoBack = pageState.getIntValue() > 0;
            boolean handlerChanged = composer.g(onBackPressed);
            Object backHandler = composer.T();
            if (handlerChanged || backHandler == empty) {
                backHandler = new ClickCallback(onBackPressed, 1);
                composer.o0(backHandler);
            }
            s90.a(0, 0, (lx2) backHandler, composer, canGoBack);
            ComposableLambda10 actions;
            // Bottom actions are built only when a question exists. Otherwise actions is null.
            if (question != null) {
                composer.f0(-917738076);
                actions = szb.d(1054018777, new HealthQuestionContent(state, isLast, answered, questionSet, onSubmit, pageState, page, questions, safety, retest), composer);
                composer.q(false);
            } else {
                composer.f0(1615579134);
                composer.q(false);
                actions = null;
            }
            // The group key combines the kind, set id and question id through composer.K. It is
            // closed by the composer.q(false) after the scaffold call.
            composer.d0(-917710668, composer.K(composer.K(kind, questionSet != null ? questionSet.id : null), question != null ? question.id : null));
            // The scaffold receives onBackPressed, not onBack, so its back arrow and the system
            // back handler run the same TaskRunner3.
            HealthUiKt.screenScaffold(title, onBackPressed, false, null, actions, szb.d(948176386, new QuestionCardLambda(page, onContinue, onAnswer, state, question, questionSet, safety, retest), composer), composer,
                    dirty << 3 & 0x380 | 0x180000, 24);
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // Stores all five arguments and changed on the scope.
            scope.callback = new PairedSuspendInvoker(state, onBack, onContinue, onAnswer, onSubmit, changed, 1);
        }
    }

    /**
     * Draws one requirement as a row: art, a title and status line in a weighted column, and a
     * trailing element. The row becomes clickable only when the requirement is open and has a
     * device.
     */
    public static final void renderItemStatusCard(BaselineRequirement requirement, BaselineFlow flow, boolean busy, nx2 onAction, Composer composer, int changed) {
        composer.g0(-1717472437);
        // Same bit layout as the baseline action method: requirement 4 or 2, flow 32 or 16, busy
        // 256 or 128, onAction 2048 or 1024, tested with mask 0x493 against 1170.
        int dirty = changed | (composer.i(requirement) ? 4 : 2) | (composer.i(flow) ? 32 : 16) | (composer.h(busy) ? 256 : 128) | (composer.i(onAction) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean completed = flow.isCompleted(requirement);
            String device = requirement.device;
            ArrayList devices = requirement.devices;
            String requirementId = requirement.requirementId;
            boolean actionable;
            if (!completed && device != null) {
                actionable = true;
            } else {
                actionable = false;
            }
            HealthPlanArt art;
            // Art choice: SAFETY for SAFETY_SCREEN, QUESTIONNAIRE for SELF_RATING or any
            // requirement with a device. For the rest, WATCH if a device id is in SkippedIds.ids,
            // else TASK.
            artChosen: {
                if (requirementId.equals("SAFETY_SCREEN")) {
                    art = HealthPlanArt.SAFETY;
                } else {
                    boolean selfRating = requirementId.equals("SELF_RATING");
                    art = HealthPlanArt.QUESTIONNAIRE;
                    if (!selfRating && device == null) {
                        noWatch: {
                            if (!devices.isEmpty()) {
                                int size = devices.size();
                                int index = 0;
                                String deviceId;
                                do {
                                    if (index >= size) {
                                        break noWatch;
                                    }
                                    Object item = devices.get(index);
                                    index++;
                                    deviceId = (String) item;
                                } while (!SkippedIds.ids.contains(deviceId));
                                art = HealthPlanArt.WATCH;
                                break artChosen;
                            }
                        }
                        art = HealthPlanArt.TASK;
                    }
                }
            }
            // Titles are fixed for the two special ids. Every other requirement uses its own
            // title.
            String title = requirementId.equals("SELF_RATING") ? "最近的状态"
                    : requirementId.equals("SAFETY_SCREEN") ? "需要留意的情况" : requirement.title;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier clickModifier;
            // When actionable, m56.d gets enabled as !busy, a SemanticRole(0) and a cached
            // CallbackAction whose last argument is 1. Otherwise the plain companion modifier is
            // used.
            if (actionable) {
                composer.f0(-1223543062);
                boolean enabled = !busy;
                SemanticRole indication = new SemanticRole(0);
                boolean invalid = (dirty & 0x1c00) == 2048 | composer.i(requirement);
                Object remembered = composer.T();
                if (invalid || remembered == SharedCacheHolder.sharedCache) {
                    remembered = new CallbackAction(onAction, requirement, 1);
                    composer.o0(remembered);
                }
                clickModifier = m56.d(modifierCompanion, enabled, null, indication, (lx2) remembered, 10);
                composer.q(false);
            } else {
                composer.f0(-1223539917);
                composer.q(false);
                clickModifier = modifierCompanion;
            }
            // The click modifier is chained after fillMaxWidth and then passed with 88.0F to
            // heightIn, so the click area covers the full row.
            Modifier rowModifier = pac.n(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F).B(clickModifier), 88.0F, 0.0F, 2), 0.0F, 10.0F, 1);
            MeasurePolicy rowPolicy = x48.a(new uy(14.0F, true, new cu(2)), r03.m, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, rowModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, keyHashValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            ComposeUtils.drawArt(art, 64.0F, null, composer, 48, 4);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = f41.a(new uy(6.0F, true, new cu(2)), r03.o, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            zl6 columnLocals = composer.m();
            Modifier columnMaterialized = a0c.e(composer, weight);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocals, composer, columnLocals);
            tl0.s(columnKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = TextStyles.body;
            xd9.b(title, null, DividerColor.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912, 131066);
            // Status text order: evidence is checked first, even for completed requirements. Then
            // comes "completed", then a "to be confirmed" or "to be answered" hint, then watch
            // guidance, and finally "to be prepared".
            EvidenceRef evidence = requirement.evidence;
            status: {
                if (evidence != null) {
                    composer.f0(-896645334);
                    Map deviceLabels = HealthSummaryTexts.deviceLabels;
                    String deviceId = evidence.deviceId;
                    String type = evidence.type;
                    Instant observedAt = evidence.observedAt;
                    // The observation time is formatted for the device's current default time
                    // zone.
                    ZoneId zone = ZoneId.systemDefault();
                    String evidenceText = HealthSummaryTexts.evidenceLabel(deviceId, type, observedAt, zone);
                    TextStyle captionStyle = TextStyles.caption;
                    xd9.b(evidenceText, null, DividerColor.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 12582912,
                            131066);
                    composer.q(false);
                } else if (completed) {
                    composer.f0(-896426629);
                    TextStyle captionStyle = TextStyles.caption;
                    xd9.b("已完成", null, DividerColor.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                            390, 12582912, 131066);
                    composer.q(false);
                } else if (actionable) {
                    composer.f0(-998744613);
                    HealthUiKt.hintText(requirementId.equals("SAFETY_SCREEN") ? "待确认" : "待回答", null, composer, 0);
                    composer.q(false);
                } else {
                    // Watch guidance appears only when a device id is in SkippedIds.ids. A
                    // WATCH_SLEEP entry asks the user to wear the watch for one night and sync the
                    // next day; otherwise for one day and then sync.
                    noWatchHint: {
                        if (!devices.isEmpty()) {
                            int size = devices.size();
                            int index = 0;
                            String deviceId;
                            do {
                                if (index >= size) {
                                    break noWatchHint;
                                }
                                Object item = devices.get(index);
                                index++;
                                deviceId = (String) item;
                            } while (!SkippedIds.ids.contains(deviceId));
                            composer.f0(-998738841);
                            HealthUiKt.hintText(devices.contains("WATCH_SLEEP")
                                    ? "戴着手表睡一晚，第二天同步后回到这里继续。"
                                    : "戴着手表记录一天，同步后回到这里继续。",
                                    null, composer, 0);
                            composer.q(false);
                            break status;
                        }
                    }
                    // Reached when the devices list is empty or none of its ids are in
                    // SkippedIds.ids.
                    composer.f0(-998734371);
                    HealthUiKt.hintText("待准备", null, composer, 6);
                    composer.q(false);
                }
            }
            composer.q(true);
            // The trailing element is drawn only for actionable rows. The other branch opens an
            // empty group so both reach composer.q(false).
            if (actionable) {
                composer.f0(-1505254160);
                fi3.a(0, 1, 0L, composer);
            } else {
                composer.f0(571159515);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // Uses the same HealthReportContent class as the baseline action method, with 5 as the
            // last value in place of 4, holding the requirement, flow, busy, onAction and changed.
            scope.callback = new HealthReportContent(requirement, flow, busy, onAction, changed, 5);
        }
    }

    /**
     * android.graphics.Rect takes left, top, right and bottom, so fields a, b, c and d are used in
     * that order.
     */
    public static final Rect toRect(ef4 bounds) {
        return new Rect(bounds.a, bounds.b, bounds.c, bounds.d);
    }

    /**
     * Same field order as toRect, but builds a float RectF.
     */
    public static final RectF toRectF(oo7 bounds) {
        return new RectF(bounds.a, bounds.b, bounds.c, bounds.d);
    }

    /**
     * The reverse of toRectF: left, top, right and bottom go back into oo7 in that order, so a
     * round trip keeps all four values in their places.
     */
    public static final oo7 fromRectF(RectF rect) {
        return new oo7(rect.left, rect.top, rect.right, rect.bottom);
    }
}
