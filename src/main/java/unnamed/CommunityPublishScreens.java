package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public abstract class CommunityPublishScreens {
    /**
     * Six shared lambda wrappers, built once at class load. Each has its own fixed key and a
     * StoreMessageContent chosen by an index from 10 to 15.
     */
    public static final ComposableLambda10 composableLambda10 = new ComposableLambda10(-1752485833, false, new StoreMessageContent(10));
    public static final ComposableLambda10 composableLambda11 = new ComposableLambda10(-1401591159, false, new StoreMessageContent(11));
    public static final ComposableLambda10 composableLambda12 = new ComposableLambda10(-913276438, false, new StoreMessageContent(12));
    public static final ComposableLambda10 composableLambda13 = new ComposableLambda10(1920979409, false, new StoreMessageContent(13));
    public static final ComposableLambda10 composableLambda14 = new ComposableLambda10(2100828990, false, new StoreMessageContent(14));
    public static final ComposableLambda10 composableLambda15 = new ComposableLambda10(-1622587131, false, new StoreMessageContent(15));

    /**
     * state occupies parameter slot 0 and viewModel slot 1 in the packed change bits. The caller's
     * changed value is kept unmodified for the restart callback, while the local i gathers what
     * this call learns about each argument.
     */
    public static final void CommunityPublishContent(final CommunityComposerState state, final CommunityViewModel viewModel, Composer composer, final int changed) {
        composer.startRestartGroup(959935526);
        int i;
        // state is compared only when the caller left slot 0 undecided, meaning bits 2 and 4 (mask
        // 6) are both clear. In that case 4 is added if the instance differs from the last call
        // and 2 if it is the same.
        if ((changed & 6) == 0) {
            i = changed | (composer.changedInstance(state) ? 4 : 2);
        } else {
            i = changed;
        }
        // viewModel uses bits 16 and 32 in the same way. With both arguments unchanged and bit 1
        // clear, i & 19 is 2 | 16 = 18, so the second argument to shouldExecute is false; bit 1 of
        // i is passed to it separately as the first argument.
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            // The context is read on every run, so a different context instance also rebuilds the
            // launcher callback below.
            final Context context = (Context) composer.consume(ContextLocal.LOCAL_CONTEXT);
            // rememberedValue takes no key, so each block reads the next cached slot purely by
            // call order and compares it by identity with the shared empty sentinel. These blocks
            // must therefore run in the same order every time. A new object is built and stored
            // only on a first run or when one of a block's listed inputs has changed.
            Object objT = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (objT == empty) {
                // The scope depends on no input, so it is created once and never rebuilt.
                objT = ComposeStateHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(objT);
            }
            final CoroutineScope scope = (CoroutineScope) objT;
            Object objT2 = composer.rememberedValue();
            if (objT2 == empty) {
                // importing starts as false and history starts as null, and both are created only
                // once. The launcher callback receives both, and the launch action also receives
                // history, so they share the same state objects.
                objT2 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(objT2);
            }
            final StateValue importing = (ValueProvider3) objT2;
            Object objT3 = composer.rememberedValue();
            if (objT3 == empty) {
                objT3 = StateFactory.createState(null);
                composer.updateRememberedValue(objT3);
            }
            final ValueProvider3 history = (ValueProvider3) objT3;
            StateKey stateKey2 = new StateKey(9);
            // The launcher callback is rebuilt when viewModel, scope or context is a different
            // instance. history and importing need no check because their remembered objects never
            // change after the first run.
            boolean changed2 = composer.changedInstance(viewModel) | composer.changedInstance(scope) | composer.changedInstance(context);
            Object objT4 = composer.rememberedValue();
            if (changed2 || objT4 == empty) {
                StateLambda stateLambda = new StateLambda(viewModel, scope, history, importing, context, 3);
                composer.updateRememberedValue(stateLambda);
                objT4 = stateLambda;
            }
            // rememberLauncher receives the key and the cached callback. The bridge it returns
            // feeds the SwitchingLambda below, so a new bridge instance also rebuilds that action.
            LauncherBridge bridge = PayloadHeaderParser.rememberLauncher(stateKey2, (Action1) objT4, composer);
            // The importing flag is read here and becomes the second argument of
            // PostEditorContent.
            boolean boolAt = (Boolean) importing.getValue();
            ComposeSource composeSourceNavEntrySharedUi = viewModel.profileSource;
            boolean changed3 = composer.changedInstance(viewModel);
            Object objT5 = composer.rememberedValue();
            if (changed3 || objT5 == empty) {
                // The four ViewModelIndexLambda objects differ only by their index (0, 1, 2 and
                // 3), and each depends only on the viewModel instance.
                objT5 = new ViewModelIndexLambda(viewModel, 0);
                composer.updateRememberedValue(objT5);
            }
            Action1 suspendFunction1 = (Action1) objT5;
            boolean changed4 = composer.changedInstance(viewModel);
            Object objT6 = composer.rememberedValue();
            if (changed4 || objT6 == empty) {
                objT6 = new ViewModelIndexLambda(viewModel, 1);
                composer.updateRememberedValue(objT6);
            }
            Action1 suspendFunction12 = (Action1) objT6;
            boolean changed5 = composer.changedInstance(viewModel) | composer.changedInstance(bridge);
            Object objT7 = composer.rememberedValue();
            if (changed5 || objT7 == empty) {
                // The launch action captures viewModel, the bridge and the shared history state.
                // It is rebuilt when viewModel or bridge changes.
                objT7 = new SwitchingLambda(viewModel, bridge, history, 23);
                composer.updateRememberedValue(objT7);
            }
            Action supplier = (Action) objT7;
            // composerController is read again before each of the following bindings. Each binding
            // is rebuilt only when that controller instance changes; a new viewModel holding the
            // same controller keeps them.
            ComposerViewModel composerViewModel = viewModel.composerController;
            boolean changedInstance = composer.changedInstance(composerViewModel);
            Object objT8 = composer.rememberedValue();
            if (changedInstance || objT8 == empty) {
                // Each handler object pairs its target with a member name and a signature string.
                // Here removeImage, which takes a String, becomes a one-argument Action1.
                objT8 = new PendingActionHandler(1, composerViewModel, ComposerViewModel.class, "removeImage", "removeImage(Ljava/lang/String;)V", 0, 28);
                composer.updateRememberedValue(objT8);
            }
            Action1 suspendFunction13 = (Action1) objT8;
            ComposerViewModel composerViewModel2 = viewModel.composerController;
            boolean changedInstance2 = composer.changedInstance(composerViewModel2);
            Object objT9 = composer.rememberedValue();
            if (changedInstance2 || objT9 == empty) {
                // moveImage takes a String and an int, so it is wrapped as a two-argument
                // BinaryOperation rather than an Action1.
                objT9 = new LambdaAdapter(2, composerViewModel2, ComposerViewModel.class, "moveImage", "moveImage(Ljava/lang/String;I)V", 0, 7);
                composer.updateRememberedValue(objT9);
            }
            BinaryOperation binaryOperation = (BinaryOperation) objT9;
            ComposerViewModel composerViewModel3 = viewModel.composerController;
            boolean changedInstance3 = composer.changedInstance(composerViewModel3);
            Object objT10 = composer.rememberedValue();
            if (changedInstance3 || objT10 == empty) {
                objT10 = new PendingActionHandler(1, composerViewModel3, ComposerViewModel.class, "topic", "topic(Lcom/obvato/android/community/CommunityTopic;)V", 0, 29);
                composer.updateRememberedValue(objT10);
            }
            Action1 suspendFunction14 = (Action1) objT10;
            ComposerViewModel composerViewModel4 = viewModel.composerController;
            boolean changedInstance4 = composer.changedInstance(composerViewModel4);
            Object objT11 = composer.rememberedValue();
            if (changedInstance4 || objT11 == empty) {
                objT11 = new ViewModelFunctionRef(1, composerViewModel4, ComposerViewModel.class, "audience", "audience(Lcom/obvato/android/community/CommunityAudience;)V", 0, 0);
                composer.updateRememberedValue(objT11);
            }
            Action1 suspendFunction15 = (Action1) objT11;
            ComposerViewModel composerViewModel5 = viewModel.composerController;
            boolean changedInstance5 = composer.changedInstance(composerViewModel5);
            Object objT12 = composer.rememberedValue();
            if (changedInstance5 || objT12 == empty) {
                objT12 = new ViewModelFunctionRef(1, composerViewModel5, ComposerViewModel.class, "protection", "protection(Lcom/obvato/android/community/CommunityProtection;)V", 0, 1);
                composer.updateRememberedValue(objT12);
            }
            Action1 suspendFunction16 = (Action1) objT12;
            ComposerViewModel composerViewModel6 = viewModel.composerController;
            boolean changedInstance6 = composer.changedInstance(composerViewModel6);
            Object objT13 = composer.rememberedValue();
            if (changedInstance6 || objT13 == empty) {
                objT13 = new ViewModelFunctionRef(1, composerViewModel6, ComposerViewModel.class, "ai", "ai(Z)V", 0, 2);
                composer.updateRememberedValue(objT13);
            }
            Action1 suspendFunction17 = (Action1) objT13;
            ComposerViewModel composerViewModel7 = viewModel.composerController;
            boolean changedInstance7 = composer.changedInstance(composerViewModel7);
            Object objT14 = composer.rememberedValue();
            if (changedInstance7 || objT14 == empty) {
                objT14 = new PendingActionHandler(1, composerViewModel7, ComposerViewModel.class, "personalHealth", "personalHealth(Z)V", 0, 21);
                composer.updateRememberedValue(objT14);
            }
            Action1 suspendFunction18 = (Action1) objT14;
            ComposerViewModel composerViewModel8 = viewModel.composerController;
            boolean changedInstance8 = composer.changedInstance(composerViewModel8);
            Object objT15 = composer.rememberedValue();
            if (changedInstance8 || objT15 == empty) {
                objT15 = new PendingActionHandler(1, composerViewModel8, ComposerViewModel.class, "associations", "associations(Lcom/obvato/android/community/AssociationKind;)V", 0, 22);
                composer.updateRememberedValue(objT15);
            }
            Action1 suspendFunction19 = (Action1) objT15;
            ComposerViewModel composerViewModel9 = viewModel.composerController;
            boolean changedInstance9 = composer.changedInstance(composerViewModel9);
            Object objT16 = composer.rememberedValue();
            if (changedInstance9 || objT16 == empty) {
                objT16 = new PendingActionHandler(1, composerViewModel9, ComposerViewModel.class, "association", "association(Lcom/obvato/android/community/CommunityAssociation;)V", 0, 23);
                composer.updateRememberedValue(objT16);
            }
            Action1 suspendFunction110 = (Action1) objT16;
            boolean changed6 = composer.changedInstance(viewModel);
            Object objT17 = composer.rememberedValue();
            if (changed6 || objT17 == empty) {
                objT17 = new ViewModelIndexLambda(viewModel, 2);
                composer.updateRememberedValue(objT17);
            }
            Action1 suspendFunction111 = (Action1) objT17;
            boolean changed7 = composer.changedInstance(viewModel);
            Object objT18 = composer.rememberedValue();
            if (changed7 || objT18 == empty) {
                objT18 = new ViewModelIndexLambda(viewModel, 3);
                composer.updateRememberedValue(objT18);
            }
            Action1 suspendFunction112 = (Action1) objT18;
            ComposerViewModel composerViewModel10 = viewModel.composerController;
            boolean changedInstance10 = composer.changedInstance(composerViewModel10);
            Object objT19 = composer.rememberedValue();
            if (changedInstance10 || objT19 == empty) {
                // prepareHealth takes no arguments and is wrapped as a zero-argument Action.
                // refreshHealthCandidates, publish, confirmResult and retryOriginal below are
                // wrapped the same way.
                objT19 = new CommunityStateUpdater(0, composerViewModel10, ComposerViewModel.class, "prepareHealth", "prepareHealth()V", 0, 8);
                composer.updateRememberedValue(objT19);
            }
            Action supplier2 = (Action) objT19;
            ComposerViewModel composerViewModel11 = viewModel.composerController;
            boolean changedInstance11 = composer.changedInstance(composerViewModel11);
            Object objT20 = composer.rememberedValue();
            if (changedInstance11 || objT20 == empty) {
                objT20 = new CommunityStateUpdater(0, composerViewModel11, ComposerViewModel.class, "refreshHealthCandidates", "refreshHealthCandidates()V", 0, 9);
                composer.updateRememberedValue(objT20);
            }
            Action supplier3 = (Action) objT20;
            ComposerViewModel composerViewModel12 = viewModel.composerController;
            boolean changedInstance12 = composer.changedInstance(composerViewModel12);
            Object objT21 = composer.rememberedValue();
            if (changedInstance12 || objT21 == empty) {
                objT21 = new PendingActionHandler(1, composerViewModel12, ComposerViewModel.class, "preview", "preview(Z)V", 0, 24);
                composer.updateRememberedValue(objT21);
            }
            Action1 suspendFunction113 = (Action1) objT21;
            ComposerViewModel composerViewModel13 = viewModel.composerController;
            boolean changedInstance13 = composer.changedInstance(composerViewModel13);
            Object objT22 = composer.rememberedValue();
            if (changedInstance13 || objT22 == empty) {
                objT22 = new PendingActionHandler(1, composerViewModel13, ComposerViewModel.class, "confirmSensitive", "confirmSensitive(Z)V", 0, 25);
                composer.updateRememberedValue(objT22);
            }
            Action1 suspendFunction114 = (Action1) objT22;
            ComposerViewModel composerViewModel14 = viewModel.composerController;
            boolean changedInstance14 = composer.changedInstance(composerViewModel14);
            Object objT23 = composer.rememberedValue();
            if (changedInstance14 || objT23 == empty) {
                objT23 = new PendingActionHandler(1, composerViewModel14, ComposerViewModel.class, "confirmDisclosure", "confirmDisclosure(Z)V", 0, 26);
                composer.updateRememberedValue(objT23);
            }
            Action1 suspendFunction115 = (Action1) objT23;
            ComposerViewModel composerViewModel15 = viewModel.composerController;
            boolean changedInstance15 = composer.changedInstance(composerViewModel15);
            Object objT24 = composer.rememberedValue();
            if (changedInstance15 || objT24 == empty) {
                objT24 = new CommunityStateUpdater(0, composerViewModel15, ComposerViewModel.class, "publish", "publish()V", 0, 10);
                composer.updateRememberedValue(objT24);
            }
            Action supplier4 = (Action) objT24;
            ComposerViewModel composerViewModel16 = viewModel.composerController;
            boolean changedInstance16 = composer.changedInstance(composerViewModel16);
            Object objT25 = composer.rememberedValue();
            if (changedInstance16 || objT25 == empty) {
                objT25 = new CommunityStateUpdater(0, composerViewModel16, ComposerViewModel.class, "confirmResult", "confirmResult()V", 0, 11);
                composer.updateRememberedValue(objT25);
            }
            Action supplier5 = (Action) objT25;
            ComposerViewModel composerViewModel17 = viewModel.composerController;
            boolean changedInstance17 = composer.changedInstance(composerViewModel17);
            Object objT26 = composer.rememberedValue();
            if (changedInstance17 || objT26 == empty) {
                objT26 = new CommunityStateUpdater(0, composerViewModel17, ComposerViewModel.class, "retryOriginal", "retryOriginal()V", 0, 12);
                composer.updateRememberedValue(objT26);
            }
            Action supplier6 = (Action) objT26;
            boolean changed8 = composer.changedInstance(viewModel);
            Object objT27 = composer.rememberedValue();
            if (changed8 || objT27 == empty) {
                // replaceWithHealthShare and post bind to the CommunityViewModel itself rather
                // than to its composerController, so they are rebuilt when viewModel changes.
                objT27 = new CommunityStateUpdater(0, viewModel, CommunityViewModel.class, "replaceWithHealthShare", "replaceWithHealthShare$app()V", 0, 13);
                composer.updateRememberedValue(objT27);
            }
            Action supplier7 = (Action) objT27;
            boolean changed9 = composer.changedInstance(viewModel);
            Object objT28 = composer.rememberedValue();
            if (changed9 || objT28 == empty) {
                objT28 = new PendingActionHandler(1, viewModel, CommunityViewModel.class, "post", "post$app(Ljava/lang/String;)V", 0, 27);
                composer.updateRememberedValue(objT28);
            }
            // The 24 handlers are passed by position, so swapping two of the same type would still
            // compile but wire the wrong actions. i & 14 forwards only state's slot 0 flags,
            // because state is also PostEditorContent's first parameter.
            PostComposer.PostEditorContent(state, boolAt, composeSourceNavEntrySharedUi, new CommunityComposerActions(suspendFunction1, suspendFunction12, supplier, suspendFunction13, binaryOperation, suspendFunction14, suspendFunction15, suspendFunction16, suspendFunction17, suspendFunction18, suspendFunction19, suspendFunction110, suspendFunction111, suspendFunction112, supplier2, supplier3, suspendFunction113, suspendFunction114, suspendFunction115, supplier4, supplier5, supplier6, supplier7, (Action1) objT28), composer, i & 14);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a handle, its callback captures state, viewModel and the
        // caller's original changed value rather than i.
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            requestHandle.callback = new DelegatingFunction(state, viewModel, changed, 6);
        }
    }

    /**
     * The parameter slots follow the order label, selected, enabled, onClick, even though changed
     * and onClick come first in the signature. Unlike the other two composables here, all four
     * slots are compared on every call without first checking changed.
     */
    public static final void ActionButtonLabel(final int changed, final Action onClick, Composer composer, final String label, final boolean selected, final boolean enabled) {
        int i2;
        composer.startRestartGroup(-1256541877);
        i2 = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 1171 masks bit 1 plus the "same" bit of each slot (2 + 16 + 128 + 1024 = 1170). i2 &
        // 1171 equals 1170 only when all four arguments are unchanged and bit 1 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // The whole row, not just the radio control, carries the selection modifier with
            // selected, enabled, onClick and SemanticRole(3). The row fills the width and is given
            // a heightIn of 48.
            Modifier selectableModifier = ButtonHelper.selectable(AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 48.0f, 0.0f, 2), selected, enabled, new SemanticRole(3), onClick, 8);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy dateFormatStateA = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, centerVertically, composer, 48);
            // The compound key hash, the composition locals and the materialized modifier are
            // gathered before the node starts. They are applied afterwards in a fixed order:
            // measure policy, locals, key hash, pending updates, then the modifier.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState composeScopeStateM = composer.currentCompositionLocalMap();
            Modifier chainedStepE = ComposeRememberHelper.materializeModifier(composer, selectableModifier);
            // Emit the row node holding the radio button and its label
            composer.startReusableNode();
            // While the composer is inserting, a node is created from UiNodeFactory.CONSTRUCTOR;
            // otherwise useNode takes the existing one. Both paths then go through the same
            // setters.
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, dateFormatStateA);
            ComposeNodeSetter.set(NodeSetters.SET_LOCAL_MAP, composer, composeScopeStateM);
            Integer keyHash = hashCode;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
            ComposeNodeSetter.applyPending(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, chainedStepE);
            // The shifts move each argument's flags into the control's own slots. selected's bits
            // 16/32 shift right by 3 into slot 0 (2/4), and enabled's bits 128/256 shift left by 3
            // into slot 3 (1024/2048). For example, a changed selected (32) becomes 4.
            RatingComposables.RatingSelector(selected, null, null, enabled, HealthComparisonComponents.radioButtonColors(ActionTextDefaults.DEFAULT, 0L, composer, 14), composer, ((i2 >> 3) & 14) | 48 | ((i2 << 3) & 7168), 36);
            TextStyle bodyStyle = TypographyTokens.BODY_STYLE;
            long textColor = TypographyTokens.TEXT_COLOR;
            // The label gets weight 1 with fill, so it takes the rest of the row, plus 4 units of
            // leading padding. i2 & 14 keeps label's own slot 0 flags for the Text call.
            TextComposables.Text(label, HealthRecordMapper.paddingEach(new LayoutWeightElement(1.0f, true), 4.0f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, (i2 & 14) | 384, 12582912, 131064);
            // end(true) closes the node opened by startReusableNode, so the control and the label
            // must be emitted between these two calls.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            // The restart callback captures the caller's original changed value, not i2.
            requestHandle.callback = new ActionButtonLambda(label, selected, enabled, onClick, changed, 0);
        }
    }

    /**
     * i2 is a defaults mask in which bit 4 means enabled was omitted. In that case enabled's slot
     * is marked with 384 instead of being compared, and the body uses true.
     */
    public static final void SelectableOption(final String label, final boolean selected, boolean enabled, final Action1 onClick, Composer composer, final int i, final int i2) {
        composer.startRestartGroup(-477208137);
        // label is compared only when the caller left its slot undecided, whereas selected is
        // always compared.
        int i3 = ((i & 6) == 0 ? i | (composer.changed(label) ? 4 : 2) : i) | (composer.changed(selected) ? 32 : 16);
        int i4 = i2 & 4;
        int i5;
        if (i4 != 0) {
            i5 = i3 | 384;
        } else {
            i5 = i3 | (composer.changed(enabled) ? 256 : 128);
        }
        // The four slots sit at the same bit positions as in ActionButtonLabel, so the same
        // 1171/1170 test decides whether the body runs.
        int i6 = i5 | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(i6 & 1, (i6 & 1171) != 1170)) {
            // enabled defaults to true when not supplied
            if (i4 != 0) {
                // For example, a call with i2 = 4 shows an enabled checkbox even if enabled was
                // passed as false.
                enabled = true;
            }
            // toggleable receives an Action1 rather than an Action, together with SemanticRole(1),
            // so the whole row toggles. The rest of the row is built as in ActionButtonLabel.
            Modifier toggleableModifier = StewardComposables.toggleable(AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 48.0f, 0.0f, 2), selected, enabled, new SemanticRole(1), onClick, 8);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy dateFormatStateA = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState composeScopeStateM = composer.currentCompositionLocalMap();
            Modifier chainedStepE = ComposeRememberHelper.materializeModifier(composer, toggleableModifier);
            // Emit the row node holding the checkbox and its label
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, dateFormatStateA);
            ComposeNodeSetter.set(NodeSetters.SET_LOCAL_MAP, composer, composeScopeStateM);
            Integer keyHash = hashCode;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
            ComposeNodeSetter.applyPending(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, chainedStepE);
            // selected's flags move to slot 0 and enabled's to slot 3 of the checkbox call, using
            // the same shifts as the radio row.
            CheckboxViews.Checkbox(selected, null, null, enabled, StyleUtils.checkboxColors(ActionTextDefaults.DEFAULT, 0L, 0L, composer, 62), composer, ((i6 >> 3) & 14) | 48 | ((i6 << 3) & 7168), 36);
            TextStyle bodyStyle = TypographyTokens.BODY_STYLE;
            long textColor = TypographyTokens.TEXT_COLOR;
            TextComposables.Text(label, HealthRecordMapper.paddingEach(new LayoutWeightElement(1.0f, true), 4.0f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, (i6 & 14) | 384, 12582912, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            // Both i and i2 are captured, so a restart applies the same default for enabled again.
            requestHandle.callback = new ContentLambda15(label, selected, enabled, onClick, i, i2);
        }
    }

    /**
     * Returns a fixed Chinese label for each of the three visibility values. A null argument makes
     * the enum switch throw NullPointerException.
     */
    public static final String visibilityLabel(PostVisibility postVisibility) {
        switch (postVisibility) {
            case PUBLIC:
                return "公开，游客可见";
            case COMMUNITY_MEMBERS:
                return "社区用户可见";
            case ONLY_ME:
                return "仅自己可见";
            // Reached only for a constant not listed above: noBranchMatched is called, and null is
            // returned if that call comes back.
            default:
                MatchErrors.noBranchMatched();
                return null;
        }
    }

    /**
     * Interns MetadataKey objects by name in the shared registry. The first call for a name
     * creates and stores a key, and later calls return that same object. For example,
     * obtainInstance(A, "x") twice yields one instance, while a later obtainInstance(B, "x") with
     * B not equal to A throws IllegalStateException.
     */
    public static MetadataKey obtainInstance(ClassReference keyClass, String str) {
        HashMap registry = MetadataKey.registry;
        MetadataKey metadataKey;
        // The lookup, insert and type check all run under the registry's lock, so two concurrent
        // calls for a new name cannot both create a key.
        synchronized (registry) {
            Object obj = registry.get(str);
            if (obj == null) {
                obj = new MetadataKey(keyClass, str);
                registry.put(str, obj);
            }
            metadataKey = (MetadataKey) obj;
            if (!metadataKey.keyType.equals(keyClass)) {
                throw new IllegalStateException("Check failed.");
            }
        }
        return metadataKey;
    }

    /**
     * Returns true when the attribute is present in the Android resource namespace, even if its
     * value is empty, because getAttributeValue returns null only for an absent attribute.
     */
    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    /**
     * Runs a DecodeImageTask for uri and context through CoroutineLauncher.withContext on
     * DefaultDispatcher2.dispatcher. imageSelectionWorker is passed as the last argument, and
     * whatever withContext returns is returned as is.
     */
    public static final Object decodeImageUri(final Context context, final Uri uri, ImageSelectionWorker imageSelectionWorker) {
        DefaultDispatcher defaultDispatcher = IoDispatcher2.instance;
        return CoroutineLauncher.withContext(DefaultDispatcher2.dispatcher, new DecodeImageTask(uri, context, null), imageSelectionWorker);
    }

}
