/*
 * Adapts a single-argument call into one of thirty view-model actions: g casts its argument and
 * this.receiver to the types that the current kind expects, then runs that kind's handler. Most
 * handlers read the current state object and check that the screen is in a stage where the input
 * is allowed. They then pass a copy with changed fields to the flow's l method; input that arrives
 * in any other stage is dropped silently. Kinds 5 to 7 return what
 * WatchSyncController.latestPacket returns, and every other kind returns Unit.INSTANCE.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Calls one of a fixed set of targets, chosen by kind. The object in this.receiver must have the type
 * that the chosen case casts it to, or g throws ClassCastException.
 */
public final class ActionInvoker3 extends FunctionRef implements nx2 {
    /**
     * Fixed for the life of the instance; g switches on it, so it must agree with the receiver
     * type given to the constructor. Values 0 to 28 have their own case, and any other value
     * reaches the default branch.
     */
    public final int kind;

    public ActionInvoker3(SearchViewModel searchViewModel, int kind) {
        // The first super argument is the arity, 1, which matches g taking one argument. The
        // reported name and signature follow kind: 1 names selectCategory, 2 names setUnreadOnly,
        // and every other value names submitSearch.
        super(1, 0, SearchViewModel.class, searchViewModel, selectName(kind), selectSignature(kind));
        this.kind = kind;
    }

    public ActionInvoker3(OnboardingViewModel onboardingViewModel, int kind) {
        // The reported name is logout whatever kind is passed; kinds 3 and 4 are the cases of g
        // that call logout on this receiver.
        super(1, 0, OnboardingViewModel.class, onboardingViewModel, "logout", "logout(Z)V");
        this.kind = kind;
    }

