/*
 * Maps a fixed step number to one user action on a screen view model bound as the receiver, and
 * runs that action on invoke. Most steps read the current state from stateHolder.store and check
 * guards such as not busy, the right page or panel, Guard.check on the token and canProceed; if
 * any guard fails, the step does nothing. A step that passes either writes a copied state into the
 * model's flow, calls reload or refresh, or starts work through launch or
 * CoroutineLauncher.launch. The receiver must be the model type the step casts to, or a
 * ClassCastException is thrown, and every step returns Unit.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import java.util.ArrayList;

public final class ScreenActionTask extends FunctionRef implements Supplier {
    public final int step;

    /**
     * step selects the branch in invoke and is fixed for the life of the task; the other arguments
     * go to FunctionRef in a different order, with flags before owner.
     */
    public ScreenActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int step) {
        super(arity, flags, owner, receiver, name, signature);
        this.step = step;
    }

    // Runs the bound screen action selected by step against the receiver.
    @Override
    public final Object invoke() {
        int step = this.step;
        // Aliases read by several cases: loadState11 is LoadState11.RESULT, pageStatus is IDLE,
        // pageStatus2 is ARREARS, pageStatus3 is DETAIL, panelState is RESULT and panelState2 is
        // DETAIL. Changing one shifts every comparison that uses it.
        LoadState11 loadState11 = LoadState11.RESULT;
        PageStatus pageStatus = PageStatus.IDLE;
        PanelState panelState = PanelState.RESULT;
        PageStatus pageStatus2 = PageStatus.ARREARS;
        PanelState panelState2 = PanelState.DETAIL;
        PageStatus pageStatus3 = PageStatus.DETAIL;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (step) {
            case 0:
                OrderCheckoutViewModel orderCheckoutViewModel = (OrderCheckoutViewModel) receiver;
                MutableStateFlow _state = orderCheckoutViewModel.state;
                // Reads the current value from stateHolder.store but writes to the model's own
                // state flow.
                MallTradeState previous = (MallTradeState) orderCheckoutViewModel.stateHolder.store.getValue();
                // Rebuilds the trade state from the previous value through MallTradeState.copy; no
                // guard applies, so this runs in any state.
                MallTradeState clearedState = MallTradeState.copy(previous, null, null, null, null, null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 2143289343);
                _state.getClass();
                _state.setValue(clearedState);
                return unit;
            case 1:
                OrderCheckoutViewModel orderCheckoutViewModel2 = (OrderCheckoutViewModel) receiver;
                KeyProvider orderCase = ((MallTradeState) orderCheckoutViewModel2.stateHolder.store.getValue()).orderCase;
                // Needs an order case in the current state; without one, nothing is launched.
                if (orderCase != null) {
                    OrderCheckoutViewModel.launchTask(orderCheckoutViewModel2, null, null, new ActionCoroutine(orderCheckoutViewModel2, orderCase, null, 9), 14);
                }
                return unit;
            case 2:
                CheckoutViewModel2 checkoutViewModel2 = (CheckoutViewModel2) receiver;
                CheckoutState currentState = (CheckoutState) checkoutViewModel2.stateHolder.store.getValue();
                CalendarHistoryStore2 param = checkoutViewModel2.requestHolder;
                CheckoutRequest payRequest = (CheckoutRequest) param.fourth;
                // Requires a pay request held in requestHolder.fourth, outside the observable
                // state, plus the RESULT panel and no busy work.
                if (payRequest != null && currentState.panel == panelState && !currentState.busy) {
                    PendingResult2 pendingResult = currentState.pendingResult;
                    // Reopening runs only when the pending result allows it and the model can
                    // proceed; launch gets three callbacks plus a capture coroutine carrying the
                    // same pay request.
                    if (pendingResult != null && pendingResult.canReopenPayment && checkoutViewModel2.canProceed()) {
                        checkoutViewModel2.launch(new CheckoutAction(checkoutViewModel2, 6), new ErrorStateUpdater(checkoutViewModel2, 2), new CheckoutAction(checkoutViewModel2, 7), new CaptureCoroutine(checkoutViewModel2, payRequest, null, 12));
                    }
                }
                return unit;
            case 3:
                CheckoutViewModel2 checkoutViewModel3 = (CheckoutViewModel2) receiver;
                CheckoutState currentState2 = (CheckoutState) checkoutViewModel3.stateHolder.store.getValue();
                if (!currentState2.busy) {
                    PanelState panelState3 = currentState2.panel;
                    // Reloads from any panel except IDLE and LOADING, and only when not busy.
                    if (panelState3 != PanelState.IDLE && panelState3 != PanelState.LOADING && checkoutViewModel3.canProceed()) {
                        checkoutViewModel3.reload();
                    }
                }
                return unit;
            case 4:
                PaymentTextViewModel paymentTextViewModel = (PaymentTextViewModel) receiver;
                ConsentEvent consentState = (ConsentEvent) paymentTextViewModel.stateHolder.store.getValue();
                String versionToConfirm = paymentTextViewModel.text;
                // All seven conditions must hold: a version text, the CONSENT load state, not
                // busy, agreed, verified, a token passing Guard.check, and canProceed.
                if (versionToConfirm != null && consentState.loadState == LoadState11.CONSENT && !consentState.busy && consentState.agreed && consentState.verified && Guard.check(consentState.token) && paymentTextViewModel.canProceed()) {
                    RetryFailureHandler rollbackState = new RetryFailureHandler(paymentTextViewModel, 1);
                    RetryResultHandler applyVersionResult = new RetryResultHandler(paymentTextViewModel, 1);
                    CapturePipelineContinuation worker = new CapturePipelineContinuation(paymentTextViewModel, versionToConfirm, null, 3);
                    // The counter is bumped before launch and handed to the worker, so each launch
                    // carries a larger id than the last; for example, retryCount 4 becomes 5 for
                    // this request.
                    int nextRequestId = ++paymentTextViewModel.retryCount;
                    Job currentJob = paymentTextViewModel.job;
                    // Any earlier job is cancelled before the new one replaces it in job, so only
                    // the newest launch stays stored.
                    if (currentJob != null) {
                        currentJob.cancel(null);
                    }
                    MutableStateFlow flow = paymentTextViewModel.stateFlow;
                    flow.setValue(ConsentEvent.copy((ConsentEvent) flow.getValue(), false, true, null, null, 2559));
                    paymentTextViewModel.job = CoroutineLauncher.launch(paymentTextViewModel.scope, null, null, new SuspendWorker(paymentTextViewModel, nextRequestId, worker, rollbackState, applyVersionResult, null, 1), 3);
                }
                return unit;
            case 5:
                PaymentTextViewModel paymentTextViewModel2 = (PaymentTextViewModel) receiver;
                ConsentEvent consentState2 = (ConsentEvent) paymentTextViewModel2.stateHolder.store.getValue();
                // Unlike case 4, the version comes from state.pendingCode and the load state must
                // be RESULT rather than CONSENT; agreement, verification and token are not
                // checked.
                String targetVersion = (String) paymentTextViewModel2.state.pendingCode;
                if (targetVersion != null && consentState2.loadState == loadState11 && !consentState2.busy && paymentTextViewModel2.canProceed()) {
                    RetryFailureHandler rollbackState2 = new RetryFailureHandler(paymentTextViewModel2, 0);
                    RetryResultHandler applyVersionResult2 = new RetryResultHandler(paymentTextViewModel2, 0);
                    CaptureCoroutine worker2 = new CaptureCoroutine(paymentTextViewModel2, targetVersion, null, 3);
                    // From here it follows case 4: bump retryCount, cancel the old job, write a
                    // copied state, then launch a SuspendWorker with the new id.
                    int nextRequestId2 = ++paymentTextViewModel2.retryCount;
                    Job currentJob2 = paymentTextViewModel2.job;
                    if (currentJob2 != null) {
                        currentJob2.cancel(null);
                    }
                    MutableStateFlow flow2 = paymentTextViewModel2.stateFlow;
                    flow2.setValue(ConsentEvent.copy((ConsentEvent) flow2.getValue(), false, true, null, null, 6655));
                    paymentTextViewModel2.job = CoroutineLauncher.launch(paymentTextViewModel2.scope, null, null, new SuspendWorker(paymentTextViewModel2, nextRequestId2, worker2, rollbackState2, applyVersionResult2, null, 1), 3);
                }
                return unit;
            case 6:
                PaymentTextViewModel paymentTextViewModel3 = (PaymentTextViewModel) receiver;
                ConsentEvent consentState3 = (ConsentEvent) paymentTextViewModel3.stateHolder.store.getValue();
                if (!consentState3.busy) {
                    LoadState11 loadState = consentState3.loadState;
                    // Refreshes unless the load state is IDLE, LOADING or RESULT, or the state is
                    // busy.
                    if (loadState != LoadState11.IDLE && loadState != LoadState11.LOADING && loadState != loadState11 && paymentTextViewModel3.canProceed()) {
                        paymentTextViewModel3.refresh(null);
                    }
                }
                return unit;
            case 7:
                SessionViewModel2 sessionViewModel2 = (SessionViewModel2) receiver;
                StateViewModel zonedViewModel = sessionViewModel2.screenStates;
                MutableStateFlow sessionState = sessionViewModel2.state;
                // Acts only while the session is in SIGNING and the screen state is not busy.
                if (sessionState.getValue() == ProgressStage.SIGNING && !((ConsentEvent) zonedViewModel.stateHolder.store.getValue()).busy) {
                    // busy is sampled before refresh runs.
                    sessionViewModel2.busy = sessionViewModel2.isBusy();
                    zonedViewModel.refresh();
                    // compareAndSet moves to DEVICES only if the stage is still SIGNING; otherwise
                    // the stage is left as it is.
                    sessionState.compareAndSet(ProgressStage.SIGNING, ProgressStage.DEVICES);
                    ZonedViewModel alarmViewModel = sessionViewModel2.alarmState;
                    // The alarm model reloads only from IDLE, so an alarm page already past that
                    // status is kept.
                    if (alarmViewModel.canProceed() && ((ZoneState) alarmViewModel.stateHolder.store.getValue()).status == pageStatus) {
                        alarmViewModel.reload();
                    }
                }
                return unit;
            case 8:
                SessionViewModel2 sessionViewModel22 = (SessionViewModel2) receiver;
                // Unconditionally stops the pending timeout job, then bumps the timer's requestId
                // and writes a copied Settings2.
                Job timeoutJob = sessionViewModel22.pendingJob;
                if (timeoutJob != null) {
                    timeoutJob.cancel(null);
                }
                ActivationCodeScanner timerViewModel = sessionViewModel22.timerTracker;
                timerViewModel.requestId++;
                MutableStateFlow timerState = timerViewModel.stateFlow;
                Settings2 current = (Settings2) timerViewModel.stateHolder.store.getValue();
                Settings2 copy = Settings2.copy(current, null, false, null, null, false, false, null, 31);
                timerState.getClass();
                timerState.setValue(copy);
                return unit;
            case 9:
                CheckoutViewModel2 checkoutViewModel22 = (CheckoutViewModel2) receiver;
                CheckoutState checkoutState = (CheckoutState) checkoutViewModel22.stateHolder.store.getValue();
                ActivationLine activation = checkoutState.activation;
                // Confirming needs an activation line on the DETAIL panel that is not busy and is
                // confirmable, with a token passing Guard.check.
                if (activation != null && checkoutState.panel == panelState2 && !checkoutState.busy && activation.canConfirm && Guard.check(checkoutState.token)) {
                    ProductRef productRef = checkoutState.productRef;
                    // Also needs a product, READY checkout status and the ready flag; the YEAR_599
                    // tier also needs at least one paid product key. Example: YEAR_599 with no
                    // paid keys stops here, while any other tier skips that check.
                    if (productRef != null && checkoutState.checkoutStatus == CheckoutStatus.READY && checkoutState.ready && (activation.kind != DeviceSupportTier.YEAR_599 || !checkoutViewModel22.collectPaidProductKeys().isEmpty()) && checkoutViewModel22.canProceed()) {
                        // The purchase key joins the activation number with the product and SKU
                        // ids.
                        PurchaseKey purchaseKey = new PurchaseKey(activation.activationNo, productRef.productId, productRef.skuId);
                        checkoutViewModel22.launch(new CheckoutAction(checkoutViewModel22, 8), new UiActionHandler(10, checkoutViewModel22, activation), new CheckoutAction(checkoutViewModel22, 9), new PurchaseJob(checkoutViewModel22, purchaseKey, null));
                    }
                }
                return unit;
            case 10:
                ActivationCodeScanner activationCodeScanner = (ActivationCodeScanner) receiver;
                // Runs only with a valid activation code and canProceed.
                if (activationCodeScanner.isValidActivationCode() && activationCodeScanner.canProceed()) {
                    RedeemCodeRequest pendingRequest = activationCodeScanner.pendingRequest;
                    // The redeem request is built once from the normalized code and cached in
                    // pendingRequest, so later attempts resend it even if the code in state has
                    // changed.
                    if (pendingRequest == null) {
                        String code = Strings.normalize(((Settings2) activationCodeScanner.stateHolder.store.getValue()).code).toString();
                        pendingRequest = new RedeemCodeRequest(code);
                        activationCodeScanner.pendingRequest = pendingRequest;
                    }
                    ActionHandler8 onSucceeded = new ActionHandler8(27, activationCodeScanner);
                    TaskRunner6 onFailed = new TaskRunner6(23, activationCodeScanner);
                    CaptureCoroutine worker3 = new CaptureCoroutine(activationCodeScanner, pendingRequest, null, 15);
                    // Same bump, cancel, write and launch sequence as cases 4 and 5, with
                    // pendingJob as the job slot.
                    int nextRequestId3 = ++activationCodeScanner.retryCount;
                    Job currentJob3 = activationCodeScanner.pendingJob;
                    if (currentJob3 != null) {
                        currentJob3.cancel(null);
                    }
                    MutableStateFlow flow3 = activationCodeScanner.stateFlow;
                    flow3.setValue(Settings2.copy((Settings2) flow3.getValue(), null, true, null, null, false, false, null, 249));
                    activationCodeScanner.pendingJob = CoroutineLauncher.launch(activationCodeScanner.scope, null, null, new SuspendWorker(activationCodeScanner, nextRequestId3, worker3, onSucceeded, onFailed, null, 1), 3);
                }
                return unit;
            case 11:
                StateViewModel activationCodeScanner2 = (ActivationCodeScanner) receiver;
                Settings2 optionsCacheState = (Settings2) activationCodeScanner2.stateHolder.store.getValue();
                RecoveryOutcome recovery = optionsCacheState.recovery;
                // Runs only for a RETYPE recovery while nothing is submitting; unlike case 12,
                // requestId is left alone.
                if (recovery != null && !optionsCacheState.submitting && recovery.recovery == RecoveryKind.RETYPE) {
                    MutableStateFlow flow4 = activationCodeScanner2.stateFlow;
                    Settings2 copy2 = Settings2.copy(optionsCacheState, null, false, null, null, false, false, null, 251);
                    flow4.getClass();
                    flow4.setValue(copy2);
                }
                return unit;
            case 12:
                ActivationCodeScanner activationCodeScanner3 = (ActivationCodeScanner) receiver;
                Settings2 settings2 = (Settings2) activationCodeScanner3.stateHolder.store.getValue();
                // Six guards: canProceed, canRetry, not submitting, no recovery, no retry info and
                // not locked.
                if (activationCodeScanner3.canProceed() && settings2.canRetry && !settings2.submitting && settings2.recovery == null && settings2.retryInfo == null && !settings2.locked) {
                    // requestId is bumped before the state write.
                    activationCodeScanner3.requestId++;
                    MutableStateFlow flow5 = activationCodeScanner3.stateFlow;
                    Settings2 copy3 = Settings2.copy(settings2, null, false, null, null, true, false, null, 31);
                    flow5.getClass();
                    flow5.setValue(copy3);
                }
                return unit;
            case 13:
                ZonedViewModel zonedViewModel2 = (ZonedViewModel) receiver;
                ZoneState currentState3 = (ZoneState) zonedViewModel2.stateHolder.store.getValue();
                ActionTarget alarm = currentState3.target;
                if (alarm != null && !currentState3.busy) {
                    PageStatus pageStatus4 = currentState3.status;
                    // Loads only from DETAIL or ARREARS, with a target present and nothing busy.
                    if ((pageStatus4 == pageStatus3 || pageStatus4 == pageStatus2) && zonedViewModel2.canProceed()) {
                        zonedViewModel2.launch(new ViewModelActionLambda(zonedViewModel2, 9), new ViewModelHandler(zonedViewModel2, 4), new ViewModelActionLambda(zonedViewModel2, 10), new ViewModelLoader(zonedViewModel2, alarm, null, 1));
                    }
                }
                return unit;
            case 14:
                ZonedViewModel zonedViewModel3 = (ZonedViewModel) receiver;
                ZoneState detailState = (ZoneState) zonedViewModel3.stateHolder.store.getValue();
                ActionTarget target = detailState.target;
                // Requires a selectable target with options on the DETAIL page and at least one
                // matching key before the selection below is chosen.
                if (target != null && detailState.status == pageStatus3 && !detailState.busy && target.canSelect && target.options != null && !zonedViewModel3.getMatchingKeys().isEmpty()) {
                    MutableStateFlow flow6 = zonedViewModel3.stateFlow;
                    ArrayList matchingScenes = zonedViewModel3.getMatchingKeys();
                    Scene selectedScene = detailState.selected;
                    Scene selectedValue = selectedScene;
                    // Keeps the current selection if it is still among the matching keys,
                    // otherwise takes the first key. Example: selected B with keys [A, C] yields
                    // A; selected C yields C; nothing selected yields A.
                    if (selectedValue != null) {
                        Scene validSelection = zonedViewModel3.getMatchingKeys().contains(selectedValue) ? selectedValue : null;
                        selectedValue = validSelection == null ? (Scene) CollectionUtils.first(zonedViewModel3.getMatchingKeys()) : validSelection;
                    } else {
                        selectedValue = (Scene) CollectionUtils.first(zonedViewModel3.getMatchingKeys());
                    }
                    // Moves the page to ARREARS with the matching list and the chosen selection.
                    ZoneState copy4 = ZoneState.copy(detailState, PageStatus.ARREARS, null, null, matchingScenes, selectedValue, false, null, null, null, null, null, false, null, 12262);
                    flow6.getClass();
                    flow6.setValue(copy4);
                }
                return unit;
            case 15:
                ZonedViewModel zonedViewModel4 = (ZonedViewModel) receiver;
                ZoneState cancellationState = (ZoneState) zonedViewModel4.stateHolder.store.getValue();
                ActionTarget arrearsTarget = cancellationState.target;
                if (arrearsTarget != null && cancellationState.status == pageStatus2 && !cancellationState.busy && cancellationState.arrears == null && Guard.check(cancellationState.token)) {
                    SceneSpec arrearsPrefill = (SceneSpec) zonedViewModel4.table.scene;
                    Scene arrearsKey;
                    // A scene prefilled in table.scene wins over the selected one; if neither
                    // exists, the step ends.
                    if (arrearsPrefill != null) {
                        arrearsKey = arrearsPrefill.scene;
                    } else {
                        arrearsKey = cancellationState.selected;
                        if (arrearsKey == null) {
                            return unit;
                        }
                    }
                    // The key must appear in the cache snapshot and the target must be selectable.
                    if (zonedViewModel4.cache.snapshot().entries.containsKey(arrearsKey) && arrearsTarget.canSelect && zonedViewModel4.canProceed()) {
                        DecoderState stateHolder = zonedViewModel4.table;
                        SceneSpec request2 = (SceneSpec) stateHolder.scene;
                        // An existing request in table.scene is reused, otherwise one is built
                        // from the target id and key; storing it back keeps later attempts on the
                        // same request.
                        if (request2 == null) {
                            request2 = new SceneSpec(arrearsTarget.id, arrearsKey);
                        }
                        stateHolder.scene = request2;
                        zonedViewModel4.launch(new ViewModelActionLambda(zonedViewModel4, 5), new ViewModelHandler(zonedViewModel4, 2), new ViewModelActionLambda(zonedViewModel4, 6), new PageImageExporter(zonedViewModel4, request2, arrearsTarget, null));
                    }
                }
                return unit;
            case 16:
                ZonedViewModel zonedViewModel5 = (ZonedViewModel) receiver;
                ZoneState arrearsState = (ZoneState) zonedViewModel5.stateHolder.store.getValue();
                CheckoutRequest payState = (CheckoutRequest) zonedViewModel5.table.request;
                // Reopening payment needs a stored pay request, arrears progress that allows it,
                // the ARREARS page and no busy work.
                if (payState != null) {
                    ArrearsProgress arrears = arrearsState.arrears;
                    if (arrears != null && arrearsState.status == pageStatus2 && !arrearsState.busy && arrears.canReopenPayment && zonedViewModel5.canProceed()) {
                        zonedViewModel5.launch(new ViewModelActionLambda(zonedViewModel5, 7), new ViewModelHandler(zonedViewModel5, 3), new ViewModelActionLambda(zonedViewModel5, 8), new CaptureCoroutine(zonedViewModel5, payState, null, 4));
                    }
                }
                return unit;
            case 17:
                StateViewModel zonedViewModel6 = (ZonedViewModel) receiver;
                ZoneState currentState4 = (ZoneState) zonedViewModel6.stateHolder.store.getValue();
                ActionTarget refundTarget = currentState4.target;
                // Opens the review page from DETAIL when the target allows review.
                if (refundTarget != null && currentState4.status == pageStatus3 && !currentState4.busy && refundTarget.canReview) {
                    MutableStateFlow flow7 = zonedViewModel6.stateFlow;
                    ZoneState copy5 = ZoneState.copy(currentState4, PageStatus.REVIEW, null, null, null, null, false, null, "", null, null, null, false, null, 12158);
                    flow7.getClass();
                    flow7.setValue(copy5);
                }
                return unit;
            case 18:
                ZonedViewModel zonedViewModel7 = (ZonedViewModel) receiver;
                ZoneState reviewSceneState = (ZoneState) zonedViewModel7.stateHolder.store.getValue();
                ActionTarget reviewTarget = reviewSceneState.target;
                if (reviewTarget != null) {
                    String reviewText = Strings.normalize(reviewSceneState.input).toString();
                    // The text must be non-empty after Strings.normalize, with the REVIEW page,
                    // nothing busy and a token passing Guard.check.
                    if (reviewSceneState.status == PageStatus.REVIEW && !reviewSceneState.busy && reviewText.length() != 0 && Guard.check(reviewSceneState.token) && zonedViewModel7.canProceed()) {
                        DetailSpec reviewRequest = (DetailSpec) zonedViewModel7.table.detail;
                        // A DetailSpec already in table.detail is sent again unchanged; only when
                        // none exists is one built from the current text.
                        if (reviewRequest == null) {
                            reviewRequest = new DetailSpec(reviewTarget.id, reviewText);
                        }
                        zonedViewModel7.table.detail = reviewRequest;
                        zonedViewModel7.launch(new ViewModelActionLambda(zonedViewModel7, 11), new ViewModelHandler(zonedViewModel7, 5), new ViewModelActionLambda(zonedViewModel7, 0), new CaptureCoroutine(zonedViewModel7, reviewRequest, null, 5));
                    }
                }
                return unit;
            case 19:
                ZonedViewModel zonedViewModel8 = (ZonedViewModel) receiver;
                ZoneState reviewState = (ZoneState) zonedViewModel8.stateHolder.store.getValue();
                ActionTarget cancelTarget = reviewState.target;
                // Cancelling starts from the DETAIL page and needs a target that allows it.
                if (cancelTarget != null && reviewState.status == pageStatus3 && !reviewState.busy && cancelTarget.canCancel && zonedViewModel8.canProceed()) {
                    zonedViewModel8.launch(new ViewModelActionLambda(zonedViewModel8, 3), new ViewModelHandler(zonedViewModel8, 1), new ViewModelActionLambda(zonedViewModel8, 4), new ViewModelLoader(zonedViewModel8, cancelTarget, null, 2));
                }
                return unit;
            case 20:
                ZonedViewModel zonedViewModel9 = (ZonedViewModel) receiver;
                ZoneState confirmState = (ZoneState) zonedViewModel9.stateHolder.store.getValue();
                ActionTarget actionTarget = confirmState.target;
                // Confirming needs the CANCEL_CONFIRM page, at least one selection and a token
                // passing Guard.check.
                if (actionTarget != null && confirmState.status == PageStatus.CANCEL_CONFIRM && !confirmState.busy && !confirmState.selections.isEmpty() && Guard.check(confirmState.token) && zonedViewModel9.canProceed()) {
                    zonedViewModel9.launch(new ViewModelActionLambda(zonedViewModel9, 1), new ViewModelHandler(zonedViewModel9, 0), new ViewModelActionLambda(zonedViewModel9, 2), new ViewModelLoader(zonedViewModel9, actionTarget, null, 0));
                }
                return unit;
            case 21:
                ZonedViewModel zonedViewModel10 = (ZonedViewModel) receiver;
                ZoneState zoneState = (ZoneState) zonedViewModel10.stateHolder.store.getValue();
                if (!zoneState.busy) {
                    PageStatus pageStatus5 = zoneState.status;
                    // Same rule as case 3, applied to the zone page: reload unless IDLE, LOADING
                    // or busy.
                    if (pageStatus5 != pageStatus && pageStatus5 != PageStatus.LOADING && zonedViewModel10.canProceed()) {
                        zonedViewModel10.reload();
                    }
                }
                return unit;
            case 22:
                CheckoutViewModel2 checkoutViewModel23 = (CheckoutViewModel2) receiver;
                CheckoutState checkoutState2 = (CheckoutState) checkoutViewModel23.stateHolder.store.getValue();
                ActivationLine activation2 = checkoutState2.activation;
                // Opens the subscription only after checkout FAILED on the DETAIL panel with a
                // confirmable activation.
                if (activation2 != null && checkoutState2.panel == panelState2 && !checkoutState2.busy && checkoutState2.checkoutStatus == CheckoutStatus.FAILED && activation2.canConfirm && checkoutViewModel23.canProceed()) {
                    checkoutViewModel23.openSubscription(activation2, null);
                }
                return unit;
            case 23:
                CheckoutViewModel2 checkoutViewModel24 = (CheckoutViewModel2) receiver;
                CheckoutState checkoutState3 = (CheckoutState) checkoutViewModel24.stateHolder.store.getValue();
                ActivationLine activation3 = checkoutState3.activation;
                if (activation3 != null) {
                    String pendingCheckoutNo = activation3.checkoutNo;
                    // Continuing payment needs an existing checkout number, at least one paid
                    // product key and a token passing Guard.check.
                    if (pendingCheckoutNo != null && checkoutState3.panel == panelState2 && !checkoutState3.busy && activation3.canContinuePayment && Guard.check(checkoutState3.token) && !checkoutViewModel24.collectPaidProductKeys().isEmpty() && checkoutViewModel24.canProceed()) {
                        checkoutViewModel24.launch(new CheckoutAction(checkoutViewModel24, 4), new ErrorStateUpdater(checkoutViewModel24, 1), new CheckoutAction(checkoutViewModel24, 5), new PurchaseJob(checkoutViewModel24, pendingCheckoutNo, activation3, null));
                    }
                }
                return unit;
            case 24:
                CheckoutViewModel2 checkoutViewModel25 = (CheckoutViewModel2) receiver;
                CheckoutState checkoutState4 = (CheckoutState) checkoutViewModel25.stateHolder.store.getValue();
                CalendarHistoryStore2 historyState = checkoutViewModel25.requestHolder;
                CheckoutPlan landingState = (CheckoutPlan) historyState.apiClient;
                // Mirrors case 15: a stored AtlasSpec's scene wins over the state scene, and the
                // step ends if neither exists; the plan must be present on the CHECKOUT panel.
                if (landingState != null && checkoutState4.panel == PanelState.CHECKOUT && !checkoutState4.busy && Guard.check(checkoutState4.token)) {
                    AtlasSpec entryState = (AtlasSpec) historyState.atlasClient;
                    Scene entryScene;
                    if (entryState != null) {
                        entryScene = entryState.scene;
                    } else {
                        entryScene = checkoutState4.scene;
                        if (entryScene == null) {
                            return unit;
                        }
                    }
                    if (checkoutViewModel25.catalog.snapshot().entries.containsKey(entryScene) && checkoutViewModel25.canProceed()) {
                        // The stored AtlasSpec is reused, otherwise one is built from the plan id
                        // and scene, then kept in atlasClient for later attempts.
                        AtlasSpec request3 = (AtlasSpec) historyState.atlasClient;
                        if (request3 == null) {
                            request3 = new AtlasSpec(landingState.id, entryScene);
                        }
                        historyState.atlasClient = request3;
                        checkoutViewModel25.launch(new CheckoutAction(checkoutViewModel25, 10), new ErrorStateUpdater(checkoutViewModel25, 4), new CheckoutAction(checkoutViewModel25, 1), new SuspendWorker(checkoutViewModel25, request3, null, 10));
                    }
                }
                return unit;
            case 25:
                CheckoutViewModel2 checkoutViewModel26 = (CheckoutViewModel2) receiver;
                CheckoutState checkoutState5 = (CheckoutState) checkoutViewModel26.stateHolder.store.getValue();
                CheckoutPlan plan = (CheckoutPlan) checkoutViewModel26.requestHolder.apiClient;
                // Needs a stored plan on the RESULT panel and no busy work.
                if (plan != null && checkoutState5.panel == panelState && !checkoutState5.busy && checkoutViewModel26.canProceed()) {
                    checkoutViewModel26.launch(new CheckoutAction(checkoutViewModel26, 2), new ErrorStateUpdater(checkoutViewModel26, 0), new CheckoutAction(checkoutViewModel26, 3), new CapturePipelineContinuation(checkoutViewModel26, plan, null, 9));
                }
                return unit;
            case 26:
                CaptureViewModel otpState3 = (CaptureViewModel) receiver;
                // If the clock reading differs from startTime, stops and resets with true;
                // otherwise it starts a load only when errorFlow holds no error.
                if (((Number) otpState3.clock.now()).longValue() != otpState3.startTime) {
                    otpState3.stopAndReset(true);
                } else if (otpState3.errorFlow.getValue() == null) {
                    otpState3.startLoad(new LoadRequest(15, null));
                }
                return unit;
            case 27:
                ((SessionViewModel2) receiver).onTimeTick();
                return unit;
            case 28:
                ((SubscriptionViewModel) receiver).updateResultState();
                return unit;
            // Covers step 29 and any other unmatched value, treating the receiver as a
            // CaptureViewModel.
            default:
                ((CaptureViewModel) receiver).cancelPending();
                return unit;
        }
    }
}
