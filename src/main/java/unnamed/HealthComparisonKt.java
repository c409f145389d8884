/*
 * Builds the health tab's before/after comparison and phase-review screens on the Compose runtime,
 * plus helpers that open and close trace sections around a fold over a state holder. Each
 * composable opens a restart group and folds its arguments' change flags into a dirty mask. It
 * runs its body only when that mask says so, and then registers a restart callback on the scope
 * returned by endRestartGroup. BeforeAfterComparison picks the panel content from the state's
 * comparison result and can add StepHint. PhaseReview draws the retest panel with RetestSection as
 * its extra slot. resolveInteger and releaseTrace are meant to be called as a pair, sharing the
 * noThreadElements marker and the fold keys.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class HealthComparisonKt {

    /**
     * Returned by resolveInteger when the count is zero; releaseTrace checks for it by identity
     * and then returns without ending any trace section.
     */
    public static final NamedMarker noThreadElements = new NamedMarker("NO_THREAD_ELEMENTS", 0);
    /**
     * Fold keys passed to UnavailableStateHolder.fold: intKey yields the count (getIntDefault),
     * frameKey builds the frame (resolveInteger) and nodeKey is used on releaseTrace's
     * single-section path.
     */
    public static final DispatchFunction7 intKey = new DispatchFunction7(4);
    public static final DispatchFunction7 nodeKey = new DispatchFunction7(5);
    public static final DispatchFunction7 frameKey = new DispatchFunction7(6);

    public static ImageVector pendingResult;

    /**
     * Shows the recorded entries either as RecordedChanges (z true) or as a titled section built
     * from ReportSectionContent; bit 2 of i2 marks z as not supplied, which forces it to false.
     */
    public static final void ComparisonEntries(List list, boolean z, Composer composer, int i, int i2) {
        int i3;
        composer.startRestartGroup(2061891295);
        // Dirty mask: bit 4 means the list changed and bit 2 means it did not; it is merged with
        // the caller's flags in i.
        i3 = (composer.changedInstance(list) ? 4 : 2) | i;
        // When z was defaulted its slot is marked 48 so its change is never checked; otherwise 32
        // means changed and 16 means unchanged.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changedBoolean(z) ? 32 : 16;
        }
        // Example: caller flags 0, list unchanged (2) and z unchanged (16) give 18, so (i3 & 19)
        // == 18 and the body may be skipped unless bit 1 forces it.
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            if ((i2 & 2) != 0) {
                z = false;
            }
            // This branch returns early, so it must end its own restart group and register the
            // callback (variant 0) here rather than fall through to the shared tail.
            if (z) {
                composer.startReplaceGroup(-818559320);
                RecordedChanges(list, composer, i3 & 14);
                composer.endGroup(false);
                // The scope may be null, in which case no restart callback is registered.
                cn7 scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.callback = new ActionContentFunction(list, z, i, i2, 0);
                }
                return;
            } else {
                composer.startReplaceGroup(-830076285);
                composer.endGroup(false);
                HealthUiKt.showTitledContent("\u8bb0\u5f55\u7684\u53d8\u5316", TestTagModifier.withLabel(ModifierCompanion.INSTANCE, "health_comparison_entries"), ComposableLambdas.rememberLambda(1521733450, new ReportSectionContent(3, list), composer), composer, 438, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.callback = new ActionContentFunction(list, z, i, i2, 1);
        }
    }

    /**
     * Lays out a full-width vertical box with a heading and then one titled block per
     * ComparisonEntry, each drawn by SectionRenderer.
     */
    public static final void RecordedChanges(List list, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-727623662);
        // The list is only compared when the caller left its slot (bits 2 and 4) unset; otherwise
        // the caller's flags are kept as they are.
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(list) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier t = TestTagModifier.withLabel(SizeModifiers.fillWidth(modifier, 1.0f), "health_comparison_entries");
            // Children are spaced 12 units apart and aligned to the top.
            MeasurePolicy g = BoxLayout.measurePolicy(new uy(12.0f, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
            // Node setup order matters: key hash and locals are read before startNode, then the
            // node is created on insert or reused, and its measure policy, locals, key hash and
            // modifier are written before any children are emitted.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext zl = composer.currentLocals();
            Modifier t1 = ComposeRememberHelper.materialize(composer, t);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, g);
            ComposeNodeSetter.set(ComposeLocals.LOCAL_MAP, composer, zl);
            Integer integer = hashCode;
            ComposeNodeSetter.set(ComposeLocals.KEY_HASH, composer, integer);
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, t1);
            TextStyle b = ComposeStyles.titleStyle;
            long c1 = DividerColor.color;
            // The semantics lambda is created once and cached in the slot table; the shared cache
            // sentinel means no value has been stored yet.
            Object o = composer.rememberedValue();
            if (o == SharedCacheHolder.sharedCache) {
                o = new SelectorLambda(3);
                composer.updateRememberedValue(o);
            }
            // The heading is the same string ComparisonEntries uses as its section title, drawn
            // with the title style and divider colour.
            Text.render("\u8bb0\u5f55\u7684\u53d8\u5316", SemanticsModifiers.semantics(modifier, false, (Function1) o), c1, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, b, composer, 390, 12582912, 131064);
            composer.startReplaceGroup(-1946632780);
            // The list is cast to ComparisonEntry elements without a check, so any other element
            // type fails with ClassCastException here.
            for (ComparisonEntry ee2 : (List<ComparisonEntry>) list) {
                HealthUiKt.showTitledContent(ee2.title, null, ComposableLambdas.rememberLambda(1280122693, new SectionRenderer(29, ee2), composer), composer, 384, 2);
            }
            composer.endGroup(false);
            // endGroup(true) closes the layout node opened by startNode, after the replace group
            // for the loop has been closed.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 c2 = composer.endRestartGroup();
        if (c2 != null) {
            c2.callback = new SwitchLambda(list, i, 4);
        }
    }


    /**
     * Draws the comparison panel; its header action and body are derived from state.comparison,
     * and a StepHint follows once the comparison is completed and resting is allowed.
     */
    public static final void BeforeAfterComparison(HealthTabUiState state, Request request, Composer composer, int changed) {
        // Throws NullPointerException at once if state is null, before any group is opened.
        state.getClass();
        HealthTab tab = state.tab;
        composer.startRestartGroup(1667382155);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The second slot is always checked against the constant false, so it only sets the
            // unchanged bit (16) or the changed bit (32).
            dirty |= composer.changedBoolean(false) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(request) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ComparisonRequest p = state.comparison;
            ComparisonResult b1;
            if (p != null) {
                b1 = p.result;
            } else {
                b1 = null;
            }

            // With no result the resolution stays EmptyResult, and that value later suppresses the
            // header lambda.
            StageResolution a = EmptyResult.INSTANCE;

            StageResolution g;
            if (b1 != null) {
                g = StageResolver.resolve(tab, b1);
            } else {
                g = a;
            }

            int i3;
            // i3 is a 0/1 flag that is set only when a result exists, the request is marked
            // completed and the resolution allows resting.
            if (b1 == null || p == null || !p.completed || !g.canRest()) {
                i3 = 0;
            } else {
                i3 = 1;
            }

            List list;

            // The plan value is kept only when its id equals the result's id; with no result the
            // id compared against is null, so a plan with a non-null id gives an empty list.
            if (tab != null) {
                AppConfig b2 = (AppConfig) tab.plan.value;
                if (b2 != null) {
                    if (!b2.id.equals(b1 != null ? b1.id : null)) {
                        b2 = null;
                    }
                    if (b2 != null) {
                        list = MiscUtils.singletonList(b2);
                    } else {
                        list = null;
                    }
                } else {
                    list = null;
                }
            } else {
                list = null;
            }

            // Any null outcome above becomes the shared empty list, so later code never receives
            // null.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }

            Callback2 c1 = (Callback2) request.onCompare;
            StageResolution g1;
            Function3 xf;

            // No header lambda is passed when there is no result, when the resolution is
            // EmptyResult, or when the completed-and-rest case applies.
            if (b1 == null || g.equals(a) || i3 != 0) {
                g1 = g;
                composer.startReplaceGroup(1685867506);
                composer.endGroup(false);
                xf = null;
            } else {
                composer.startReplaceGroup(1685685568);
                // g1 is assigned inside the constructor call; both branches give it the resolution
                // g.
                xf = ComposableLambdas.rememberLambda(255084581, new ComposeLambda2(g1 = g, p, list, state, request, 9), composer);
                composer.endGroup(false);
            }

            // (dirty << 3) & 896 moves the flags of the second slot (bits 16 to 64) into the third
            // slot (128 to 512) for showPanel; for example 16 becomes 128.
            HealthUiKt.showPanel("\u524d\u540e\u5bf9\u6bd4", c1, false, null, xf, ComposableLambdas.rememberLambda(1345487643, new ComposeScreenLambda(b1, state, request, g1, 15), composer), composer, (dirty << 3) & 896 | 0x180006, 24);

            // The group keys differ between the two branches so that adding or removing StepHint
            // does not move the slot positions of anything else.
            if (i3 != 0) {
                composer.startReplaceGroup(331516261);
                // dirty & 896 passes the request's own flags through, because request is the third
                // argument in both this call and StepHint.
                StepHint(state.message, state.submitting, request, composer, dirty & 896);
            } else {
                composer.startReplaceGroup(1675853143);
            }

            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 c2 = composer.endRestartGroup();
        if (c2 != null) {
            c2.callback = new ComposeLambda7(state, request, changed, 3);
        }
    }

    /**
     * Shows a titled section tagged health_retest_evidence whose content lambda receives the flag,
     * the callback and z.
     */
    public static final void RetestEvidence(Boolean b, boolean z, Function1 nx, Composer composer, int changed) {
        composer.startRestartGroup(-31488067);
        // All three arguments are compared every time, and the results are OR'd onto the caller's
        // flags without checking whether a slot was already set.
        int dirty = changed | (composer.changed(b) ? 4 : 2) | (composer.changedBoolean(z) ? 32 : 16) | (composer.changedInstance(nx) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            HealthUiKt.showTitledContent("\u7528\u624b\u8868\u8bb0\u5f55\u505a\u5bf9\u6bd4", TestTagModifier.withLabel(ModifierCompanion.INSTANCE, "health_retest_evidence"), ComposableLambdas.rememberLambda(-1767083790, new ContentLambda14(b, nx, z, 7), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposeBlock(b, z, nx, changed, 3);
        }
    }

    /**
     * Renders the next-step area for the resolution g: a message, then content chosen by g's type,
     * then a rest button whenever g.canRest().
     */
    public static final void NextStep(StageResolution g, boolean z, List list, String s, boolean z1, Request request, Composer composer, int changed) {
        composer.startRestartGroup(176413222);
        // Each of the six parameters takes a three-bit slot, from bits 2 and 4 up to bits 65536
        // and 131072.
        int dirty = changed | (composer.changed(g) ? 4 : 2) | (composer.changedBoolean(z) ? 32 : 16) | (composer.changedInstance(list) ? 256 : 128) | (composer.changed(s) ? 2048 : 1024) | (composer.changedBoolean(z1) ? 16384 : 8192) | (composer.changed(request) ? 131072 : 65536);
        // 74899 & 374491 equals 74899, so the body is skipped only when all six slots report
        // unchanged (74898) and the force bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 74899 & 374491) != 74898)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier t = TestTagModifier.withLabel(modifier, "health_comparison_next");
            cu cu1 = new cu(2);
            MeasurePolicy g1 = BoxLayout.measurePolicy(new uy(8.0f, true, cu1), AlignmentCompanion.VERTICAL_TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext zl = composer.currentLocals();
            Modifier t1 = ComposeRememberHelper.materialize(composer, t);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, g1);
            ComposeNodeSetter.set(ComposeLocals.LOCAL_MAP, composer, zl);
            Integer integer = hashCode;
            ComposeNodeSetter.set(ComposeLocals.KEY_HASH, composer, integer);
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, t1);
            // dirty >> 9 & 14 moves s's flags (1024 and 2048) down into the first slot (2 and 4)
            // for showMessage.
            HealthUiKt.showMessage(s, composer, dirty >> 9 & 14);
            // The branches are tested in a fixed order; the shared nested-group key -134593838 is
            // reused for empty branches, so each branch keeps a stable group shape.
            boolean equals = g.equals(EmptyResult.INSTANCE);
            Object cacheSentinel = SharedCacheHolder.sharedCache;
            if (equals) {
                composer.startReplaceGroup(827404852);
                composer.endGroup(false);
            } else if (g.equals(ResolvedMarker.INSTANCE)) {
                composer.startReplaceGroup(-120167523);
                TextStyle d = ComposeStyles.bodyStyle;
                long c1 = DividerColor.color;
                Text.render("\u53ef\u4ee5\u5148\u7528\u5df2\u6709\u7684\u7ed3\u679c\u7ed3\u675f\u8fd9\u4e2a\u9636\u6bb5\uff0c\u4e0a\u9762\u7684\u5bf9\u6bd4\u90fd\u4f1a\u4fdd\u7559\u3002", null, c1, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, d, composer, 390, 12582912, 131066);
                // The retest window is described from the first and last integers of the list, so
                // the list must hold Numbers and is read only when it is non-empty.
                if (z && !list.isEmpty()) {
                    composer.startReplaceGroup(-120019963);
                    Map a2 = HealthSummaryTexts.deviceLabels;
                    Text.render(HealthSummaryTexts.describeRetestWindow(((Number) CollectionUtils.first(list)).intValue(), ((Number) CollectionUtils.last(list)).intValue()), null, c1, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, d, composer, 384, 12582912, 131066);
                    cu cu2 = new cu(2);
                    uy uy1 = new uy(8.0f, true, cu2);
                    cu cu3 = new cu(2);
                    Surface2.show(null, uy1, new uy(4.0f, true, cu3), null, 0, 0, ComposableLambdas.rememberLambda(-1296429841, new ContentLambda14(list, request, z1, 8), composer), composer, 1573296, 57);
                    // 458752 masks the request's slot; a value of 131072 means request changed,
                    // which forces a new CallbackAdapter even when one is already cached.
                    int i2 = (dirty & 458752) == 131072 ? 1 : 0;
                    Object o = composer.rememberedValue();
                    if (i2 != 0 || o == cacheSentinel) {
                        o = new CallbackAdapter(request, 3);
                        composer.updateRememberedValue(o);
                    }
                    HealthUiKt.showSecondaryButton(6, 4, (Callback2) o, composer, null, "\u5148\u4e0d\u5ef6\u957f", !z1);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-119374171);
                    // While submitting (z1 true), the button label switches to the submitting text
                    // and the button is disabled.
                    String s1 = z1 ? "\u6b63\u5728\u63d0\u4ea4" : "\u5148\u7528\u5df2\u6709\u7684\u7ed3\u679c";
                    Callback2 f = (Callback2) request.postpone;
                    boolean z2 = !z1;
                    HealthUiKt.showActionButton(0, 20, f, composer, null, s1, z2, false);
                    // The second button appears only when there are retest days in the list; its
                    // callback adapter is cached the same way, with mode 0.
                    if (!list.isEmpty()) {
                        composer.startReplaceGroup(-119149855);
                        Modifier t2 = SizeModifiers.fillWidth(modifier, 1.0f);
                        int i2 = (dirty & 458752) == 131072 ? 1 : 0;
                        Object o = composer.rememberedValue();
                        if (i2 != 0 || o == cacheSentinel) {
                            o = new CallbackAdapter(request, 0);
                            composer.updateRememberedValue(o);
                        }
                        HealthUiKt.showBorderedButton(390, 0, (Callback2) o, composer, t2, "\u518d\u8bb0\u51e0\u5929", z2);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-134593838);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else if (g instanceof StepResolution) {
                composer.startReplaceGroup(827447784);
                HealthUiKt.showActionButton(6, 20, (Callback2) request.onStartNext, composer, null, "\u5f00\u59cb\u4e0b\u4e00\u4e2a\u9636\u6bb5", !z1, false);
                composer.endGroup(false);
            } else {
                // Any subtype not handled above reaches Strings.missingBranch, which builds the
                // exception thrown here.
                boolean z2 = g instanceof DetailedResult;
                if (!z2 && !(g instanceof UnavailableState)) {
                    if (g instanceof UnknownRestFlag) {
                        composer.startReplaceGroup(-118168085);
                        HealthUiKt.showCaption("\u4e0b\u4e00\u6b65\u6682\u65f6\u6ca1\u6709\u52a0\u8f7d\u51fa\u6765", null, composer, 6);
                        HealthUiKt.showSecondaryButton(6, 12, (Callback2) request.retry, composer, null, "\u518d\u8bd5\u4e00\u6b21", false);
                        composer.endGroup(false);
                    } else {
                        throw Strings.missingBranch(827405758, composer, false);
                    }
                } else {
                    composer.startReplaceGroup(-118657730);
                    PersistentListHolder ep;
                    // UnavailableState always shows three fixed lines and no membership button.
                    if (g instanceof UnavailableState) {
                        List list1 = ListUtils.listOf(new String[]{"\u4e0b\u4e00\u9636\u6bb5\u8ba1\u5212\u6682\u672a\u5f00\u653e", "\u8fd9\u6b21\u7684\u5bf9\u6bd4\u7ed3\u679c\u3001\u4f60\u7684\u8bb0\u5f55\u548c\u6863\u6848\u4f1a\u4e00\u76f4\u4fdd\u7559\uff0c\u968f\u65f6\u53ef\u4ee5\u770b\u3002", "\u5df2\u7ecf\u5728\u505a\u7684\u4e60\u60ef\uff0c\u4e5f\u53ef\u4ee5\u7ee7\u7eed\u3002"});
                        ep = new PersistentListHolder(list1);
                    } else {
                        List a2 = EmptyList.INSTANCE;
                        if (z2) {
                            DetailValue a3 = ((DetailedResult) g).detail;
                            // A detail whose action is not OPEN_MEMBERSHIP, or a missing detail,
                            // gets two fixed lines and no membership button.
                            if (!Objects2.areEqual(a3 != null ? a3.action : null, "OPEN_MEMBERSHIP")) {
                                List list1 = ListUtils.listOf(new String[]{"\u8fd9\u6b21\u7684\u5bf9\u6bd4\u7ed3\u679c\u3001\u4f60\u7684\u8bb0\u5f55\u548c\u6863\u6848\u4f1a\u4e00\u76f4\u4fdd\u7559\uff0c\u968f\u65f6\u53ef\u4ee5\u770b\u3002", "\u5df2\u7ecf\u5728\u505a\u7684\u4e60\u60ef\uff0c\u4e5f\u53ef\u4ee5\u7ee7\u7eed\u3002"});
                                ep = new PersistentListHolder(list1);
                            } else {
                                String a4;
                                // A blank or missing detail title falls back to a fixed heading
                                // line.
                                if (a3 == null || StringUtils.isBlank(a4 = a3.title)) {
                                    a4 = null;
                                }
                                List list1 = ArrayUtils.asList(new String[]{a4 == null ? "\u4e0b\u4e00\u9636\u6bb5\u8ba1\u5212\u5c5e\u4e8e\u4f1a\u5458" : a4, "\u8fd9\u6b21\u7684\u5bf9\u6bd4\u7ed3\u679c\u3001\u4f60\u7684\u8bb0\u5f55\u548c\u6863\u6848\u4f1a\u4e00\u76f4\u4fdd\u7559\uff0c\u968f\u65f6\u53ef\u4ee5\u770b\u3002"});
                                MembershipTerms terms;
                                List list2;
                                if (a3 != null && (terms = a3.terms) != null) {
                                    list2 = ArrayUtils.asList(new String[]{terms.line1, terms.line2, terms.line3, terms.line4});
                                } else {
                                    list2 = null;
                                }
                                List list3 = list2 != null ? list2 : a2;
                                ArrayList list4 = new ArrayList();
                                Iterator iterator = list3.iterator();
                                while (iterator.hasNext()) {
                                    Object o;
                                    Object o1 = o = iterator.next();
                                    if (!StringUtils.isBlank((String) o)) {
                                        list4.add(o1);
                                    }
                                }
                                ArrayList list5 = CollectionUtils.plus(list1, list4);
                                // The true flag makes showMembership set, so the membership button
                                // is drawn below the lines.
                                ep = new PersistentListHolder(list5, true);
                            }
                        } else {
                            ep = new PersistentListHolder(a2);
                        }
                    }

                    composer.startReplaceGroup(827459320);
                    // The index counts emitted lines and is checked for int overflow before each
                    // use, because it picks the style of the first line.
                    Iterator iterator = ep.lines.iterator();
                    int i2 = 0;
                    while (iterator.hasNext()) {
                        Object o = iterator.next();
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        String s1 = (String) o;
                        // The first line is emphasized, the rest use the body style
                        TextStyle we = i2 == 0 ? ComposeStyles.leadStyle : ComposeStyles.bodyStyle;
                        Text.render(s1, null, DividerColor.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, we, composer, 384, 0, 131066);
                        i2 = i3;
                    }
                    composer.endGroup(false);
                    if (ep.showMembership) {
                        composer.startReplaceGroup(-118362176);
                        HealthUiKt.showBorderedButton(390, 0, (Callback2) request.onLearnMembership, composer, SizeModifiers.fillWidth(modifier, 1.0f), "\u4e86\u89e3\u4f1a\u5458", !z1);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-134593838);
                        composer.endGroup(false);
                    }

                    composer.endGroup(false);
                }
            }
            // This check runs after every branch, so even the resolved or membership states can
            // add the rest button when g allows it.
            if (g.canRest()) {
                composer.startReplaceGroup(-117997647);
                boolean z2 = !z1;
                Modifier t2 = SizeModifiers.fillWidth(modifier, 1.0f);
                int i2 = (dirty & 458752) == 131072 ? 1 : 0;
                Object o = composer.rememberedValue();
                if (i2 != 0 || o == cacheSentinel) {
                    o = new CallbackAdapter(request, 1);
                    composer.updateRememberedValue(o);
                }
                HealthUiKt.showBorderedButton(390, 0, (Callback2) o, composer, t2, "\u5148\u4f11\u606f\u4e00\u6bb5\u65f6\u95f4", z2);
            } else {
                composer.startReplaceGroup(-134593838);
            }
            composer.endGroup(false);
            // Closes the layout node opened by startNode; the replace groups above must already be
            // balanced.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new NetworkFetchCoroutine(g, z, list, s, z1, request, changed);
        }
    }

    /**
     * Shows an insets-hosted hint whose dismiss callback is a StepHintCallback built from z and
     * request, with the message s drawn by ComposeBlock.
     */
    public static final void StepHint(String s, boolean z, Request request, Composer composer, int changed) {
        composer.startRestartGroup(1459181490);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(s) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(request) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The callback is rebuilt when z (bits 112 equal to 32) or request (bits 896 equal to
            // 256) reported a change, or when nothing is cached yet.
            int i2 = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
            Object o = composer.rememberedValue();
            if (i2 != 0 || o == SharedCacheHolder.sharedCache) {
                o = new StepHintCallback(z, request, 4);
                composer.updateRememberedValue(o);
            }
            InsetsHolder.show((Callback2) o, ComposableLambdas.rememberLambda(-1714268329, new ComposeBlock(s, z, request, 2), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ToggleRowFactory(s, z, request, changed, 3);
        }
    }

    /**
     * Lays out the retest controls in a vertical box: the message first, then one of three states
     * chosen by p's answer and s's questions.
     */
    public static final void RetestSection(RetestRequest p, RetestConfig s, HealthTabUiState state, RetestActions w, Composer composer, int changed) {
        composer.startRestartGroup(1225722448);
        int dirty = changed | (composer.changedInstance(p) ? 4 : 2) | (composer.changedInstance(s) ? 32 : 16) | (composer.changedInstance(state) ? 256 : 128) | (composer.changed(w) ? 2048 : 1024);
        // 1171 & 2995931 equals 1171, so skipping needs all four slots unchanged (1170) and the
        // force bit clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171 & 2995931) != 1170)) {
            MeasurePolicy g = BoxLayout.measurePolicy(new uy(8.0f, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext zl = composer.currentLocals();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier t = ComposeRememberHelper.materialize(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.MEASURE_POLICY, composer, g);
            ComposeNodeSetter.set(ComposeLocals.LOCAL_MAP, composer, zl);
            Integer integer = hashCode;
            ComposeNodeSetter.set(ComposeLocals.KEY_HASH, composer, integer);
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.MODIFIER, composer, t);

            String e = state.message;
            boolean submitting = state.submitting;

            HealthUiKt.showMessage(e, composer, 0);

            String s1 = p.answer();
            Boolean e1 = p.useWatch;
            RetestConfig b = p.config;
            // With no answer and questions present, the answer button is offered; with no answer
            // and no questions, a retry button is shown instead.
            if (s1 == null && s.questions != null) {
                composer.startReplaceGroup(895350799);
                HealthUiKt.showCaption("\u56de\u7b54\u540e\uff0c\u67e5\u770b\u4e24\u6b21\u8fd1\u51b5\u7684\u5bf9\u6bd4", null, composer, 6);
                HealthUiKt.showActionButton(390, 16, w.onAnswer, composer, TestTagModifier.withLabel(modifier, "health_retest_answer"), "\u5f00\u59cb\u56de\u7b54", !submitting, false);
                composer.endGroup(false);
            } else if (p.answer() == null) {
                composer.startReplaceGroup(-802392214);
                HealthUiKt.showActionButton(6, 20, w.onRetry, composer, null, "\u518d\u8bd5\u4e00\u6b21", !submitting, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(895756093);
                // When the config asks about the watch and no choice has been made yet, a caption
                // prompts for it before the completion button.
                if (b != null && b.askWatch && e1 == null) {
                    composer.startReplaceGroup(-802387484);
                    HealthUiKt.showCaption("\u5148\u9009\u4e00\u4e0b\u8981\u4e0d\u8981\u7528\u624b\u8868\u8bb0\u5f55", null, composer, 6);
                } else {
                    composer.startReplaceGroup(891509000);
                }
                composer.endGroup(false);
                String s2 = submitting ? "\u6b63\u5728\u63d0\u4ea4" : "\u5b8c\u6210\u56de\u987e\uff0c\u770b\u770b\u524d\u540e\u5bf9\u6bd4";
                Callback2 e2 = w.onComplete;
                // Completion is enabled only when a config exists, an answer exists, the watch
                // question is settled or not asked, and no submission is running.
                boolean z = b != null && p.answer() != null && (!b.askWatch || e1 != null) && !submitting;
                HealthUiKt.showActionButton(384, 16, e2, composer, TestTagModifier.withLabel(modifier, "health_retest_complete"), s2, z, false);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new RetestSectionContent(p, s, state, w, changed);
        }
    }

    /**
     * Shows a titled section tagged health_retest_records that lists the rows and carries an
     * expand flag held in remembered state.
     */
    public static final void RecordsList(RetestConfig s, ArrayList list, boolean z, Callback2 lx, Composer composer, int changed) {
        composer.startRestartGroup(1191365844);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(s) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(list) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(lx) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171 & 2995931) != 1170)) {
            String a = s.id;
            DateWindow d = s.start;
            DateWindow e = s.end;
            // The Boolean state is reset to false whenever the config's id, start or end changes,
            // so the expanded flag does not survive a change of window.
            boolean z1 = composer.changed(a) | composer.changed(d) | composer.changed(e);
            Object o = composer.rememberedValue();
            if (z1 || o == SharedCacheHolder.sharedCache) {
                o = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(o);
            }
            MutableState v = (MutableState) o;
            // Each element must be a Pair2 whose second value is a RetestRow; the rows are copied
            // in order into a new list.
            ArrayList list1 = new ArrayList(ListUtils.collectionSizeOrDefault(list));
            int i = 0;
            int size = list.size();
            while (i < size) {
                Object o1 = list.get(i);
                i++;
                list1.add((RetestRow) ((Pair2) o1).second);
            }
            HealthUiKt.showTitledContent("\u8981\u770b\u7684\u8bb0\u5f55", TestTagModifier.withLabel(ModifierCompanion.INSTANCE, "health_retest_records"), ComposableLambdas.rememberLambda(1219556681, new ComposeContentLambda3(list, list1, v, s, lx, z, 4), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposeContentLambda4(s, list, z, lx, changed, 4);
        }
    }

    /**
     * Draws the review panel for state.retest; the header slot holds RetestSection only when both
     * the request and its config exist.
     */
    public static final void PhaseReview(HealthTabUiState state, RetestActions w, Composer composer, int changed) {
        state.getClass();
        composer.startRestartGroup(-1600636541);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(false) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(w) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // A missing retest request leaves the config null as well, so both the header slot and
            // the body see null.
            RetestRequest o = state.retest;
            RetestConfig b;
            if (o != null) {
                b = o.config;
            } else {
                b = null;
            }

            Callback2 a = w.onClose;
            Function3 xf;
            if (o == null || b == null) {
                composer.startReplaceGroup(-1835880774);
                composer.endGroup(false);
                xf = null;
            } else {
                composer.startReplaceGroup(-1835959885);
                xf = ComposableLambdas.rememberLambda(31817757, new RetestSectionContent(o, b, state, w), composer);
                composer.endGroup(false);
            }

            // The body lambda always receives the config and the request even when they are null,
            // so it must handle both being absent.
            HealthUiKt.showPanel("\u9636\u6bb5\u56de\u987e", a, false, null, xf, ComposableLambdas.rememberLambda(1169232147, new ComposeScreenLambda(b, state, w, o, 14), composer), composer, (dirty << 3) & 896 | 0x180006, 24);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposeLambda7(state, w, changed, 2);
        }
    }

    /**
     * Ends the trace sections opened for a value that resolveInteger returned: none for the
     * marker, one for Unit, or one per element of a SuspendedFrame.
     */
    public static final void releaseTrace(UnavailableStateHolder hn, Object o) {
        int i;
        if (o == noThreadElements) {
            return;
        }

        // On the single-section path the nodeKey fold result must be non-null (getClass throws
        // otherwise) and o must be Unit, which matches the value resolveInteger returns after
        // beginning one section.
        if (!(o instanceof SuspendedFrame pf)) {
            Object o1 = hn.fold(nodeKey, null);
            o1.getClass();
            AbstractEffect uj = (AbstractEffect) o1;
            Unit no = (Unit) o;
            Trace.endSection();
            return;
        }

        // Close the sections in reverse order of how they were opened
        AbstractEffect[] c = pf.elements;
        // An empty elements array returns at once; otherwise each index from the last down to 0
        // ends exactly one section.
        i = c.length - 1;
        if (i < 0) {
            return;
        }

        int i1;
        while (true) {
            i1 = i - 1;
            // Each element and its state slot are checked and cast; a null element or a non-Unit
            // state throws before its section is ended.
            c[i].getClass();
            Unit no = (Unit) pf.states[i];
            Trace.endSection();

            if (i1 < 0) {
                break;
            }
            i = i1;
        }
    }

    /**
     * With a count the result is s, a space, the number and a suffix (for example "A", 3 gives "A
     * 3" followed by the suffix); with null a different suffix is appended to s directly.
     */
    public static final String formatRecordDays(String s, Integer integer) {
        if (integer != null) {
            int intValue = integer.intValue();
            return new StringBuilder(s).append(" ").append(intValue).append(" \u5929\u6709\u8bb0\u5f55").toString();
        }
        return s.concat("\u5929\u6570\u5f85\u7edf\u8ba1");
    }

    /**
     * Folds the holder under intKey starting from 0 and rejects a null result with
     * NullPointerException.
     */
    public static final Object getIntDefault(UnavailableStateHolder hn) {
        Integer defaultInt = 0;
        Object o = hn.fold(intKey, defaultInt);
        o.getClass();
        return o;
    }

    /**
     * Starts trace sections for the holder and returns the token that releaseTrace later needs:
     * the marker, a folded SuspendedFrame, or Unit.
     */
    public static final Object resolveInteger(UnavailableStateHolder hn, Object o) {
        if (o == null) {
            o = getIntDefault(hn);
        }

        // This comparison is by identity; a boxed 0 from Integer.valueOf or from autoboxing is the
        // cached instance, so a count of 0 from getIntDefault returns the marker.
        if (o == Integer.valueOf(0)) {
            return noThreadElements;
        }

        // A non-zero count builds a frame with that many slots and folds it through the holder
        // under frameKey; the folded value becomes the token.
        if (o instanceof Integer) {
            SuspendedFrame pf = new SuspendedFrame(((Number) o).intValue(), hn);
            return hn.fold(frameKey, pf);
        }

        // Any other value must be an AbstractEffect; exactly one section is begun, matching the
        // single endSection in releaseTrace.
        AbstractEffect uj = (AbstractEffect) o;
        Trace.beginSection(null);
        return Unit.INSTANCE;
    }
}