    /**
     * General form for receivers without a dedicated constructor; the caller must pair the
     * receiver with a kind whose case casts to that receiver's type.
     */
    public ActionInvoker3(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    public ActionInvoker3(WatchSyncController watchSyncController) {
        // Kind is fixed at 7, whose case passes a WatchChannel to latestPacket and returns the
        // result.
        super(1, 0, WatchSyncController.class, watchSyncController, "latestPacket", "latestPacket(Lcom/obvato/android/watch/WatchChannel;)Lcom/obvato/android/watch/WatchPacket;");
        this.kind = 7;
    }

    // Name of the referenced SearchViewModel method for the given kind
    private static String selectName(int kind) {
        // For example, kind 2 gives setUnreadOnly, while kind 0 or any value other than 1 and 2
        // gives submitSearch.
        return kind == 1 ? "selectCategory" : kind == 2 ? "setUnreadOnly" : "submitSearch";
    }

    // Signature of the referenced SearchViewModel method for the given kind
    private static String selectSignature(int kind) {
        // Uses the same conditions as selectName, so each kind gets a name and a signature for the
        // same method; kind 1 gives a method that takes a MainInboxCategory and returns void.
        return kind == 1 ? "selectCategory(Lcom/obvato/android/mall/MainInboxCategory;)V" : kind == 2 ? "setUnreadOnly(Z)V" : "submitSearch(Ljava/lang/String;)V";
    }

    @Override
    public final Object g(Object obj) {
        // Every case casts obj before it touches the receiver, so a wrong argument type fails with
        // ClassCastException before any state is read or written.
        switch (this.kind) {
            case 0:
                String keyword = (String) obj;
                // getClass is called only for its side effect: a null keyword throws
                // NullPointerException here rather than later inside search. The same idiom recurs
                // below for arguments and receivers.
                keyword.getClass();
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                searchViewModel.getClass();
                // Cases 0, 1 and 2 call the same static search with one of keyword, scope or flag
                // filled in, the other two left null or false, and a different trailing int (6, 5,
                // 3).
                SearchViewModel.search(searchViewModel, keyword, null, false, 6);
                return Unit.INSTANCE;
            case 1:
                // The category is cast but not null-checked, so a null scope reaches search
                // unchanged.
                MainInboxCategory scope = (MainInboxCategory) obj;
                SearchViewModel searchViewModel2 = (SearchViewModel) this.receiver;
                searchViewModel2.getClass();
                SearchViewModel.search(searchViewModel2, null, scope, false, 5);
                return Unit.INSTANCE;
            case 2:
                // Unboxing a null Boolean throws NullPointerException, so in every boolean case a
                // null argument fails at this step.
                boolean unreadOnly = ((Boolean) obj).booleanValue();
                SearchViewModel searchViewModel3 = (SearchViewModel) this.receiver;
                searchViewModel3.getClass();
                SearchViewModel.search(searchViewModel3, null, null, unreadOnly, 3);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 4 run identical code, as do kinds 5, 6 and 7; they differ only in
                // the kind value that the instance carries.
                boolean logoutFlag = ((Boolean) obj).booleanValue();
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.receiver;
                onboardingViewModel.logout(logoutFlag);
                return Unit.INSTANCE;
            case 4:
                boolean logoutFlag2 = ((Boolean) obj).booleanValue();
                OnboardingViewModel onboardingViewModel2 = (OnboardingViewModel) this.receiver;
                onboardingViewModel2.logout(logoutFlag2);
                return Unit.INSTANCE;
            case 5:
                WatchChannel channel = (WatchChannel) obj;
                channel.getClass();
                // Unlike the other cases, the result of the call is returned to the caller instead
                // of Unit.
                return ((WatchSyncController) this.receiver).latestPacket(channel);
            case 6:
                WatchChannel channel2 = (WatchChannel) obj;
                channel2.getClass();
                return ((WatchSyncController) this.receiver).latestPacket(channel2);
            case 7:
                WatchChannel channel3 = (WatchChannel) obj;
                channel3.getClass();
                return ((WatchSyncController) this.receiver).latestPacket(channel3);
            case 8:
                String value = (String) obj;
                value.getClass();
                PlaybackState playbackState = (PlaybackState) this.receiver;
                playbackState.getClass();
                mx8 mutableStateFlow = playbackState.state;
                // Nothing is written while submitting is true or while pendingToken is non-null,
                // so text that arrives during a submission is dropped rather than queued.
                if (!((SubmitUiState) mutableStateFlow.getValue()).submitting) {
                    ((SubmitUiState) mutableStateFlow.getValue()).getClass();
                    if (playbackState.pendingToken == null) {
                        // The value is read again for the copy, so the copy starts from whatever
                        // the flow holds at this point, not from the value read for the check.
                        mutableStateFlow.l(null, SubmitUiState.copy$default((SubmitUiState) mutableStateFlow.getValue(), null, Strings.h0(120, value), false, null, 87));
                    }
                }
                return Unit.INSTANCE;
            case 9:
                String nameInput = (String) obj;
                nameInput.getClass();
                AddressListViewModel addressListViewModel = (AddressListViewModel) this.receiver;
                addressListViewModel.getClass();
                mx8 mutableStateFlow2 = addressListViewModel.uiState;
                // The current state is read through stateHolder.a, while the copy is published
                // through uiState; the read and the write go through different holders of the same
                // view model.
                MallAddressState nameUpdated = MallAddressState.copy$default((MallAddressState) addressListViewModel.stateHolder.a.getValue(), null, false, null, Strings.h0(80, nameInput), null, null, null, null, null, null, null, null, false, null, false, false, 262127);
                mutableStateFlow2.getClass();
                mutableStateFlow2.l(null, nameUpdated);
                return Unit.INSTANCE;
            case 10:
                String phoneInput = (String) obj;
                phoneInput.getClass();
                AddressListViewModel addressListViewModel2 = (AddressListViewModel) this.receiver;
                addressListViewModel2.getClass();
                mx8 mutableStateFlow3 = addressListViewModel2.uiState;
                MallAddressState mallAddressState = (MallAddressState) addressListViewModel2.stateHolder.a.getValue();
                StringBuilder sb = new StringBuilder();
                int length = phoneInput.length();
                // Keeps only characters for which Character.isDigit is true, which includes
                // non-ASCII Unicode digits. For example, "+1 (555) 0100" becomes "15550100", and
                // an input with no digits becomes an empty string.
                for (int i = 0; i < length; ++i) {
                    char charAt = phoneInput.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                MallAddressState phoneUpdated = MallAddressState.copy$default(mallAddressState, null, false, null, null, Strings.h0(11, sb.toString()), null, null, null, null, null, null, null, false, null, false, false, 262111);
                mutableStateFlow3.getClass();
                mutableStateFlow3.l(null, phoneUpdated);
                return Unit.INSTANCE;
            // Follows the same read, copy and publish steps as the name and phone cases, applied
            // to the detail text.
            case 11:
                String detailInput = (String) obj;
                detailInput.getClass();
                AddressListViewModel addressListViewModel3 = (AddressListViewModel) this.receiver;
                addressListViewModel3.getClass();
                mx8 mutableStateFlow4 = addressListViewModel3.uiState;
                MallAddressState detailUpdated = MallAddressState.copy$default((MallAddressState) addressListViewModel3.stateHolder.a.getValue(), null, false, null, null, null, Strings.h0(300, detailInput), null, null, null, null, null, null, false, null, false, false, 262079);
                mutableStateFlow4.getClass();
                mutableStateFlow4.l(null, detailUpdated);
                return Unit.INSTANCE;
            case 12:
                boolean firstRun = ((Boolean) obj).booleanValue();
                CommunityHealthViewModel communityHealthViewModel = (CommunityHealthViewModel) this.receiver;
                communityHealthViewModel.getClass();
                // Kinds 12, 13 and 14 differ only in the int given to StateMutator beside the flag
                // (10, 12, 11); updateState receives the mutator, not a finished state.
                communityHealthViewModel.updateState(new StateMutator(firstRun, 10));
                return Unit.INSTANCE;
            case 13:
                boolean enabled = ((Boolean) obj).booleanValue();
                CommunityHealthViewModel communityHealthViewModel2 = (CommunityHealthViewModel) this.receiver;
                communityHealthViewModel2.getClass();
                communityHealthViewModel2.updateState(new StateMutator(enabled, 12));
                return Unit.INSTANCE;
            case 14:
                boolean included = ((Boolean) obj).booleanValue();
                CommunityHealthViewModel communityHealthViewModel3 = (CommunityHealthViewModel) this.receiver;
                communityHealthViewModel3.getClass();
                communityHealthViewModel3.updateState(new StateMutator(included, 11));
                return Unit.INSTANCE;
            case 15:
                String message = (String) obj;
                message.getClass();
                CommunityHealthViewModel communityHealthViewModel4 = (CommunityHealthViewModel) this.receiver;
                communityHealthViewModel4.getClass();
                mx8 mutableStateFlow5 = communityHealthViewModel4.state;
                // The message is applied only while isEditable is false; otherwise it is dropped,
                // and options keeps its value.
                if (!((MallAssistantUiState) mutableStateFlow5.getValue()).isEditable) {
                    // Set to null on every accepted message, before the new state is written.
                    communityHealthViewModel4.options = null;
                    Object current;
                    // Each pass reads the value again and builds the copy from that same read, and
                    // the loop repeats until g on the flow returns true for that pair.
                    do {
                        current = mutableStateFlow5.getValue();
                    } while (!mutableStateFlow5.g(current, MallAssistantUiState.copy$default((MallAssistantUiState) current, null, null, null, Strings.h0(2000, message), null, null, false, false, false, false, null, null, false, null, null, 114671)));
                }
                return Unit.INSTANCE;
            case 16:
                String theme = (String) obj;
                theme.getClass();
                ((SearchViewModel) this.receiver).selectItem(theme);
                return Unit.INSTANCE;
            case 17:
                boolean refreshPending = ((Boolean) obj).booleanValue();
                CheckoutViewModel configStates = (CheckoutViewModel) this.receiver;
                // Reads go through stateReader.a, while the write at the end goes to mutableState.
                kx8 stateFlowHolder = configStates.stateReader.a;
                PaymentInfo paymentInfo = ((MerchantState) stateFlowHolder.getValue()).detail;
                // The request starts only when the payment detail, its trade and its order id are
                // all present and the state is not busy; any missing link ends the call with no
                // effect.
                if (paymentInfo != null) {
                    TradeInfo trade = paymentInfo.getTrade();
                    if (trade != null) {
                        String orderId = trade.getOrderId();
                        if (orderId != null && !((MerchantState) stateFlowHolder.getValue()).busy) {
                            mx8 mutableStateFlow6 = configStates.mutableState;
                            MerchantState merchantUpdated = MerchantState.copy$default((MerchantState) stateFlowHolder.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, null, false, 0, false, false, null, false, 33546239);
                            mutableStateFlow6.getClass();
                            mutableStateFlow6.l(null, merchantUpdated);
                            // The updated state is published first and launchRequest is called
                            // second, with the flag and the order id passed to OrderStatusSync.
                            configStates.launchRequest(new OrderStatusSync(configStates, refreshPending, orderId, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 18:
                boolean checked = ((Boolean) obj).booleanValue();
                OrderCheckoutViewModel orderCheckoutViewModel = (OrderCheckoutViewModel) this.receiver;
                // If the value from timeSource differs from lastTimestamp, the view model is reset
                // and the checkbox value is discarded, so it never reaches the trade state.
                if (orderCheckoutViewModel.lastTimestamp != ((Number) orderCheckoutViewModel.timeSource.a()).longValue()) {
                    orderCheckoutViewModel.reset();
                } else {
                    MallTradeState mallTradeState = (MallTradeState) orderCheckoutViewModel.stateHolder.a.getValue();
                    QuoteInfo quoteInfo = mallTradeState.quote;
                    if (quoteInfo != null) {
                        MallAddress address = quoteInfo.getAddress();
                        // The change is applied only on the QUOTE page, when the quote's address
                        // id passes Intrinsics.areEqual against addressId, and when the state is neither busy
                        // nor uncertain.
                        if (address != null && mallTradeState.page == Mode.QUOTE && Intrinsics.areEqual(address.getAddressId(), mallTradeState.addressId) && !mallTradeState.busy && !mallTradeState.uncertain) {
                            mx8 mutableStateFlow7 = orderCheckoutViewModel.state;
                            MallTradeState tradeUpdated = MallTradeState.copy$default(mallTradeState, null, null, null, null, null, checked, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, 2147483519);
                            mutableStateFlow7.getClass();
                            mutableStateFlow7.l(null, tradeUpdated);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 19:
                String number = (String) obj;
                number.getClass();
                CheckoutViewModel2 checkoutModel = (CheckoutViewModel2) this.receiver;
                checkoutModel.getClass();
                CheckoutState checkoutState = (CheckoutState) checkoutModel.stateHolder.a.getValue();
                // A number is accepted only on the LIST stage and only while the state is not
                // loading.
                if (checkoutState.stage == CheckoutStage.LIST && !checkoutState.loading) {
                    Iterator it = checkoutState.items.iterator();
                    Object found;
                    // A linear scan for the first line whose activationNo equals number; with
                    // duplicate numbers the earliest line wins, and the match is case-sensitive.
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        if (((ActivationLine) found).activationNo.equals(number)) {
                            break;
                        }
                    }
                    ActivationLine activationLine = (ActivationLine) found;
                    // An unknown number returns with the state unchanged.
                    if (activationLine == null) {
                        return Unit.INSTANCE;
                    }
                    // The request holder is replaced with a new CalendarHistoryStore2 before the
                    // state moves to DETAIL with the found line and Progress.NONE.
                    checkoutModel.requestHolder = new CalendarHistoryStore2(21, false);
                    mx8 mutableStateFlow8 = checkoutModel.uiState;
                    CheckoutState detailState = CheckoutState.copy$default(checkoutState, CheckoutStage.DETAIL, activationLine, null, null, null, false, null, null, false, null, Progress.NONE, null, false, false, 17402);
                    mutableStateFlow8.getClass();
                    mutableStateFlow8.l(null, detailState);
                    // openSubscription runs only after DETAIL has been published, and only when
                    // the line has canConfirm set and isReady is true.
                    if (activationLine.canConfirm && checkoutModel.isReady()) {
                        checkoutModel.openSubscription(activationLine, null);
                    }
                }
                return Unit.INSTANCE;
            case 20:
                boolean consentValue = ((Boolean) obj).booleanValue();
                PaymentTextViewModel paymentTextViewModel = (PaymentTextViewModel) this.receiver;
                ConsentEvent consentEvent = (ConsentEvent) paymentTextViewModel.consentState.a.getValue();
                // All five conditions must hold. Because consentChecked must differ from
                // consentValue, a repeated value does nothing; for example, a second true while
                // consent is already checked writes no new state.
                if (consentEvent.stage == LoadState11.CONSENT && !consentEvent.loading && consentEvent.consentRequired && consentEvent.consentChecked != consentValue && Validation.isValid(consentEvent.token)) {
                    // Unchecking consent clears both clients held in state; checking leaves them
                    // as they are.
                    if (!consentValue) {
                        CalendarHistoryStore2 calendarHistoryStore2 = paymentTextViewModel.state;
                        calendarHistoryStore2.atlasClient = null;
                        calendarHistoryStore2.apiClient = null;
                    }
                    mx8 mutableStateFlow9 = paymentTextViewModel.stateFlow;
                    ConsentEvent consentUpdated = ConsentEvent.copy$default(consentEvent, consentValue, false, null, null, 6911);
                    mutableStateFlow9.getClass();
                    mutableStateFlow9.l(null, consentUpdated);
                }
                return Unit.INSTANCE;
            case 21:
                z94 image = (z94) obj;
                image.getClass();
                SessionViewModel2 sessionViewModel2 = (SessionViewModel2) this.receiver;
                sessionViewModel2.getClass();
                ActivationCodeScanner activationCodeScanner = sessionViewModel2.scanner;
                DelegatingStateFlow stateHolder = activationCodeScanner.stateHolder;
                Integer requestId = null;
                // requestId stays null unless the scanner is ready, enabled and not locked. In
                // that case the settings copy is published first and the scanner's requestId is
                // taken afterwards, which may itself be null.
                if (activationCodeScanner.isReady()) {
                    kx8 scannerState = stateHolder.delegate;
                    if (((Settings2) scannerState.getValue()).enabled && !((Settings2) scannerState.getValue()).locked) {
                        mx8 mutableStateFlow10 = activationCodeScanner.uiState;
                        Settings2 lockedSettings = Settings2.copy$default((Settings2) scannerState.getValue(), null, false, null, null, false, true, null, 63);
                        mutableStateFlow10.getClass();
                        mutableStateFlow10.l(null, lockedSettings);
                        requestId = activationCodeScanner.requestId;
                    }
                }
                TextBlockBuilder textBlockBuilder = sessionViewModel2.repository;
                // When both requestId and repository are present, the image goes to
                // ActionCoroutine and is not closed here; otherwise this method closes it.
                if (requestId != null && textBlockBuilder != null) {
                    b21 viewModelScope = jdc.e(sessionViewModel2);
                    ActionCoroutine actionCoroutine = new ActionCoroutine(textBlockBuilder, image, sessionViewModel2, requestId, null, 15);
                    // The launched job replaces any earlier reference in pendingJob and is started
                    // with CoroutineStart.UNDISPATCHED.
                    sessionViewModel2.pendingJob = CoroutineLauncher.launch(viewModelScope, null, CoroutineStart.UNDISPATCHED, actionCoroutine, 1);
                } else {
                    try {
                        image.close();
                    } catch (Exception closeError) {
                        // A failure to close is rethrown through sneakyThrow, so onTextRecognized
                        // is skipped when close throws.
                        throw sneakyThrow(closeError);
                    }
                    // When the scanner took a requestId but no repository is present, a null
                    // result is reported for that requestId.
                    if (requestId != null) {
                        activationCodeScanner.onTextRecognized(requestId, null);
                    }
                }
                return Unit.INSTANCE;
            case 22:
                String code = (String) obj;
                code.getClass();
                ActivationCodeScanner codeScanner = (ActivationCodeScanner) this.receiver;
                codeScanner.getClass();
                Settings2 settings2 = (Settings2) codeScanner.stateHolder.a.getValue();
                // A code is taken only when the scanner is ready and active, not busy, not
                // enabled, and has neither an error nor a result.
                if (codeScanner.isReady() && settings2.active && !settings2.busy && !settings2.enabled && settings2.error == null && settings2.result == null) {
                    mx8 mutableStateFlow11 = codeScanner.uiState;
                    Settings2 codeUpdated = Settings2.copy$default(settings2, Strings.h0(64, code), false, null, null, false, false, null, 126);
                    mutableStateFlow11.getClass();
                    mutableStateFlow11.l(null, codeUpdated);
                }
                return Unit.INSTANCE;
            case 23:
                String code2 = (String) obj;
                code2.getClass();
                SceneLoader sceneLoader = (SceneLoader) this.receiver;
                sceneLoader.getClass();
                SceneState sceneState = (SceneState) sceneLoader.state.a.getValue();
                // Uses the same first-match lookup as the activation-line case, matching on
                // ActionTarget.id; an unknown id changes nothing.
                if (sceneState.mode == SceneMode.LIST && !sceneState.loading) {
                    Iterator it2 = sceneState.items.iterator();
                    Object foundTarget;
                    while (true) {
                        if (!it2.hasNext()) {
                            foundTarget = null;
                            break;
                        }
                        foundTarget = it2.next();
                        if (((ActionTarget) foundTarget).id.equals(code2)) {
                            break;
                        }
                    }
                    ActionTarget detailId = (ActionTarget) foundTarget;
                    if (detailId == null) {
                        return Unit.INSTANCE;
                    }
                    // requestHolder is replaced before the state switches to DETAIL with the found
                    // target.
                    sceneLoader.requestHolder = new ServiceHolder(12, (byte) 0);
                    mx8 mutableStateFlow12 = sceneLoader.uiState;
                    SceneState sceneDetail = SceneState.copy$default(sceneState, SceneMode.DETAIL, null, detailId, null, null, false, null, null, null, null, null, false, null, 12218);
                    mutableStateFlow12.getClass();
                    mutableStateFlow12.l(null, sceneDetail);
                }
                return Unit.INSTANCE;
            case 24:
                Scene scene = (Scene) obj;
                scene.getClass();
                SceneLoader sceneLoader2 = (SceneLoader) this.receiver;
                sceneLoader2.getClass();
                SceneState sceneState2 = (SceneState) sceneLoader2.state.a.getValue();
                // The scene must be a key in the catalog's current snapshot. A scene missing from
                // entries is ignored, as is any change outside ARREARS or while loading or
                // submitting.
                if (sceneState2.mode == SceneMode.ARREARS && !sceneState2.loading && !sceneState2.submitting && sceneLoader2.catalog.getSnapshot().entries.containsKey(scene)) {
                    mx8 mutableStateFlow13 = sceneLoader2.uiState;
                    SceneState sceneSelected = SceneState.copy$default(sceneState2, null, null, null, null, scene, false, null, null, null, null, null, false, null, 16367);
                    mutableStateFlow13.getClass();
                    mutableStateFlow13.l(null, sceneSelected);
                }
                return Unit.INSTANCE;
            case 25:
                boolean agreeValue = ((Boolean) obj).booleanValue();
                CheckoutViewModel2 checkoutViewModel2 = (CheckoutViewModel2) this.receiver;
                CheckoutState checkoutState2 = (CheckoutState) checkoutViewModel2.stateHolder.a.getValue();
                // Six conditions gate the change: the DETAIL stage, not loading, progress READY, a
                // value that differs from agreed, a valid token, and isReady. If any one fails,
                // the value is dropped.
                if (checkoutState2.stage == CheckoutStage.DETAIL && !checkoutState2.loading && checkoutState2.progress == Progress.READY && checkoutState2.agreed != agreeValue && Validation.isValid(checkoutState2.token) && checkoutViewModel2.isReady()) {
                    mx8 mutableStateFlow14 = checkoutViewModel2.uiState;
                    CheckoutState agreedState = CheckoutState.copy$default(checkoutState2, null, null, null, null, null, false, null, null, false, null, null, null, agreeValue, false, 23551);
                    mutableStateFlow14.getClass();
                    mutableStateFlow14.l(null, agreedState);
                }
                return Unit.INSTANCE;
            case 26:
                String rating = (String) obj;
                rating.getClass();
                SceneLoader sceneLoader3 = (SceneLoader) this.receiver;
                sceneLoader3.getClass();
                SceneState sceneState3 = (SceneState) sceneLoader3.state.a.getValue();
                // A rating is taken only in REVIEW mode, while not loading, and with a valid
                // token.
                if (sceneState3.mode == SceneMode.REVIEW && !sceneState3.loading && Validation.isValid(sceneState3.token)) {
                    // pending on the existing requestHolder is cleared before the new rating is
                    // written.
                    sceneLoader3.requestHolder.pending = null;
                    mx8 mutableStateFlow15 = sceneLoader3.uiState;
                    SceneState reviewState = SceneState.copy$default(sceneState3, null, null, null, null, null, false, null, Strings.h0(200, rating), null, null, null, false, null, 12159);
                    mutableStateFlow15.getClass();
                    mutableStateFlow15.l(null, reviewState);
                }
                return Unit.INSTANCE;
            case 27:
                String number2 = (String) obj;
                number2.getClass();
                SessionViewModel2 sessionViewModel22 = (SessionViewModel2) this.receiver;
                StatefulViewModel checkoutModel2 = sessionViewModel22.checkout;
                mx8 mutableStateFlow16 = sessionViewModel22.stateView;
                // The gate spans two models: the session's stateView must be PENDING and the
                // checkout state must not be loading.
                if (mutableStateFlow16.getValue() == ProgressStage.PENDING && !((CheckoutState) checkoutModel2.stateHolder.a.getValue()).loading) {
                    Iterator it3 = ((CheckoutState) checkoutModel2.stateHolder.a.getValue()).items.iterator();
                    Object foundLine;
                    while (true) {
                        if (!it3.hasNext()) {
                            foundLine = null;
                            break;
                        }
                        foundLine = it3.next();
                        if (((ActivationLine) foundLine).activationNo.equals(number2)) {
                            break;
                        }
                    }
                    ActivationLine callId = (ActivationLine) foundLine;
                    // Only a found line with canSign set goes on; any other input leaves both
                    // models unchanged.
                    if (callId != null && callId.canSign) {
                        // If the clock value differs from startVersion, the session is reset
                        // instead of starting signing.
                        if (((Number) sessionViewModel22.clock.a()).longValue() == sessionViewModel22.startVersion) {
                            // The steps run in this order: busy is captured, then the checkout is
                            // reset, then stateView moves to SIGNING, and only after that is the
                            // number handed to phoneStates.
                            sessionViewModel22.busy = sessionViewModel22.isBusy();
                            checkoutModel2.reset();
                            mutableStateFlow16.l(null, ProgressStage.SIGNING);
                            PaymentTextViewModel paymentTextViewModel2 = sessionViewModel22.phoneStates;
                            paymentTextViewModel2.getClass();
                            // The number is passed on only when phoneStates is ready and its
                            // consent stage is IDLE; otherwise SIGNING stays set but no input is
                            // submitted.
                            if (paymentTextViewModel2.isReady() && ((ConsentEvent) paymentTextViewModel2.consentState.a.getValue()).stage == LoadState11.IDLE) {
                                paymentTextViewModel2.selectMethod = number2;
                                paymentTextViewModel2.submitInput(null);
                            }
                        } else {
                            sessionViewModel22.reset();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 28:
                Scene scene2 = (Scene) obj;
                scene2.getClass();
                CheckoutViewModel2 checkoutViewModel23 = (CheckoutViewModel2) this.receiver;
                checkoutViewModel23.getClass();
                CheckoutState checkoutState3 = (CheckoutState) checkoutViewModel23.stateHolder.a.getValue();
                // Uses the same gate as the arrears scene case, but checks the CHECKOUT stage of
                // CheckoutViewModel2's state.
                if (checkoutState3.stage == CheckoutStage.CHECKOUT && !checkoutState3.loading && !checkoutState3.submitting && checkoutViewModel23.catalog.getSnapshot().entries.containsKey(scene2)) {
                    mx8 mutableStateFlow17 = checkoutViewModel23.uiState;
                    CheckoutState sceneChosen = CheckoutState.copy$default(checkoutState3, null, null, null, null, scene2, false, null, null, false, null, null, null, false, false, 32735);
                    mutableStateFlow17.getClass();
                    mutableStateFlow17.l(null, sceneChosen);
                }
                return Unit.INSTANCE;
            default:
                // Kind 29 and any unlisted kind fall through to here, so this.receiver must then be a
                // FragmentController.
                Scene scene3 = (Scene) obj;
                scene3.getClass();
                ((FragmentController) this.receiver).selectItem(scene3);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e), which
        // never completes normally.
        throw (T) thrown;
    }
}
