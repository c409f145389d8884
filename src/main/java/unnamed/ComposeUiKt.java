/*
 * Jetpack Compose screens for a membership flow: a full-width toggle button, a fixed badge title,
 * a gradient tile holding an image, and a payment screen. The payment screen collects state from
 * three view models and shows one of four views: the session payment flow, a purchase result, an
 * orders list when loading failed, or the main membership page. Every composable here follows one
 * protocol: open a restart group, merge per-parameter change bits into a dirty mask, then either
 * run the body or skip to the group end, and finally close the group and attach a callback holding
 * the original arguments. Remembered objects live in positional slots, read with rememberedValue
 * and filled when the shared empty sentinel comes back, so the order of those calls must stay the
 * same across recompositions. Two ZigZag decoders and a char copy helper that unwraps
 * TextFieldCharSequence sit beside them.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.util.List;

public abstract class ComposeUiKt {

    /**
     * Built once in the static block below and shared by all readers; the int key and the false
     * flag are handed to ComposableLambda10 unchanged.
     */
    public static final ComposableLambda10 fallbackSpec;

    static {
        HealthActionLambda action = new HealthActionLambda(4);
        fallbackSpec = new ComposableLambda10(-142099155, false, action);
    }

    /**
     * Draws a full-width, pill-shaped button whose content is label and whose renderer gets
     * onAction as its first argument. checked is forwarded as the renderer's third argument and
     * falls back to true when the caller sets bit 2 of changedDefaults. The leading int pair
     * carries the caller's change mask and default mask, in that order.
     */
    public static final void showToggleRow(
        int changed,
        int changedDefaults,
        lx2 onAction,
        Composer composer,
        String label,
        boolean checked) {

        // Fails with a NullPointerException when onAction is null, before any group is opened, so
        // a null action never leaves a restart group half open.
        onAction.getClass();

        composer.startRestartGroup(-1622948196);
        // Each parameter owns a three-bit slot in dirty: 4 means the value differs from the last
        // composition and 2 means it matches. label uses bits 1 to 3; if the caller already filled
        // that slot (changed & 6 nonzero), its bits are kept instead of asking the composer.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // When bit 2 of changedDefaults is set, the checked slot is filled with 0x30 without
        // comparing the argument, because the value used will be the constant default rather than
        // what the caller passed.
        int defaultsBit = changedDefaults & 2;
        if (defaultsBit != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(checked) ? 32 : 16;
        }

        // onAction occupies bits 7 to 9, so its flag is 128 when it matches and 256 when it
        // changed.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }

        // Mask 0x93 keeps bit 0 and the low bit of each slot. Example: with label, checked and
        // onAction all unchanged, dirty = 2|16|128 = 146, so (dirty & 0x93) == 146 and the body
        // may be skipped. If label changed, dirty = 4|16|128 = 148, and 148 & 0x93 = 144, so the
        // body is asked to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The default is applied only inside the executed branch, so the restart callback
            // below still receives the caller's original checked and changedDefaults.
            if (defaultsBit != 0) {
                checked = true;
            }

            // Fifty percent rounding makes the short sides fully round, producing a pill.
            RoundedCornerShape shape = CornerShapes.cornerPercent(50);

            PaddingValuesImpl padding = ColorDefaults.contentPadding;

            // Button colors come from two shared constants; the two zero longs and the trailing 12
            // are passed through unchanged.
            ColorsHolder colors = ColorDefaults.buttonColors(
                ActionTextDefaults.buttonContainerColor,
                ActionTextDefaults.buttonContentColor,
                0L,
                0L,
                composer,
                12
            );

            // The renderer's own change mask is rebuilt from dirty. onAction's slot (bits 7 to 9)
            // is shifted right by 6 into slot 0, and checked's slot (bits 4 to 6) is shifted left
            // by 3 into slot 2, matching the renderer's argument order. Example: dirty = 4|32|256
            // = 292 gives (292 >> 6) & 0xe = 4 and (292 << 3) & 0x380 = 256, so both arrive as
            // changed. The fixed 0x30000030 sets bits in the slots of the modifier (second
            // argument) and of the remembered label lambda (tenth argument); 480 is passed through
            // unchanged.
            IconButtonLayout.render(
                onAction,
                AnimationSpecs2.heightIn(
                    AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                    56.0F,
                    0.0F,
                    2
                ),
                checked,
                shape,
                colors,
                null,
                null,
                null,
                null,
                ComposeSupport2.rememberLambda(-227311988, new LabelTextLambda(label, 7), composer),
                composer,
                dirty >> 6 & 0xe | 0x30000030 | dirty << 3 & 0x380,
                480
            );

        } else {
            // Nothing needs recomposing, so the content emitted earlier for this group is kept as
            // it is.
            composer.skipToGroupEnd();
        }

        // The callback is attached only when a handle comes back. It captures the original changed
        // and changedDefaults rather than dirty, so a restart recomputes the mask from scratch.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ErrorTextInvoker(label, checked, onAction, changed, changedDefaults, 2);
        }
    }
	
    /**
     * Shows the fixed badge text on a pill-shaped background, using the shared badge colors and
     * typography; it takes no values, only the caller's change mask.
     */
    public static final void showMemberTitle(
        int changed,
        Composer composer) {

        composer.startRestartGroup(1473521094);

        // With no parameters there is nothing to compare, so the body is asked to run whenever
        // changed is nonzero and may be skipped only when it is 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {

            long color = ActionTextDefaults.badgeTextColor;
            TextStyle style = DefaultTimeouts.typography.badgeStyle;
            long color2 = ActionTextDefaults.badgeBackgroundColor;

            EmptyModifier modifier = EmptyModifier.INSTANCE;

            RoundedCornerShape shape = CornerShapes.cornerPercent(50);

            // The background is applied before the symmetric padding of 14 and 6, so the colored
            // pill covers the padded area around the text, not just the text itself. The trailing
            // three ints are passed through unchanged.
            ComposeStyles.StyledTextField(
                "时光会员",
                HealthRecordMapper.paddingSymmetric(
                    OnboardingUtils.withBackground(modifier, color2, shape),
                    14.0F,
                    6.0F
                ),
                color,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                390,
                12582912,
                131064
            );

        } else {
            composer.skipToGroupEnd();
        }

        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            // A restart needs only the original change mask, since the badge has no other inputs.
            handle.callback = new IntLimit(changed, 25);
        }
    }

    /**
     * Draws a tile whose size is fraction, filled with a two-color sweep gradient, with the image
     * for index centered inside at 72 percent of that size. fraction is used directly as a size
     * value, not as a ratio.
     */
    public static final void showGradientPanel(
        int index,
        float fraction,
        Composer composer,
        int changed) {

        composer.startRestartGroup(-2017175806);

        // index takes slot 0 (bits 1 to 3); fraction's slot is never filled here, so its bits come
        // only from the caller's changed.
        int dirty = changed | ((composer.changedInt(index)) ? 4 : 2);

        // Mask 19 keeps bit 0 and the low bits of slots 0 and 1. With index and fraction both
        // marked as the same, dirty & 19 equals 18 (2 + 16), and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {

            EmptyModifier modifier = EmptyModifier.INSTANCE;

            Modifier padded = AnimationSpecs2.size(modifier, fraction);

            // The two gradient stops are boxed as Color2 so they can go into the List the brush
            // takes; index 0 holds the start color and index 1 the end color.
            Color2[] colors = new Color2[2];
            long startColor = ActionTextDefaults.gradientStartColor;
            colors[0] = new Color2(startColor);
            long endColor = ActionTextDefaults.gradientEndColor;
            colors[1] = new Color2(endColor);

            List colorList = MembershipOrderUiKt.listOf(colors);

            // The sweep gradient runs over the two stops; the null, long and infinite float
            // arguments are passed through unchanged.
            Gradient gradient = new SweepGradientBrush(
                colorList,
                null,
                9205357640488583168L,
                Float.POSITIVE_INFINITY
            );

            // The gradient background with the default shape wraps the sized modifier, so it fills
            // exactly the tile area.
            Modifier background = OnboardingUtils.applyBackground(
                padded,
                gradient,
                CornerShapes.defaultShape,
                4
            );

            // A center-aligned box policy places the single child image in the middle of the tile.
            MeasurePolicy layout = BoxLayout.measurePolicy(Alignments.CENTER, false);
            // The compound key hash, the current composition locals and the materialized modifier
            // are gathered before the node is opened, because they are written into it right
            // after.
            int hashCode = Long.hashCode(composer.compoundKeyHash);

            ComposeScopeState scope = composer.currentCompositionLocalMap();
            Modifier content = ComposeRememberHelper.materialize(composer, background);

            DefaultsHolder4.DEFAULT_VALUE.getClass();

            // A layout node is emitted by hand here. A new node is created only while the composer
            // is inserting; otherwise the existing one is reused. The end(true) below is the
            // matching close.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            // Node properties are written in a fixed order: measure policy, composition locals,
            // key hash, then updateNode, then the modifier. The image below is emitted only after
            // these writes, as the node's child.
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, layout);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scope);
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hashCode);
            ComposeNodeSetter.updateNode(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, content);

            // The image's change mask is index's slot taken from dirty (dirty & 14). The image
            // modifier uses 0.72 times fraction; for example, fraction 50 gives an image size of
            // 36 inside a tile of 50.
            ImageBox.render(
                DailyReportUi.loadImage(index, composer, dirty & 14),
                null,
                AnimationSpecs2.size(modifier, fraction * 0.72F),
                null,
                ContentScale.defaultScale,
                0.0F,
                null,
                composer,
                24632,
                104
            );

            // Closes the node opened by startReusableNode; every start here must be paired with
            // this end.
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            // The restart arguments are the original fraction, index and changed, not dirty.
            handle.callback = new GradientPanelRestart(fraction, index, changed, 0);
        }
    }

    /**
     * Entry screen for the membership purchase flow. It reads the orders view model's UI and error
     * states, the subscription view model's UI state and the session view model's stage. It then
     * shows, in this priority: the session payment flow when the stage is not NONE; the result
     * view when an order is being resumed or the step is RESULT or SIGNED; the orders list when a
     * load error is present; and otherwise the membership page.
     */
    public static final void showPaymentScreen(
        CaptureViewModel ordersViewModel,
        SubscriptionViewModel subscriptionViewModel,
        SessionViewModel2 sessionViewModel,
        LegalDocuments legalDocuments,
        Supplier onBack,
        Composer composer,
        int changed) {

        // Fails fast with a NullPointerException when legalDocuments or onBack is null; the three
        // view models are not checked here.
        legalDocuments.getClass();
        onBack.getClass();

        composer.startRestartGroup(359836187);

        // Change mask over five parameter slots: ordersViewModel in bits 1 to 3,
        // subscriptionViewModel 4 to 6, sessionViewModel 7 to 9, legalDocuments 10 to 12 and
        // onBack 13 to 15. Each slot gets 4 when changed or 2 when the same, OR-ed onto the
        // caller's bits.
        int limit = changed
            | (composer.changedInstance(ordersViewModel) ? 4 : 2)
            | (composer.changedInstance(subscriptionViewModel) ? 32 : 16)
            | (composer.changedInstance(sessionViewModel) ? 256 : 128)
            | (composer.changed(legalDocuments) ? 2048 : 1024)
            | (composer.changedInstance(onBack) ? 16384 : 8192);

        // 0x2493 keeps bit 0 and the low bit of every slot. 9362 is 2+16+128+1024+8192, the value
        // when all five inputs are the same, so only then may the whole screen be skipped.
        if (composer.shouldExecute(limit & 1, (limit & 0x2493) != 9362)) {

            // Each flow is collected through the lifecycle-aware helper; the returned providers
            // are read with getValue at each use below, not once up front.
            ValueProvider3 uiState = PhotoPickerSupport.collectWithLifecycle(
                ordersViewModel.uiState,
                composer
            );

            ValueProvider3 subscriptionState = PhotoPickerSupport.collectWithLifecycle(
                subscriptionViewModel.uiState,
                composer
            );

            ValueProvider3 errorState = PhotoPickerSupport.collectWithLifecycle(
                ordersViewModel.error,
                composer
            );

            // The current owner's lifecycle is needed as a key for the effect below; the cast
            // fails if the provided owner is not a LifecycleOwner.
            Object tag = composer.consume(AppStateKey.LIFECYCLE_OWNER);
            Lifecycle lifecycle = ((LifecycleOwner) tag).getLifecycle();

            // First remembered slot: a Boolean state created once as false, with the shared
            // sentinel marking an empty slot. Every rememberedValue call below reads the next slot
            // in order, so adding, removing or reordering these calls changes which object each
            // site gets back.
            Object cachedFalse = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;

            if (cachedFalse == empty) {
                cachedFalse = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedFalse);
            }

            MutableState legalPage = (MutableState) cachedFalse;

            Object cachedFalse2 = composer.rememberedValue();
            if (cachedFalse2 == empty) {
                cachedFalse2 = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedFalse2);
            }

            // A second, independent false state; both states go to the lifecycle effect below,
            // along with the subscription view model.
            ValueProvider3 consentAccepted = (MutableState) cachedFalse2;

            // The effect object is rebuilt when the subscription view model or the lifecycle
            // instance changes, so a new view model or lifecycle gets a new effect object.
            boolean changedVm = composer.changedInstance(subscriptionViewModel) | composer.changedInstance(lifecycle);
            Object cachedEffect = composer.rememberedValue();

            if (changedVm || cachedEffect == empty) {
                cachedEffect = new BranchedContinuation(
                    subscriptionViewModel,
                    lifecycle,
                    legalPage,
                    consentAccepted,
                    15
                );
                composer.updateRememberedValue(cachedEffect);
            }

            // Registers the remembered coroutine with the lifecycle passed as its key.
            ComposeStateHelpers.rememberCaptured1(lifecycle, (SuspendFunction1) cachedEffect, composer);

            // The current value of the second state is read here and passed to the next call;
            // getClass makes a null value fail at once.
            Boolean consentAcceptedValue = (Boolean) consentAccepted.getValue();
            consentAcceptedValue.getClass();

            // This coroutine captures the consentAccepted holder and is rebuilt only when the
            // subscription view model changes; the current Boolean goes with it as a separate
            // argument.
            boolean changedVm2 = composer.changedInstance(subscriptionViewModel);
            Object cachedEffect2 = composer.rememberedValue();

            if (changedVm2 || cachedEffect2 == empty) {
                cachedEffect2 = new MultiTaskCoroutine(
                    subscriptionViewModel,
                    consentAccepted,
                    null,
                    11
                );
                composer.updateRememberedValue(cachedEffect2);
            }

            ComposeStateHelpers.rememberComposableLambda1(
                (Function2) cachedEffect2,
                composer,
                consentAcceptedValue
            );

            // Both reason and state are null when no purchase result exists yet. Together they are
            // passed with the effect below, which is rebuilt when the subscription state provider
            // or the orders view model changes.
            PurchaseResult result = ((PurchaseState) subscriptionState.getValue()).result;
            String resultReason = result != null
                ? result.reason
                : null;

            PurchaseResult result2 = ((PurchaseState) subscriptionState.getValue()).result;
            OrderStateCode resultState = result2 != null
                ? result2.state
                : null;

            boolean changedOrders = composer.changed(subscriptionState) | composer.changedInstance(ordersViewModel);
            Object cachedEffect3 = composer.rememberedValue();

            if (changedOrders || cachedEffect3 == empty) {
                cachedEffect3 = new MultiTaskCoroutine(ordersViewModel, subscriptionState, null, 12);
                composer.updateRememberedValue(cachedEffect3);
            }

            ComposeStateHelpers.rememberComposableLambda2(
                resultReason,
                resultState,
                (Function2) cachedEffect3,
                composer
            );

            // Stage from the session view model; any value other than NONE hands the whole screen
            // to the session payment flow.
            ProgressStage progressStage = (ProgressStage) PhotoPickerSupport
                .collectWithLifecycle(sessionViewModel.stateView, composer)
                .getValue();

            if (progressStage != ProgressStage.NONE) {

                // Each branch uses its own replace group key, so the different shapes of this
                // screen keep separate slots.
                composer.startReplaceGroup(-356806404);

                boolean changedAppSession = composer.changedInstance(sessionViewModel) | composer.changedInstance(ordersViewModel);
                Object cachedOrderAction = composer.rememberedValue();

                if (changedAppSession || cachedOrderAction == empty) {
                    cachedOrderAction = new SessionAction(
                        sessionViewModel,
                        ordersViewModel
                    );
                    composer.updateRememberedValue(cachedOrderAction);
                }

                // sessionViewModel's slot (bits 7 to 9) is shifted into slot 0, the callee's first
                // argument; for example, limit with 256 there yields 4.
                PaymentScreens.renderPaymentFlow(
                    sessionViewModel,
                    (Supplier) cachedOrderAction,
                    composer,
                    limit >> 6 & 0xe
                );

                composer.end(false);

                // This branch returns early, so it closes the restart group and sets the callback
                // itself, since the shared exit at the bottom is not reached. The trailing 3 sets
                // this exit's callback apart from the other three.
                cn7 handle = composer.endRestartGroup();
                if (handle != null) {
                    handle.callback = new SegmentContent(
                        ordersViewModel,
                        subscriptionViewModel,
                        sessionViewModel,
                        legalDocuments,
                        onBack,
                        changed,
                        3
                    );
                }

                return;
            }

            // The branch not taken still opens and closes an empty group, so the group structure
            // keeps the same shape whichever way the check went.
            composer.startReplaceGroup(-360379929);
            composer.end(false);

            // Holds the legal page that is currently open; null means no dialog is shown.
            Object cachedPage = composer.rememberedValue();
            if (cachedPage == empty) {
                cachedPage = StateFactory.stateOf(null);
                composer.updateRememberedValue(cachedPage);
            }

            MutableState legalPageHolder = (MutableState) cachedPage;

            // The consent and background flags are remembered keyed on the selected plan's id, so
            // both reset to false when the id changes. Example: switching from plan id A to B
            // makes changed return true, and a fresh false state replaces the old one; the same
            // happens when the plan becomes null.
            PurchasePlan plan = ((PurchaseState) subscriptionState.getValue()).plan;
            boolean changedPlan = composer.changed(plan != null ? plan.id : null);
            Object cachedConsent = composer.rememberedValue();

            if (changedPlan || cachedConsent == empty) {
                cachedConsent = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedConsent);
            }

            MutableState consentHolder = (MutableState) cachedConsent;

            PurchasePlan plan2 = ((PurchaseState) subscriptionState.getValue()).plan;
            boolean changedPlan2 = composer.changed(plan2 != null ? plan2.id : null);
            Object cachedBackground = composer.rememberedValue();

            if (changedPlan2 || cachedBackground == empty) {
                cachedBackground = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedBackground);
            }

            MutableState backgroundHolder = (MutableState) cachedBackground;

            LegalPage currentLegalPage = (LegalPage) legalPageHolder.getValue();

            // Only a non-null page opens the dialog; its content lambda is remembered under a
            // fixed key and receives the page together with its holder.
            if (currentLegalPage == null) {
                composer.startReplaceGroup(-356491972);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-356491971);

                // Created once and never rebuilt, since it captures only legalPageHolder, which
                // this slot keeps as one instance.
                Object cachedHide = composer.rememberedValue();
                if (cachedHide == empty) {
                    cachedHide = new ValueSetterAction(27, legalPageHolder);
                    composer.updateRememberedValue(cachedHide);
                }

                SensorRecordBase.showDialog(
                    (Supplier) cachedHide,
                    new ComposeIntArray(false, false, false, false, 231),
                    ComposeSupport2.rememberLambda(
                        -1590326987,
                        new ComposeLambdaWrapper3(10, currentLegalPage, legalPageHolder),
                        composer
                    ),
                    composer,
                    438,
                    0
                );

                composer.end(false);
            }

            // Back handling is turned off while a purchase is busy.
            boolean backEnabled = !((PurchaseState) subscriptionState.getValue()).busy;

            // True only when onBack's slot reads exactly 4 (16384 = 4 << 12), that is, the
            // caller's back action changed, so the wrapper is rebuilt around the new one.
            boolean changedBack = (limit & 57344) == 16384;
            Object cachedBack = composer.rememberedValue();

            if (changedBack || cachedBack == empty) {
                cachedBack = new BackPressedLambda(onBack, 7);
                composer.updateRememberedValue(cachedBack);
            }

            ButtonHost.backHandler(0, 0, (Supplier) cachedBack, composer, backEnabled);

            // Each bound method reference on the subscription view model is cached in its own slot
            // and rebuilt only when that view model instance changes; the trailing ints are passed
            // through to the reference objects.
            boolean changedSelectScene = composer.changedInstance(subscriptionViewModel);
            Object cachedSelectScene = composer.rememberedValue();

            if (changedSelectScene || cachedSelectScene == empty) {
                FunctionReferenceAdapter aq = new FunctionReferenceAdapter(
                    1,
                    subscriptionViewModel,
                    SubscriptionViewModel.class,
                    "selectScene",
                    "selectScene(Lcom/obvato/android/membership/PaymentScene;)V",
                    0,
                    0
                );
                composer.updateRememberedValue(aq);
                cachedSelectScene = aq;
            }

            SuspendFunction1 selectScene = (SuspendFunction1) (FunctionReference3) cachedSelectScene;

            boolean changedConsent = composer.changedInstance(subscriptionViewModel);
            Object cachedConsentAction = composer.rememberedValue();

            if (changedConsent || cachedConsentAction == empty) {
                FunctionReferenceAdapter aq = new FunctionReferenceAdapter(
                    1,
                    subscriptionViewModel,
                    SubscriptionViewModel.class,
                    "setConsent",
                    "setConsent(Z)V",
                    0,
                    1
                );
                composer.updateRememberedValue(aq);
                cachedConsentAction = aq;
            }

            SuspendFunction1 setConsent = (SuspendFunction1) (FunctionReference3) cachedConsentAction;

            boolean changedSubmit = composer.changedInstance(subscriptionViewModel);
            Object cachedSubmit = composer.rememberedValue();

            if (changedSubmit || cachedSubmit == empty) {
                FunctionReference4 aq = new FunctionReference4(
                    0,
                    subscriptionViewModel,
                    SubscriptionViewModel.class,
                    "submit",
                    "submit()V",
                    0,
                    1
                );
                composer.updateRememberedValue(aq);
                cachedSubmit = aq;
            }

            Supplier submit = (Supplier) (FunctionReference3) cachedSubmit;

            boolean changedReload = composer.changedInstance(subscriptionViewModel);
            Object cachedReload = composer.rememberedValue();

            if (changedReload || cachedReload == empty) {
                FunctionReference4 aq = new FunctionReference4(
                    0,
                    subscriptionViewModel,
                    SubscriptionViewModel.class,
                    "reload",
                    "reload()V",
                    0,
                    2
                );
                composer.updateRememberedValue(aq);
                cachedReload = aq;
            }

            Supplier reload = (Supplier) (FunctionReference3) cachedReload;

            boolean changedRefreshResult = composer.changedInstance(subscriptionViewModel);
            Object cachedRefreshResult = composer.rememberedValue();

            if (changedRefreshResult || cachedRefreshResult == empty) {
                FunctionReference4 aq = new FunctionReference4(
                    0,
                    subscriptionViewModel,
                    SubscriptionViewModel.class,
                    "refreshResult",
                    "refreshResult()V",
                    0,
                    3
                );
                composer.updateRememberedValue(aq);
                cachedRefreshResult = aq;
            }

            Supplier refreshResult = (Supplier) (FunctionReference3) cachedRefreshResult;

            boolean changedReopen = composer.changedInstance(subscriptionViewModel);
            Object cachedReopen = composer.rememberedValue();

            if (changedReopen || cachedReopen == empty) {
                FunctionReference4 aq = new FunctionReference4(
                    0,
                    subscriptionViewModel,
                    SubscriptionViewModel.class,
                    "reopenPayment",
                    "reopenPayment()V",
                    0,
                    4
                );
                composer.updateRememberedValue(aq);
                cachedReopen = aq;
            }

            Supplier reopenPayment = (Supplier) (FunctionReference3) cachedReopen;

            boolean changedViewOrder = composer.changedInstance(subscriptionViewModel);
            Object cachedViewOrder = composer.rememberedValue();

            if (changedViewOrder || cachedViewOrder == empty) {
                FunctionReference4 aq = new FunctionReference4(
                    0,
                    subscriptionViewModel,
                    SubscriptionViewModel.class,
                    "viewOrder",
                    "viewOrder()V",
                    0,
                    5
                );
                composer.updateRememberedValue(aq);
                cachedViewOrder = aq;
            }

            Supplier viewOrder = (Supplier) (FunctionReference3) cachedViewOrder;

            boolean changedCancel = composer.changedInstance(subscriptionViewModel);
            Object cachedCancel = composer.rememberedValue();

            if (changedCancel || cachedCancel == empty) {
                FunctionReference4 aq = new FunctionReference4(
                    0,
                    subscriptionViewModel,
                    SubscriptionViewModel.class,
                    "cancelUnpaidOrder",
                    "cancelUnpaidOrder()V",
                    0,
                    6
                );
                composer.updateRememberedValue(aq);
                cachedCancel = aq;
            }

            Supplier cancelUnpaidOrder = (Supplier) (FunctionReference3) cachedCancel;

            // Bundles the cached callbacks, plus onBack, for the result view.
            TaskOwner actions = new TaskOwner(
                selectScene,
                setConsent,
                submit,
                reload,
                refreshResult,
                reopenPayment,
                viewOrder,
                onBack,
                cancelUnpaidOrder
            );

            // The result view takes over when an order is being resumed or the flow has reached
            // RESULT or SIGNED; it receives the current purchase state and the action bundle.
            if (((PurchaseState) subscriptionState.getValue()).resumingOrder
                || ((PurchaseState) subscriptionState.getValue()).step == SignFlowStep.RESULT
                || ((PurchaseState) subscriptionState.getValue()).step == SignFlowStep.SIGNED) {

                composer.startReplaceGroup(-355823332);

                MembershipComposables.showResult(
                    (PurchaseState) subscriptionState.getValue(),
                    actions,
                    composer,
                    0
                );

                composer.end(false);

                // Early exit that closes the restart group the same way as the session branch,
                // with trailing code 0.
                cn7 handle = composer.endRestartGroup();
                if (handle != null) {
                    handle.callback = new SegmentContent(
                        ordersViewModel,
                        subscriptionViewModel,
                        sessionViewModel,
                        legalDocuments,
                        onBack,
                        changed,
                        0
                    );
                }

                return;
            }

            composer.startReplaceGroup(-360379929);
            composer.end(false);

            // A non-null error from the orders view model switches the screen to the orders list.
            LoadRequest loadError = (LoadRequest) errorState.getValue();

            if (loadError != null) {

                composer.startReplaceGroup(-355729960);

                boolean changedCloseOrders = composer.changedInstance(ordersViewModel);
                Object cachedCloseOrders = composer.rememberedValue();

                if (changedCloseOrders || cachedCloseOrders == empty) {
                    ScreenActionTask aq = new ScreenActionTask(
                        0,
                        ordersViewModel,
                        CaptureViewModel.class,
                        "closeOrders",
                        "closeOrders()V",
                        0,
                        29
                    );
                    composer.updateRememberedValue(aq);
                    cachedCloseOrders = aq;
                }

                Supplier closeOrders = (Supplier) (FunctionReference3) cachedCloseOrders;

                boolean changedRefreshOrders = composer.changedInstance(ordersViewModel);
                Object cachedRefreshOrders = composer.rememberedValue();

                if (changedRefreshOrders || cachedRefreshOrders == empty) {
                    FunctionReference4 aq = new FunctionReference4(
                        0,
                        ordersViewModel,
                        CaptureViewModel.class,
                        "refreshOrders",
                        "refreshOrders()V",
                        0,
                        0
                    );
                    composer.updateRememberedValue(aq);
                    cachedRefreshOrders = aq;
                }

                Supplier refreshOrders = (Supplier) (FunctionReference3) cachedRefreshOrders;

                // Order selection needs both view models, so its callback is rebuilt when either
                // one changes.
                boolean changedOrderSelected = composer.changedInstance(ordersViewModel) | composer.changedInstance(subscriptionViewModel);
                Object cachedOrderSelected = composer.rememberedValue();

                if (changedOrderSelected || cachedOrderSelected == empty) {
                    cachedOrderSelected = new ActionCallback2(
                        ordersViewModel,
                        subscriptionViewModel,
                        0
                    );
                    composer.updateRememberedValue(cachedOrderSelected);
                }

                SuspendFunction1 onOrderSelected = (SuspendFunction1) cachedOrderSelected;

                boolean changedEnterCode = composer.changedInstance(ordersViewModel) | composer.changedInstance(sessionViewModel);
                Object cachedEnterCode = composer.rememberedValue();

                if (changedEnterCode || cachedEnterCode == empty) {
                    cachedEnterCode = new SessionAction(
                        ordersViewModel,
                        sessionViewModel
                    );
                    composer.updateRememberedValue(cachedEnterCode);
                }

                Supplier enterCode = (Supplier) cachedEnterCode;

                // showOrders receives the error, the close and refresh references on the orders
                // view model, the selection callback and the code-entry action.
                MembershipOrderUiKt.showOrders(
                    loadError,
                    closeOrders,
                    refreshOrders,
                    onOrderSelected,
                    enterCode,
                    composer,
                    0
                );

                composer.end(false);

                cn7 handle = composer.endRestartGroup();
                if (handle != null) {
                    handle.callback = new SegmentContent(
                        ordersViewModel,
                        subscriptionViewModel,
                        sessionViewModel,
                        legalDocuments,
                        onBack,
                        changed,
                        1
                    );
                }

                return;
            }

            composer.startReplaceGroup(-355729961);
            composer.end(false);

            // Main page inputs: the current capture UI state, the purchase state and the two
            // plan-scoped flags.
            CaptureUiState captureUiState = (CaptureUiState) uiState.getValue();
            PurchaseState purchaseState = (PurchaseState) subscriptionState.getValue();
            boolean consent = (Boolean) consentHolder.getValue();
            boolean background = (Boolean) backgroundHolder.getValue();

            // This handler captures the state provider itself rather than a snapshot of its value,
            // so it is rebuilt when the provider or the view model changes.
            boolean changedSync = composer.changed(subscriptionState) | composer.changedInstance(subscriptionViewModel);
            Object cachedSync = composer.rememberedValue();

            if (changedSync || cachedSync == empty) {
                cachedSync = new UiActionHandler(
                    2,
                    subscriptionViewModel,
                    subscriptionState
                );
                composer.updateRememberedValue(cachedSync);
            }

            SuspendFunction1 onSync = (SuspendFunction1) cachedSync;

            boolean changedMembershipSelectScene = composer.changedInstance(subscriptionViewModel);
            Object cachedMembershipSelectScene = composer.rememberedValue();

            if (changedMembershipSelectScene || cachedMembershipSelectScene == empty) {
                ActionInvoker3 aq = new ActionInvoker3(
                    1,
                    subscriptionViewModel,
                    SubscriptionViewModel.class,
                    "selectScene",
                    "selectScene(Lcom/obvato/android/membership/PaymentScene;)V",
                    0,
                    29
                );
                composer.updateRememberedValue(aq);
                cachedMembershipSelectScene = aq;
            }

            SuspendFunction1 membershipSelectScene = (SuspendFunction1) (FunctionReference3) cachedMembershipSelectScene;

            // The toggle handler works on the two plan-scoped holders. Those holders are replaced
            // when the plan id changes, so the handler is rebuilt whenever either holder instance
            // changes.
            boolean changedToggle = composer.changed(consentHolder) | composer.changed(backgroundHolder);
            Object cachedToggle = composer.rememberedValue();

            if (changedToggle || cachedToggle == empty) {
                cachedToggle = new RetryAction(
                    consentHolder,
                    backgroundHolder,
                    4
                );
                composer.updateRememberedValue(cachedToggle);
            }

            SuspendFunction1 onToggle = (SuspendFunction1) cachedToggle;

            // True when legalDocuments' slot reads 4 (2048 = 4 << 9). The LoadAction over
            // legalDocuments and legalPageHolder is rebuilt only then; the one at the close-page
            // site uses the same pair with trailing int 5 instead of 4.
            boolean changedLegalEnabled = (limit & 7168) == 2048;
            Object cachedLegalEnabled = composer.rememberedValue();

            if (changedLegalEnabled || cachedLegalEnabled == empty) {
                cachedLegalEnabled = new LoadAction(
                    legalDocuments,
                    legalPageHolder,
                    4
                );
                composer.updateRememberedValue(cachedLegalEnabled);
            }

            Supplier enableLegal = (Supplier) cachedLegalEnabled;

            // The sign-agreement action depends on both plan-scoped holders, on legalDocuments and
            // on the subscription view model, and is rebuilt when any of them changes.
            boolean changedLegalDispatch = composer.changed(consentHolder)
                | ((limit & 7168) == 2048)
                | composer.changed(backgroundHolder)
                | composer.changedInstance(subscriptionViewModel);

            Object cachedLegalDispatch = composer.rememberedValue();

            if (changedLegalDispatch || cachedLegalDispatch == empty) {
                cachedLegalDispatch = new ActionDispatcher(
                    legalDocuments,
                    subscriptionViewModel,
                    consentHolder,
                    backgroundHolder,
                    22
                );
                composer.updateRememberedValue(cachedLegalDispatch);
            }

            Supplier onSignAgreement = (Supplier) cachedLegalDispatch;

            boolean changedPurchaseAction = composer.changedInstance(ordersViewModel) | composer.changedInstance(subscriptionViewModel);
            Object cachedPurchaseAction = composer.rememberedValue();

            if (changedPurchaseAction || cachedPurchaseAction == empty) {
                cachedPurchaseAction = new ActionCallback2(
                    ordersViewModel,
                    subscriptionViewModel,
                    1
                );
                composer.updateRememberedValue(cachedPurchaseAction);
            }

            SuspendFunction1 onPurchaseAction = (SuspendFunction1) cachedPurchaseAction;

            boolean changedOrders2 = composer.changedInstance(ordersViewModel);
            Object cachedOrders2 = composer.rememberedValue();

            if (changedOrders2 || cachedOrders2 == empty) {
                ScreenActionTask aq = new ScreenActionTask(
                    0,
                    ordersViewModel,
                    CaptureViewModel.class,
                    "openOrders",
                    "openOrders()V",
                    0,
                    26
                );
                composer.updateRememberedValue(aq);
                cachedOrders2 = aq;
            }

            Supplier openOrders = (Supplier) (FunctionReference3) cachedOrders2;

            boolean changedEnterCode2 = composer.changedInstance(sessionViewModel);
            Object cachedEnterCode2 = composer.rememberedValue();

            if (changedEnterCode2 || cachedEnterCode2 == empty) {
                ScreenActionTask aq = new ScreenActionTask(
                    0,
                    sessionViewModel,
                    SessionViewModel2.class,
                    "openCode",
                    "openCode()V",
                    0,
                    27
                );
                composer.updateRememberedValue(aq);
                cachedEnterCode2 = aq;
            }

            Supplier openCode = (Supplier) (FunctionReference3) cachedEnterCode2;

            boolean changedLatestOrders = composer.changedInstance(subscriptionViewModel);
            Object cachedLatestOrders = composer.rememberedValue();

            if (changedLatestOrders || cachedLatestOrders == empty) {
                ScreenActionTask aq = new ScreenActionTask(
                    0,
                    subscriptionViewModel,
                    SubscriptionViewModel.class,
                    "viewOrder",
                    "viewOrder()V",
                    0,
                    28
                );
                composer.updateRememberedValue(aq);
                cachedLatestOrders = aq;
            }

            Supplier viewOrder2 = (Supplier) (FunctionReference3) cachedLatestOrders;

            boolean changedClosePage = (limit & 7168) == 2048;
            Object cachedClosePage = composer.rememberedValue();

            if (changedClosePage || cachedClosePage == empty) {
                cachedClosePage = new LoadAction(
                    legalDocuments,
                    legalPageHolder,
                    5
                );
                composer.updateRememberedValue(cachedClosePage);
            }

            Supplier closeLegalPage = (Supplier) cachedClosePage;

            // limit & 57344 keeps only onBack's slot, which is also the fifth argument's slot in
            // membershipPage's own mask.
            MembershipUi.membershipPage(
                captureUiState,
                purchaseState,
                consent,
                background,
                onBack,
                onSync,
                membershipSelectScene,
                onToggle,
                enableLegal,
                onSignAgreement,
                onPurchaseAction,
                openOrders,
                openCode,
                viewOrder2,
                closeLegalPage,
                composer,
                limit & 57344
            );
        } else {
            composer.skipToGroupEnd();
        }

        // Shared exit for the main-page path and the skipped path; the three branches above that
        // return early close the group themselves.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new SegmentContent(
                ordersViewModel,
                subscriptionViewModel,
                sessionViewModel,
                legalDocuments,
                onBack,
                changed,
                2
            );
        }
    }

    /**
     * ZigZag decoding: the low bit carries the sign and the remaining bits the magnitude, so 0, 1,
     * 2, 3, 4 map to 0, -1, 1, -2, 2. Example for 3: -(3 & 1) is -1 (all ones), 3 >>> 1 is 1, and
     * -1 ^ 1 is -2. The unsigned shift keeps the top bit from spreading.
     */
    public static int decodeZigZagInt(int value) {
        return -(value & 1) ^ value >>> 1;
    }

    /**
     * The same decoding on 64 bits; for example, 4L gives 0 ^ 2 = 2.
     */
    public static long decodeZigZagLong(long value) {
        return -(value & 1L) ^ value >>> 1;
    }

    /**
     * Copies source characters from startIndex up to but not including endIndex into target,
     * starting at targetOffset. Nothing is copied when startIndex >= endIndex; indices outside
     * source or target throw from charAt or from the array store.
     */
    public static final void copyChars(
        CharSequence source,
        char[] target,
        int targetOffset,
        int startIndex,
        int endIndex) {

        if (!(source instanceof TextFieldCharSequence)) {

            // Example: startIndex 2, endIndex 5 and targetOffset 10 write source[2..4] into
            // target[10..12].
            for (int i = startIndex; i < endIndex; i++) {
                target[targetOffset + i - startIndex] = source.charAt(i);
            }

            return;
        }

        // A TextFieldCharSequence is unwrapped to its text and the copy is retried with the same
        // indices; nested wrappers are unwrapped one level per call.
        copyChars(
            ((TextFieldCharSequence) source).text,
            target,
            targetOffset,
            startIndex,
            endIndex
        );
    }
}
