package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;

import java.util.Set;

/**
 * Groups many small composable bodies in one Function2. Each instance holds a case index and up to
 * three captured objects. invoke(composer, flags) picks the body by index, casts the captures to
 * the types that body expects and emits its UI. Captures whose runtime types don't match the
 * chosen case are not checked when the object is built; they throw ClassCastException at the
 * case's casts on the first invoke.
 */
public final class ComposeBlockLambda3 implements Function2 {
    // Selects which composable body invoke runs.
    public final int caseIndex;
    /**
     * The captured values. Their type and meaning come from caseIndex alone: case 8 reads a
     * comment profile, a view model and a sheet-visibility state, while case 20 reads an icon and
     * two strings. All three are final and set once by a constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the continue-button body (case 26). The parameter order differs from the field order:
     * the Suggestion goes to third and the Function1 goes to second, which matches what
     * StewardMultiChoiceEntry$lambda$3 casts.
     */
    public ComposeBlockLambda3(ComposeState first, Suggestion third, Function1 second) {
        caseIndex = 26;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Renders a consent check section followed by a confirm button. The form counts as busy while
     * either submitting or loading. Being busy disables the section, and the button is enabled
     * only when consent is checked and the form is not busy. Example: consentChecked=true,
     * submitting=false, loading=true gives z=true, so the button is disabled. Its label is still
     * the idle one, because the label looks at submitting alone.
     */
    private final Object StewardSingleChoiceEntry$lambda$1(Object composerArg, Object flagsArg) {
        ComposeState composeState = (ComposeState) this.first;
        ConsentCheckState checkState = (ConsentCheckState) this.second;
        ConsentActions actions = (ConsentActions) this.third;
        Composer composer = (Composer) composerArg;
        int i = (Integer) flagsArg;
        // The low two flag bits decide whether this body may be skipped. With i=2, shouldExecute
        // gets (0, false) and the composer may skip the group. With i=3 it gets (1, true) and the
        // body runs. The else branch calls skipToGroupEnd so the group stays balanced when nothing
        // is emitted.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            boolean z = composeState.submitting || composeState.loading;
            // The section gets the current check value and an enabled flag that is the inverse of
            // busy, so it can't be toggled mid-submit or while loading.
            BitOps.StewardCheckSection("\u6211\u5df2\u770b\u5b8c\u4e0a\u9762\u7684\u8bf4\u660e\uff0c\u540c\u610f\u8ba9 TA \u505a\u6211\u7684\u771f\u4eba\u7ba1\u5bb6", checkState.consentChecked, !z, actions.resolver, composer, 6);
            String str = composeState.submitting ? "\u6b63\u5728\u63d0\u4ea4" : "\u786e\u8ba4\u5f00\u542f";
            boolean z2 = false;
            if (checkState.consentChecked && !z) {
                z2 = true;
            }
            // The label switches only on submitting, while enabled also depends on loading and on
            // the checkbox.
            ActionButton3.showActionButton(0, 20, actions.tertiary, composer, null, str, z2, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same layout as $lambda$1, but consent comes from ConsentState.consented. For this case the
     * second capture must therefore be a ConsentState, not a ConsentCheckState.
     */
    private final Object StewardSingleChoiceEntry$lambda$2(Object composerArg, Object flagsArg) {
        ComposeState composeState = (ComposeState) this.first;
        ConsentState consentState = (ConsentState) this.second;
        ConsentActions actions = (ConsentActions) this.third;
        Composer composer = (Composer) composerArg;
        int i = (Integer) flagsArg;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            boolean z = composeState.submitting || composeState.loading;
            // Read once into a local so that the section and the enabled test see the same value
            // within one composition.
            boolean zBooleanValue = consentState.consented;
            BitOps.StewardCheckSection("\u6211\u5df2\u770b\u5b8c\u5b88\u5219\uff0c\u4f1a\u9075\u5b88", zBooleanValue, !z, actions.resolver, composer, 6);
            String str = composeState.submitting ? "\u6b63\u5728\u63d0\u4ea4" : "\u63a5\u53d7\u5b88\u5219";
            boolean z2 = false;
            if (zBooleanValue && !z) {
                z2 = true;
            }
            ActionButton3.showActionButton(0, 20, actions.tertiary, composer, null, str, z2, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the continue button of a selection step. It is enabled only when a choice exists and
     * nothing is being saved. Example: choice=null gives z=false whatever submitting is, and the
     * label switches only on submitting.
     */
    private final Object StewardMultiChoiceEntry$lambda$3(Object composerArg, Object flagsArg) {
        ComposeState composeState = (ComposeState) this.first;
        Suggestion choice = (Suggestion) this.third;
        Function1 rememberInputFocusRequester = (Function1) this.second;
        Composer composer = (Composer) composerArg;
        int i = (Integer) flagsArg;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            boolean submitting = composeState.submitting;
            String label = submitting ? "\u6b63\u5728\u4fdd\u5b58" : "\u7ee7\u7eed";
            boolean z = choice != null && !submitting;
            // The test tag lets UI tests find this button by its tag string.
            Modifier testTagged = TestTagModifier.withLabel(ModifierCompanion.INSTANCE, "health_direction_continue");
            // The remembered click handler is keyed on the choice's ordinal, with -1 for null so
            // that null and ordinal 0 give different keys, and on the callback. The bitwise |
            // makes both changed() calls run on every composition, which keeps the composer's
            // recorded keys aligned.
            boolean zChanged = composer.changed(choice == null ? -1 : choice.ordinal()) | composer.changed(rememberInputFocusRequester);
            Object itthen = composer.rememberedValue();
            // The handler is rebuilt when a key changed or when the slot still holds the shared
            // empty marker, as on first composition. Otherwise the stored instance is reused, so
            // the button keeps a stable callback.
            if (zChanged || itthen == SharedCacheHolder.sharedCache) {
                itthen = new SwitchAction(19, choice, rememberInputFocusRequester);
                composer.updateRememberedValue(itthen);
            }
            ActionButton3.showActionButton(384, 16, (Function0) itthen, composer, testTagged, label, z, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a column with a primary action button and a secondary button. The primary button's
     * callback and idle label depend on whether endReason is END_EARLY; every other value, null
     * included, takes the onRedo branch. While submitting, the primary shows the submitting label
     * and both buttons are disabled.
     */
    private final Object StewardUrgentEntry$lambda$7(Object composerArg, Object flagsArg) {
        EndReason endReason = (EndReason) this.first;
        ComposeState composeState = (ComposeState) this.second;
        RedoCallbacks overlay = (RedoCallbacks) this.third;
        Composer composer = (Composer) composerArg;
        int i = (Integer) flagsArg;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // The column policy (8 spacing, top alignment) is computed before the node starts
            // because the node setters below need it.
            MeasurePolicy columnLayoutRememberTopStartOverlay = BoxLayout.measurePolicy(new uy(8.0f, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
            // Long.hashCode folds the 64-bit key to an int as (int)(v ^ (v >>> 32)). For example,
            // 0x100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap compVal = composer.compositionContext();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier modifierThen = ComposeUtils.composed(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // startNode opens the layout node. On first composition (inserting) a node is created
            // from the factory; otherwise the existing node is reused. The setters that follow
            // update whichever node is current.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // Setter order is measure policy, then context values, then key hash, then
            // ComposeNodeSetter.end, and the modifier comes last after end.
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, columnLayoutRememberTopStartOverlay);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, compVal);
            Integer numValueOf = Integer.valueOf(compositeKeyHash);
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, numValueOf);
            ComposeNodeSetter.end(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, modifierThen);
            // Each branch opens its own replaceable group with a distinct key. When endReason
            // changes between compositions, the button is replaced instead of reusing the other
            // branch's slots. endGroup(false) closes the group.
            if (endReason == EndReason.END_EARLY) {
                composer.startReplaceableGroup(-455092446);
                boolean z = composeState.submitting;
                String str = "\u6b63\u5728\u63d0\u4ea4";
                if (!z) {
                    str = "\u786e\u5b9a\u63d0\u524d\u7ed3\u675f";
                }
                ActionButton3.showActionButton(0, 20, overlay.onEndEarly, composer, null, str, !z, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-455086817);
                boolean z2 = composeState.submitting;
                String str2 = "\u6b63\u5728\u63d0\u4ea4";
                if (!z2) {
                    str2 = "\u786e\u5b9a\u91cd\u65b0\u5f00\u59cb";
                }
                ActionButton3.showActionButton(0, 20, overlay.onRedo, composer, null, str2, !z2, false);
                composer.endGroup(false);
            }
            // The secondary button is enabled whenever the form is not submitting, independent of
            // endReason.
            boolean z3 = !composeState.submitting;
            Modifier modifierFillMaxWidth$default = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            // The secondary handler is remembered against overlay only; a new overlay instance
            // rebuilds it.
            boolean zChanged = composer.changed(overlay);
            Object itthen = composer.rememberedValue();
            if (zChanged || itthen == SharedCacheHolder.sharedCache) {
                itthen = new RedoActionLambda(overlay, 2);
                composer.updateRememberedValue(itthen);
            }
            ActionButton3.showSecondaryButton(390, 0, (Function0) itthen, composer, modifierFillMaxWidth$default, "\u518d\u60f3\u60f3", z3);
            // Closes the column node, so both buttons above end up as its children.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the next-stage footer: the state's message, an optional caption and one primary
     * button. hasSafetyEntry() selects both the caption and the callback. When true, there is no
     * caption and the button calls onViewRecommendation. When false, the caption is shown and the
     * button calls onStartConfirm.
     */
    private final Object StewardUrgentEntry$lambda$8(Object composerArg, Object flagsArg) {
        ComposeState o = (ComposeState) this.first;
        NextStageTarget model = (NextStageTarget) this.second;
        SaveCallbacks context = (SaveCallbacks) this.third;
        Composer composer = (Composer) composerArg;
        int i = (Integer) flagsArg;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            MeasurePolicy columnLayoutRememberTopStartOverlay = BoxLayout.measurePolicy(new uy(8.0f, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap compVal = composer.compositionContext();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier modifierThen = ComposeUtils.composed(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, columnLayoutRememberTopStartOverlay);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, compVal);
            Integer numValueOf = Integer.valueOf(compositeKeyHash);
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, numValueOf);
            ComposeNodeSetter.end(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, modifierThen);
            String str = o.message;
            // submitting is read once and drives both the button label and its enabled flag.
            boolean z = o.submitting;
            ActionButton3.showMessage(str, composer, 0);
            // The true branch opens an empty group so that both branches leave exactly one group
            // for the following endGroup(false) to close.
            if (model.hasSafetyEntry()) {
                composer.startReplaceableGroup(755685853);
            } else {
                composer.startReplaceableGroup(-2053607764);
                ActionButton3.showCaption("\u786e\u8ba4\u540e\uff0c\u518d\u770b\u4e0b\u4e00\u9636\u6bb5\u7684\u63a8\u8350", null, composer, 6);
            }
            composer.endGroup(false);
            // Label priority: submitting wins over the safety-entry choice. For example,
            // submitting=true with hasSafetyEntry()=true still shows the submitting label.
            String str2 = z ? "\u6b63\u5728\u63d0\u4ea4" : model.hasSafetyEntry() ? "\u770b\u770b\u4e0b\u4e00\u9636\u6bb5\u63a8\u8350\u7684\u4e8b" : "\u5f00\u59cb\u786e\u8ba4";
            // The button is enabled only when not submitting, and the test tag marks it for UI
            // tests.
            ActionButton3.showActionButton(384, 16, model.hasSafetyEntry() ? context.onViewRecommendation : context.onStartConfirm, composer, TestTagModifier.withLabel(modifier, "health_next_stage_primary"), str2, !z, false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. Cases 0–23 run inline, 24–28 delegate to the private bodies above,
     * and every other index, negatives included, runs the reminder-save button. Each path returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int caseIndex = this.caseIndex;
        // These shared values are read once up front so that every case uses the same node
        // factory, base modifier and empty-slot marker.
        NodeConstructor nodeFactory = ComposeNodeFactory.NODE_FACTORY;
        Modifier modifier = ModifierCompanion.INSTANCE;
        // The value a remembered slot holds before anything was stored. The cases compare against
        // it by identity to detect first composition.
        Object empty = SharedCacheHolder.sharedCache;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                {
                    PanelOwner owner = (PanelOwner) first;
                    Function1 onSuccess = (Function1) second;
                    Function0 subtitle = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Forwarding case: the incoming flags are only cast to Integer, so a
                    // non-Integer throws. The callee receives flags produced by spreadBits from
                    // the fixed constant instead.
                    UiComponents.Panel(owner, onSuccess, subtitle, composer, BitOps.spreadBits(1));
                    return unit;
                }
            case 1:
                {
                    EasingType textStyle = (EasingType) first;
                    ViewFlags textAlign = (ViewFlags) second;
                    ComposableLambda interactionSource = (ComposableLambda) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Same forwarding pattern with its own constant, for the dialog preview.
                    ComposeDialogs.DialogPreview(textStyle, textAlign, interactionSource, composer, BitOps.spreadBits(27655));
                    return unit;
                }
            case 2:
                {
                    Modifier baseModifier = (Modifier) first;
                    MutableState updated = (MutableState) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) composerArg;
                    int i = (Integer) flagsArg;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        // This remembered click handler has no keys. It is created once with the
                        // first composition's updated state and kept afterwards.
                        Object it = composer.rememberedValue();
                        if (it == empty) {
                            it = new StateSetterLambda(0, updated);
                            composer.updateRememberedValue(it);
                        }
                        // The clickable modifier wraps the caller's base modifier, and the node
                        // uses the top-start policy returned by resolveTransform.
                        Modifier modifierClickable = ClickModifiers.clickable(baseModifier, (Function1) it);
                        MeasurePolicy measurePolicy = ColumnScope2.resolveTransform(AlignmentCompanion.TOP_START, true);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap compVal = composer.compositionContext();
                        Modifier modifierThen = ComposeUtils.composed(composer, modifierClickable);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, measurePolicy);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, compVal);
                        Integer numValueOf = Integer.valueOf(compositeKeyHash);
                        ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, numValueOf);
                        ComposeNodeSetter.end(composer);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, modifierThen);
                        // content is composed inside the node before endGroup(true) closes it,
                        // which makes it the node's child.
                        content.invoke(composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    MutableState mutableState = (MutableState) first;
                    Context context = (Context) second;
                    MutableState mutableState2 = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int i = (Integer) flagsArg;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        // Keyed on the first state object and the context instance. mutableState2
                        // is captured but is not a key, so a new third state instance alone keeps
                        // the old lambda.
                        boolean changed = composer.changed(mutableState) | composer.changedInstance(context);
                        Object it = composer.rememberedValue();
                        if (changed || it == empty) {
                            it = new SwitchingLambda(mutableState, context, mutableState2, 2);
                            composer.updateRememberedValue(it);
                        }
                        ConfirmButton.show((Function0) it, null, false, null, null, null, null, Divider.defaultColor, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ChannelState2 authState = (ChannelState2) first;
                    Function2 content = (Function2) second;
                    DeferredAction authDesc = (DeferredAction) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Cases 4 and 5 read the same capture types in the same slots (a channel
                    // state, a callback and a deferred action) but forward to different auth
                    // sections.
                    AuthScreenKt.AuthForm(authState, content, authDesc, composer, BitOps.spreadBits(1));
                    return unit;
                }
            case 5:
                {
                    ChannelState2 loginState = (ChannelState2) first;
                    Function1 passwordStars = (Function1) second;
                    DeferredAction phoneState = (DeferredAction) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    AuthScreenKt.CodeSection(loginState, passwordStars, phoneState, composer, BitOps.spreadBits(1));
                    return unit;
                }
            case 6:
                {
                    CardSpec cardSpec = (CardSpec) first;
                    CardTheme cardTheme = (CardTheme) second;
                    Modifier cardModifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Here the modifier is the third capture, unlike case 2, where it is the
                    // first.
                    CardViews.card(cardSpec, cardTheme, cardModifier, composer, BitOps.spreadBits(385));
                    return unit;
                }
            case 7:
                {
                    Function2 content = (Function2) first;
                    OverlayHost overlayHost = (OverlayHost) second;
                    MutableState state = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int i = (Integer) flagsArg;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        // Keyed on content and overlayHost; state is captured but not used as a
                        // key.
                        boolean zChanged = composer.changed(content) | composer.changed(overlayHost);
                        Object itthen = composer.rememberedValue();
                        if (zChanged || itthen == empty) {
                            itthen = new SwitchingLambda(content, overlayHost, state, 25);
                            composer.updateRememberedValue(itthen);
                        }
                        ConfirmButton.show((Function0) itthen, SizeModifiers.defaultMinSize(modifier, 48.0f, 0.0f, 2), false, null, null, null, null, TextEditUtils.hasherFirst, composer, 805306416,
                                508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Comment-actions sheet: a title, a menu whose entries depend on ownership,
                    // and a delete button only for one's own comment. For someone else's comment
                    // the menu holds four items (onReply, onReport, onAbuseReport, onBlock) and
                    // there is no delete button. For one's own comment the menu holds only
                    // onReply, and the delete button follows it.
                    CommunityProfile comment = (CommunityProfile) first;
                    CommunityViewModel viewModel = (CommunityViewModel) second;
                    MutableState sheetVisible = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int i = (Integer) flagsArg;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        // The sheet body fills the width and is padded 20 horizontally before the
                        // extra per-side padding is applied.
                        Modifier sheetModifier = Padding2.paddingEachWithDefaults(Padding2.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 20.0f, 0.0f, 2), 0.0f, 24.0f, 0.0f, 20.0f, 5);
                        // Column policy with 12 spacing and top alignment, shared by the sheet
                        // layouts in cases 8, 9 and 17.
                        MeasurePolicy columnPolicy = BoxLayout.measurePolicy(new uy(12.0f, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap compVal = composer.compositionContext();
                        Modifier modifierThen = ComposeUtils.composed(composer, sheetModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, columnPolicy);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, compVal);
                        Integer numValueOf = Integer.valueOf(compositeKeyHash);
                        ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, numValueOf);
                        ComposeNodeSetter.end(composer);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, modifierThen);
                        TypeScale typography = AppTypography.current;
                        TextAppearance titleStyle = typography.title;
                        TextViews.showText("\u8bc4\u8bba\u64cd\u4f5c", null, SheetColors.TITLE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 390, 12582912, 131066);
                        // This group wraps the list building so that the conditional remembered
                        // handlers below sit in their own group.
                        composer.startReplaceableGroup(1557894915);
                        // Items are appended in a fixed order and then frozen by buildList, so
                        // onReply is always the first entry.
                        MenuItemList items = ListUtils.newListBuilder();
                        // Each handler is keyed on both the viewModel and comment instances. Each
                        // gets its own CommentMenuLambda index from 0 to 4, one per action.
                        boolean changedReply = composer.changedInstance(viewModel) | composer.changedInstance(comment);
                        Object replyAction = composer.rememberedValue();
                        if (changedReply || replyAction == empty) {
                            replyAction = new CommentMenuLambda(viewModel, comment, sheetVisible, 0);
                            composer.updateRememberedValue(replyAction);
                        }
                        Function0 onReply = (Function0) replyAction;
                        items.add(new MenuAction("\u56de\u590d", IconName.CHAT, onReply, null, null, false, 120));
                        // Non-owner branch: three more remembered handlers in a fixed slot order.
                        // The empty else group keeps the group structure the same for one's own
                        // comments.
                        if (!comment.isMine()) {
                            composer.startReplaceableGroup(355251994);
                            boolean changedReport = composer.changedInstance(viewModel) | composer.changedInstance(comment);
                            Object reportAction = composer.rememberedValue();
                            if (changedReport || reportAction == empty) {
                                reportAction = new CommentMenuLambda(viewModel, comment, sheetVisible, 1);
                                composer.updateRememberedValue(reportAction);
                            }
                            Function0 onReport = (Function0) reportAction;
                            items.add(new MenuAction("\u4e3e\u62a5\u8bc4\u8bba", IconName.REPORT, onReport, null, null, false, 120));
                            boolean changedAbuse = composer.changedInstance(viewModel) | composer.changedInstance(comment);
                            Object abuseAction = composer.rememberedValue();
                            if (changedAbuse || abuseAction == empty) {
                                abuseAction = new CommentMenuLambda(viewModel, comment, sheetVisible, 2);
                                composer.updateRememberedValue(abuseAction);
                            }
                            Function0 onAbuseReport = (Function0) abuseAction;
                            items.add(new MenuAction("\u7f51\u7edc\u66b4\u529b\u4e3e\u62a5", IconName.PRIVACY, onAbuseReport, null, null, false,
                                    120));
                            boolean changedBlock = composer.changedInstance(viewModel) | composer.changedInstance(comment);
                            Object blockAction = composer.rememberedValue();
                            if (changedBlock || blockAction == empty) {
                                blockAction = new CommentMenuLambda(viewModel, comment, sheetVisible, 3);
                                composer.updateRememberedValue(blockAction);
                            }
                            Function0 onBlock = (Function0) blockAction;
                            items.add(new MenuAction("\u5c4f\u853d\u8be5\u7528\u6237", IconName.CLOSE, onBlock, null, null, false, 120));
                        } else {
                            composer.startReplaceableGroup(-1879275624);
                        }
                        // Closes the ownership group. The next endGroup, after buildList, closes
                        // the outer list group.
                        composer.endGroup(false);
                        MenuItemList menuItems = ListUtils.buildList(items);
                        composer.endGroup(false);
                        ActionMenu.show(menuItems, null, null, composer, 0, 6);
                        // isMine() is checked again here. Ownership decides both the menu contents
                        // above and whether the delete button appears.
                        if (comment.isMine()) {
                            composer.startReplaceableGroup(1557915185);
                            boolean changedDelete = composer.changedInstance(viewModel) | composer.changedInstance(comment);
                            Object deleteAction = composer.rememberedValue();
                            if (changedDelete || deleteAction == empty) {
                                deleteAction = new CommentMenuLambda(viewModel, comment, sheetVisible, 4);
                                composer.updateRememberedValue(deleteAction);
                            }
                            // Full-width button with the DANGER tone, bound to the handler with
                            // index 4.
                            SheetButtons.fullButton("\u5220\u9664\u8bc4\u8bba", (Function0) deleteAction, typography, SizeModifiers.fillMaxWidth(modifier, 1.0f), false, false, null,
                                    ButtonTone.DANGER, false, null, composer, 12586374, 880);
                        } else {
                            composer.startReplaceableGroup(1043069761);
                        }
                        composer.endGroup(false);
                        // Closes the sheet column node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // User-actions sheet: a title showing the user's display name, then a two-item
                    // menu with block first and report second. The block label depends only on
                    // isBlocked(); the same remembered handler is used either way.
                    UserBlockInfo userInfo = (UserBlockInfo) first;
                    MutableState sheetVisible = (MutableState) second;
                    CommunityViewModel viewModel = (CommunityViewModel) third;
                    Composer composer = (Composer) composerArg;
                    int i = (Integer) flagsArg;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        Modifier sheetModifier = Padding2.paddingEachWithDefaults(Padding2.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 20.0f, 0.0f, 2), 0.0f, 24.0f, 0.0f, 20.0f, 5);
                        MeasurePolicy columnPolicy = BoxLayout.measurePolicy(new uy(12.0f, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap compVal = composer.compositionContext();
                        Modifier modifierThen = ComposeUtils.composed(composer, sheetModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, columnPolicy);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, compVal);
                        Integer numValueOf = Integer.valueOf(compositeKeyHash);
                        ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, numValueOf);
                        ComposeNodeSetter.end(composer);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, modifierThen);
                        String title = userInfo.user().displayName();
                        TextAppearance titleStyle = AppTypography.current.title;
                        TextViews.showText(title, null, SheetColors.TITLE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912,
                                131066);
                        String blockLabel = userInfo.isBlocked() ? "\u5df2\u5c4f\u853d\u8be5\u7528\u6237" : "\u5c4f\u853d\u8be5\u7528\u6237";
                        // Keyed on the sheet state as well as the view model and user info,
                        // whereas case 8 keys only on the latter two.
                        boolean changedBlock = composer.changed(sheetVisible) | composer.changedInstance(viewModel) | composer.changedInstance(userInfo);
                        Object blockAction = composer.rememberedValue();
                        if (changedBlock || blockAction == empty) {
                            blockAction = new UserMenuLambda(viewModel, userInfo, sheetVisible, 0);
                            composer.updateRememberedValue(blockAction);
                        }
                        Function0 onBlock = (Function0) blockAction;
                        MenuAction blockItem = new MenuAction(blockLabel, IconName.CLOSE, onBlock, null, null, false, 120);
                        boolean changedReport = composer.changed(sheetVisible) | composer.changedInstance(viewModel) | composer.changedInstance(userInfo);
                        Object reportAction = composer.rememberedValue();
                        if (changedReport || reportAction == empty) {
                            reportAction = new UserMenuLambda(viewModel, userInfo, sheetVisible, 1);
                            composer.updateRememberedValue(reportAction);
                        }
                        // A fixed two-element array, so listOf keeps the block item at index 0.
                        MenuAction[] actions = new MenuAction[2];
                        actions[0] = blockItem;
                        Function0 onReport = (Function0) reportAction;
                        actions[1] = new MenuAction("\u4e3e\u62a5\u7528\u6237", IconName.REPORT, onReport, null, null, false, 120);
                        ActionMenu.show(ListUtils.listOf(actions), null, null, composer, 0, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Toolbar row with an optional leading button and, on the messages page only,
                    // a settings button. A null onBack opens an empty group instead, so the row's
                    // group structure is the same either way.
                    Function0 onBack = (Function0) third;
                    CommunityViewModel viewModel = (CommunityViewModel) first;
                    // Declared as ReadableState but cast from MutableState. Only getValue is used,
                    // and its result is cast to CommunityScreenState.
                    ReadableState screenState = (MutableState) second;
                    Composer composer = (Composer) composerArg;
                    int i = (Integer) flagsArg;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        MeasurePolicy rowPolicy = BoxLayout2.measurePolicy(LayoutHelper.ROW_SPACING_ARRANGEMENT, AlignmentCompanion.HORIZONTAL_START, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap compVal = composer.compositionContext();
                        Modifier modifierThen = ComposeUtils.composed(composer, modifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, rowPolicy);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, compVal);
                        Integer numValueOf = Integer.valueOf(compositeKeyHash);
                        ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, numValueOf);
                        ComposeNodeSetter.end(composer);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, modifierThen);
                        if (onBack == null) {
                            composer.startReplaceableGroup(-1009254730);
                        } else {
                            composer.startReplaceableGroup(-1009254729);
                            RecordPageComponents.RefreshButton(0, 2, onBack, composer, false);
                        }
                        composer.endGroup(false);
                        // Compares with the enum constant; any other page opens an empty group
                        // instead of the settings button.
                        if (((CommunityScreenState) screenState.getValue()).page == CommunityPage.MESSAGES) {
                            composer.startReplaceableGroup(-863837202);
                            boolean changedViewModel = composer.changedInstance(viewModel);
                            Object settingsAction = composer.rememberedValue();
                            if (changedViewModel || settingsAction == empty) {
                                // The settings handler is remembered against the view model
                                // instance only.
                                settingsAction = new ViewModelLambda(viewModel, 18);
                                composer.updateRememberedValue(settingsAction);
                            }
                            Function0 onSettings = (Function0) settingsAction;
                            ToolbarButtons.show(IconName.SETTINGS, "\u8bbe\u7f6e\u4e0e\u5e2e\u52a9", onSettings, null, 0L, false, composer, 54, 120);
                        } else {
                            composer.startReplaceableGroup(-1016640944);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    AccountChangeGuard guard = (AccountChangeGuard) first;
                    Long l = (Long) second;
                    ComposableLambda iconRes = (ComposableLambda) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Forwarding case. The Long capture is passed through as is, so a null reaches
                    // the screen as null.
                    NameScreenKt.NameScreen(guard, l, iconRes, composer, BitOps.spreadBits(385));
                    return unit;
                }
            case 12:
                {
                    ScopedData errorState = (ScopedData) first;
                    ThemeContext palette = (ThemeContext) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Forwards errorState, palette and content to LocalValues.provide with fixed
                    // flags.
                    LocalValues.provide(errorState, palette, content, composer, BitOps.spreadBits(1));
                    return unit;
                }
            case 13:
                {
                    Modifier writerId = (Modifier) first;
                    ChartState state = (ChartState) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    ContentUtil.renderChart(writerId, state, content, composer, BitOps.spreadBits(385));
                    return unit;
                }
            case 14:
                {
                    // Two-part column: a weighted area that lays out content, then a
                    // bottom-aligned padded area that renders themed content. Haptics and layout
                    // direction are read from composition locals before the inner nodes start.
                    // isRtl is true only for the Rtl direction.
                    ComposableLambda content = (ComposableLambda) first;
                    Function2 useCompositeRoot = (Function2) second;
                    ComposableLambda rememberAuthCheckRoutine = (ComposableLambda) third;
                    Composer composer = (Composer) composerArg;
                    int i = (Integer) flagsArg;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        MeasurePolicy columnLayoutRememberTopStartOverlay = BoxLayout.measurePolicy(LayoutHelper.OFFSET_MODIFIER, AlignmentCompanion.VERTICAL_TOP, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap compVal = composer.compositionContext();
                        Modifier modifierThen = ComposeUtils.composed(composer, modifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The four node setters are kept in locals because the two nested nodes
                        // below reuse them.
                        NodeSetter keyMeasure = ComposeLocals.scoreFactory29;
                        ComposeNodeSetter.set(keyMeasure, composer, columnLayoutRememberTopStartOverlay);
                        NodeSetter keyContext = ComposeLocals.scoreFactory28;
                        ComposeNodeSetter.set(keyContext, composer, compVal);
                        Integer numValueOf = Integer.valueOf(compositeKeyHash);
                        NodeSetter keyHash = ComposeLocals.zeroCounter;
                        ComposeNodeSetter.set(keyHash, composer, numValueOf);
                        ComposeNodeSetter.end(composer);
                        NodeSetter keyModifier = ComposeLocals.scoreFactory27;
                        ComposeNodeSetter.set(keyModifier, composer, modifierThen);
                        ChatViewModel haptics = (ChatViewModel) composer.consume(LocalValues.LocalHaptics);
                        boolean isRtl = composer.consume(LocalValues.LocalLayoutDirection) == FocusPoint.Rtl;
                        ColumnItemScope columnScope = ColumnItemScope.INSTANCE;
                        // The weighted area uses weight 1.0 with fill set to false.
                        Modifier modifierWeight = columnScope.weight(modifier, 1.0f, false);
                        Alignment topStart = AlignmentCompanion.TOP_START;
                        MeasurePolicy columnLayoutRememberStartTopOverlay = ColumnScope2.resolveTransform(topStart, false);
                        int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap compVal2 = composer.compositionContext();
                        Modifier modifierThen2 = ComposeUtils.composed(composer, modifierWeight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(keyMeasure, composer, columnLayoutRememberStartTopOverlay);
                        ComposeNodeSetter.set(keyContext, composer, compVal2);
                        // Applies the second node's key hash through the same key-hash setter the
                        // outer node used.
                        StringUtil.setCompositeHash(compositeKeyHash2, composer, keyHash, composer);
                        ComposeNodeSetter.set(keyModifier, composer, modifierThen2);
                        StringUtil.layoutWithScope(6, content, columnScope, composer, true);
                        // This area is aligned with VERTICAL_BOTTOM through the column scope and
                        // padded by ContentBox.DefaultSize.
                        Modifier modifierPaddingWithValues = Padding2.paddingWithValues(columnScope.align(modifier, AlignmentCompanion.VERTICAL_BOTTOM), ContentBox.DefaultSize);
                        MeasurePolicy columnLayoutRememberStartTopOverlay2 = ColumnScope2.resolveTransform(topStart, false);
                        int compositeKeyHash3 = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap compVal3 = composer.compositionContext();
                        Modifier modifierThen3 = ComposeUtils.composed(composer, modifierPaddingWithValues);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(keyMeasure, composer, columnLayoutRememberStartTopOverlay2);
                        ComposeNodeSetter.set(keyContext, composer, compVal3);
                        StringUtil.setCompositeHash(compositeKeyHash3, composer, keyHash, composer);
                        ComposeNodeSetter.set(keyModifier, composer, modifierThen3);
                        // Supplies a color and text style around a remembered lambda stored under
                        // a fixed key. The lambda captures haptics, useCompositeRoot, isRtl and
                        // the auth routine.
                        SharedFlowSupport.provideLocalValue(ColorDefaults3.colorAt(25, composer), TypographyDefaults.textStyleAt(9, composer), ComposeSupport2.rememberLambda(-1103927529, new ThemedContentLambda(haptics, useCompositeRoot, isRtl, rememberAuthCheckRoutine, 0), composer), composer, 384);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    SensorViewModel sensorViewModel = (SensorViewModel) first;
                    ChartConfig levelConfig = (ChartConfig) second;
                    SleepChartState sleepData = (SleepChartState) third;
                    Composer composer = (Composer) composerArg;
                    int i = (Integer) flagsArg;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        // Renders from the view model's current state and events, padded by
                        // FlowRunner.DEFAULT_PADDING, with sleepData.initial passed as the
                        // starting value.
                        ComposeStateFactory.INSTANCE.render(sensorViewModel.getState(), sensorViewModel.getEvents(), levelConfig, Padding2.paddingWithValues(modifier, FlowRunner.DEFAULT_PADDING), sleepData.initial, composer, 199680);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    ImageSource imageUrl = (ImageSource) first;
                    String usedMinutes = (String) second;
                    String sectionLabel = (String) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Forwards the image source and two strings with fixed flags.
                    ContentRenderer6.render(imageUrl, usedMinutes, sectionLabel, composer, BitOps.spreadBits(439));
                    return unit;
                }
            case 17:
                {
                    // Avatar sheet: a title, a two-item menu (onPick, then onReset) and a
                    // full-width cancel button. The handlers are keyed differently: onPick on the
                    // callback, onReset on the view model, and the cancel handler on nothing. The
                    // cancel handler is therefore built once, with the first sheetVisible.
                    Function0 onPickPhoto = (Function0) third;
                    ProfileViewModel viewModel = (ProfileViewModel) first;
                    MutableState sheetVisible = (MutableState) second;
                    Composer composer = (Composer) composerArg;
                    int i = (Integer) flagsArg;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        Modifier sheetModifier = Padding2.paddingEachWithDefaults(Padding2.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 20.0f, 0.0f, 2), 0.0f, 24.0f, 0.0f, 20.0f, 5);
                        MeasurePolicy columnPolicy = BoxLayout.measurePolicy(new uy(12.0f, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap compVal = composer.compositionContext();
                        Modifier modifierThen = ComposeUtils.composed(composer, sheetModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, columnPolicy);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, compVal);
                        Integer numValueOf = Integer.valueOf(compositeKeyHash);
                        ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, numValueOf);
                        ComposeNodeSetter.end(composer);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, modifierThen);
                        TypeScale typography = AppTypography.current;
                        TextAppearance titleStyle = typography.title;
                        TextViews.showText("\u66f4\u6362\u5934\u50cf", null, HeaderColors.TITLE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 390, 12582912, 131066);
                        boolean changedPick = composer.changed(onPickPhoto);
                        Object pickAction = composer.rememberedValue();
                        if (changedPick || pickAction == empty) {
                            pickAction = new PickerLambda(onPickPhoto, sheetVisible, 1);
                            composer.updateRememberedValue(pickAction);
                        }
                        Function0 onPick = (Function0) pickAction;
                        MenuAction pickItem = new MenuAction("\u4ece\u76f8\u518c\u9009\u62e9", IconName.CAMERA, onPick, null, null, false, 120);
                        boolean changedViewModel = composer.changedInstance(viewModel);
                        Object resetAction = composer.rememberedValue();
                        if (changedViewModel || resetAction == empty) {
                            resetAction = new PairLambda(21, viewModel, sheetVisible);
                            composer.updateRememberedValue(resetAction);
                        }
                        // A fixed two-element array keeps onPick above onReset in the menu.
                        MenuAction[] actions = new MenuAction[2];
                        actions[0] = pickItem;
                        Function0 onReset = (Function0) resetAction;
                        actions[1] = new MenuAction("\u6062\u590d\u9ed8\u8ba4\u5934\u50cf", IconName.PERSON, onReset, null, null, false, 120);
                        ActionMenu.show(ListUtils.listOf(actions), null, null, composer, 0, 6);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new StateToggleLambda(5, sheetVisible);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The cancel button is full width and uses the dismiss handler that was
                        // remembered once above.
                        SheetButtons.fullButton("\u53d6\u6d88", (Function0) dismissAction, typography, SizeModifiers.fillMaxWidth(modifier, 1.0f), false, false, null, null, false, null, composer,
                                3510, 1008);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    GuideFilmData data = (GuideFilmData) first;
                    HistoryCategory texts = (HistoryCategory) second;
                    Function0 exitApp = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Forwards the film data, texts and exit callback with fixed flags.
                    GuideFilmUtils.showGuideFilm(data, texts, exitApp, composer, BitOps.spreadBits(385));
                    return unit;
                }
            case 19:
                {
                    // AI consent block: a bordered, toggleable card holding a checkbox and a
                    // caption, followed by an agree button and a decline button. The card's colors
                    // follow checked. When checked, it uses accentSurface with a 0.6-alpha accent
                    // border; otherwise it uses the default background with the outline color.
                    MutableState checked = (MutableState) first;
                    AiConsentState consentState = (AiConsentState) second;
                    // Read before the skip check, so it is evaluated even when the body is
                    // skipped.
                    boolean confirming = consentState.confirming;
                    ConsentButtons buttons = (ConsentButtons) third;
                    Composer composer = (Composer) composerArg;
                    int i = (Integer) flagsArg;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        RoundedShape shape = Shapes.rounded(18.0f);
                        Modifier cardModifier = BorderModifiers.border(OnboardingUtils.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0f), shape),
                                ((Boolean) checked.getValue()).booleanValue() ? Palette.accentSurface : ColorUtils.DEFAULT_BACKGROUND, BasicShapes.RECTANGLE), 1.0f,
                                ((Boolean) checked.getValue()).booleanValue() ? ColorUtils.withAlpha(0.6f, Palette.accent) : Palette.outline, shape);
                        // The unboxed value is passed to toggleable; checked.getValue() is read
                        // several more times in this body.
                        boolean booleanValue = (Boolean) checked.getValue();
                        SemanticRole role = new SemanticRole(1);
                        boolean changedChecked = composer.changed(checked);
                        Object toggleAction = composer.rememberedValue();
                        if (changedChecked || toggleAction == empty) {
                            // The toggle handler is keyed on the state object, so the same
                            // MutableState keeps the same handler.
                            toggleAction = new StateSetterLambda(16, checked);
                            composer.updateRememberedValue(toggleAction);
                        }
                        // Wrapping order: toggleable on the card, then a minimum size of 56, then
                        // the four padding values, then the test tag.
                        Modifier rowModifier = TestTagModifier.withLabel(Padding2.paddingEach(SizeModifiers.defaultMinSize(ToggleModifiers.toggleable(cardModifier, booleanValue, false, role, (Function1) toggleAction, 10), 56.0f, 0.0f, 2),
                                6.0f, 4.0f, 16.0f, 4.0f), "health_ai_consent_check");
                        Alignment.Vertical rowAlignment = AlignmentCompanion.HORIZONTAL_END;
                        MeasurePolicy rowPolicy = BoxLayout2.measurePolicy(new uy(4.0f, true, new cu(2)), rowAlignment, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap compVal = composer.compositionContext();
                        Modifier modifierThen = ComposeUtils.composed(composer, rowModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, rowPolicy);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, compVal);
                        Integer numValueOf = Integer.valueOf(compositeKeyHash);
                        ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, numValueOf);
                        ComposeNodeSetter.end(composer);
                        ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, modifierThen);
                        CheckboxView.show((Boolean) checked.getValue(), null, Padding2.padding(modifier, 12.0f), false, CheckboxColorsFactory.colors(Palette.accent, Palette.onAccent, 0L, composer, 60),
                                composer, 432, 40);
                        TextAppearance consentStyle = TextStyles.caption;
                        long textColor = Palette.textPrimary;
                        TextViews.showText("\u6211\u5df2\u4e86\u89e3\uff0c\u540c\u610f\u628a\u4e0a\u9762\u7684\u5185\u5bb9\u4ea4\u7ed9 NovaAssist \u5904\u7406",
                                new LayoutWeightElement(1.0f, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, consentStyle, composer,
                                390, 12582912, 131064);
                        // Closes the row, so the buttons below are emitted after the card rather
                        // than inside it.
                        composer.endGroup(true);
                        String label = confirming ? "\u6b63\u5728\u786e\u8ba4" : "\u5f00\u542f AI \u7ba1\u5bb6";
                        // Enabled needs all three conditions: checked, ready and not confirming.
                        // For example, checked=true with ready=false stays disabled while the
                        // label remains the idle one.
                        ActionButton3.showActionButton(384, 16, buttons.onAgree, composer, TestTagModifier.withLabel(modifier, "health_ai_agree"), label, (Boolean) checked.getValue() && consentState.ready && !confirming,
                                false);
                        // The decline button's last argument is a fixed false; it does not follow
                        // confirming.
                        ActionButton3.showSecondaryButton(390, 8, buttons.onDecline, composer, SizeModifiers.fillMaxWidth(modifier, 1.0f), "\u6682\u4e0d\u5f00\u542f", false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    IconName icon = (IconName) first;
                    String title = (String) second;
                    String value = (String) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Forwards the icon, title and value with fixed flags.
                    InfoRows.iconInfoRow(icon, title, value, composer, BitOps.spreadBits(439));
                    return unit;
                }
            case 21:
                {
                    String label = (String) first;
                    Function1 onSelect = (Function1) second;
                    OptionItem option = (OptionItem) third;
                    Composer composer = (Composer) composerArg;
                    int i = (Integer) flagsArg;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        // Keyed on the onSelect callback and the option instance; SwitchAction
                        // receives both.
                        boolean zChanged = composer.changed(onSelect) | composer.changedInstance(option);
                        Object itthen = composer.rememberedValue();
                        if (zChanged || itthen == empty) {
                            itthen = new SwitchAction(9, onSelect, option);
                            composer.updateRememberedValue(itthen);
                        }
                        SheetButtons.textButton(label, (Function0) itthen, AppTypography.current, null, false, null, null, false, composer, 384, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    ReviewPlan reviewPlan = (ReviewPlan) first;
                    Set handDetails = (Set) second;
                    CalendarHistoryStore2 handStatus = (CalendarHistoryStore2) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Forwards the plan, the Set and the store with fixed flags.
                    CalendarPlanUi.renderHealthCalendarYesterday(reviewPlan, handDetails, handStatus, composer, BitOps.spreadBits(1));
                    return unit;
                }
            case 23:
                {
                    Section sectionHeader = (Section) first;
                    String headerText = (String) second;
                    PlanActions actions = (PlanActions) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Forwards the section, header text and actions with fixed flags.
                    HealthPlanScreenKt.showStatusMessage(sectionHeader, headerText, actions, composer, BitOps.spreadBits(1));
                    return unit;
                }
            // Indices 24–28 delegate to the private bodies, each of which does its own capture
            // casts.
            case 24:
                return StewardSingleChoiceEntry$lambda$1(composerArg, flagsArg);
            case 25:
                return StewardSingleChoiceEntry$lambda$2(composerArg, flagsArg);
            case 26:
                return StewardMultiChoiceEntry$lambda$3(composerArg, flagsArg);
            case 27:
                return StewardUrgentEntry$lambda$7(composerArg, flagsArg);
            case 28:
                return StewardUrgentEntry$lambda$8(composerArg, flagsArg);
            default:
                {
                    // Reminder-save button, reached for every index above 28 and every negative
                    // index. It is enabled only when settings exist, differ from
                    // settingsSnapshot.key, the snapshot is not pending and nothing is being
                    // submitted.
                    ComposeState composeState = (ComposeState) first;
                    RetryHolder retryHolder = (RetryHolder) second;
                    SettingsSnapshot settingsSnapshot = (SettingsSnapshot) third;
                    Composer composer = (Composer) composerArg;
                    int i = (Integer) flagsArg;
                    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        String str = composeState.submitting ? "\u6b63\u5728\u4fdd\u5b58" : "\u4fdd\u5b58\u63d0\u9192\u65b9\u5f0f";
                        // onRetry is cast to Function0, so a value of another type throws at this
                        // cast.
                        Function0 onSave = (Function0) retryHolder.onRetry;
                        // A null snapshot yields null settings. The null test in z then
                        // short-circuits before settingsSnapshot.key is read.
                        NotificationSettings notificationSettings = settingsSnapshot != null ? settingsSnapshot.settings : null;
                        // Worked cases: settings null gives false; settings equal to key gives
                        // false; settings that differ, with the snapshot not pending and not
                        // submitting, gives true.
                        boolean z = (notificationSettings == null || Objects2.nullSafeEquals(notificationSettings, settingsSnapshot.key) || settingsSnapshot.isPending() || composeState.submitting) ? false : true;
                        ActionButton3.showActionButton(0, 20, onSave, composer, null, str, z, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The parameters match the layout that cases 10 and 17 read: first is a view model, second a
     * MutableState and third a Function0.
     */
    public ComposeBlockLambda3(Function0 third, BaseViewModel first, MutableState second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    // The first argument is not used.
    public ComposeBlockLambda3(int unusedTag, int caseIndex, Object first, Object second, Object third) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General constructor. The caller's caseIndex must match the capture types that the chosen
     * case casts.
     */
    public ComposeBlockLambda3(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
