/*
 * Runs one of many screen actions, chosen by kind, against the owner receiver held by the
 * function-reference base class. Kinds 0 to 10 cast the owner to HealthTabViewModel, kind 11 casts
 * it to ResultViewModel, and 12 upward, including any unlisted kind, cast it to
 * StewardShareController, so an owner of the wrong type fails with ClassCastException. Most
 * branches read the current UI state and return early when a required piece such as a tab, cursor,
 * overview or revision is missing. They then either swap the state with a compareAndSet retry
 * loop, or pass a key string plus suspendable work to the owner's save, submit or launch helpers.
 */
package unnamed;

import kotlin.Unit;
import java.time.Instant;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

// Function reference bound to a view-model action; kind selects which action runs.
public final class HealthPlanAction extends FunctionReference3 implements Supplier {
    /**
     * Chooses the branch in invoke and is fixed at construction.
     */
    public final int kind;

    /**
     * Kind-only constructor: arity 0, with the name from methodName and a signature of that name
     * plus ()V, the JVM descriptor of a no-argument void method.
     */
    public HealthPlanAction(int i, Object obj) {
        super(0, 0, HealthTabViewModel.class, obj, methodName(i), methodName(i) + "()V");
        this.kind = i;
    }

    /**
     * Names kinds 0 to 10 only, with 6 and 10 sharing one name, and any other kind gets "restart".
     * The name only labels the reference: invoke picks its branch by kind alone, so for example
     * kind 1 runs refresh().
     */
    private static String methodName(int i) {
        switch (i) {
            case 0:
            default:
                return "restart";
            case 1:
                return "loadHistory";
            case 2:
                return "loadMoreHistory";
            case 3:
                return "loadMessages";
            case 4:
                return "loadMoreMessages";
            case 5:
                return "openHistory";
            case 6:
            case 10:
                return "openAiConsent";
            case 7:
                return "loadReach";
            case 8:
                return "openCalendar";
            case 9:
                return "saveReach";
        }
    }

    /**
     * Every branch returns Unit.INSTANCE, whether it acted or returned early, so a caller cannot
     * tell from the result whether anything ran.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            // Restart keeps the plan config only if its id matches the chosen stage option's id
            // and its status is PAUSED. The save then runs only when the choice is RESTART; a
            // missing config ends the action before any check.
            case 0:
                HealthTabViewModel healthTabViewModel = (HealthTabViewModel) this.owner;
                MutableStateFlow mutableStateFlow = healthTabViewModel.stateFlow;
                HealthTabUiState value = (HealthTabUiState) mutableStateFlow.getValue();
                HealthTab healthTab = value.tab;
                EndState endState = value.stageOptions;
                if (healthTab != null) {
                    AppConfig error = (AppConfig) healthTab.plan.config;
                    if (error == null) {
                        return Unit.INSTANCE;
                    }
                    if (!error.id.equals(endState != null ? endState.id : null) || error.status != ItemState.PAUSED) {
                        error = null;
                    }
                    if (error != null && (endState != null ? endState.choice : null) == RestartOrEndChoice.RESTART) {
                        // The key is built from the config id and version, so id p1 with version 3
                        // gives restart:p1:3; StageEndCoroutine carries the config that passed the
                        // checks.
                        HealthTabViewModel.saveWithMessage(healthTabViewModel, "restart:" + error.id + ":" + error.version, "这次没有提交成功，请再点一次", null, null, null, new StageEndCoroutine(3, null, healthTabViewModel, error), 60);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((HealthTabViewModel) this.owner).refresh();
                return Unit.INSTANCE;
            // Loading the next history page needs a nextCursor, and it stops while either the
            // loading or the submitting flag is set, so it never starts during another request.
            case 2:
                HealthTabViewModel healthTabViewModel2 = (HealthTabViewModel) this.owner;
                MutableStateFlow mutableStateFlow2 = healthTabViewModel2.stateFlow;
                HistoryFlow historyFlow = ((HealthTabUiState) mutableStateFlow2.getValue()).history;
                if (historyFlow == null) {
                    return Unit.INSTANCE;
                }
                String str = historyFlow.nextCursor;
                if (str == null || ((HealthTabUiState) mutableStateFlow2.getValue()).loading || ((HealthTabUiState) mutableStateFlow2.getValue()).submitting) {
                    return Unit.INSTANCE;
                }
                Object value2;
                // compareAndSet retry: if another writer changed the flow between the read and the
                // write, the loop reads again and rebuilds the copy, so that writer's update isn't
                // overwritten.
                while (!mutableStateFlow2.compareAndSet(value2 = mutableStateFlow2.getValue(),
                        HealthTabUiState.copy((HealthTabUiState) value2, null, null, false, null, null, true, false, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 1073741775))) {}
                // The fetch is launched only after the state swap and uses the cursor read before
                // it.
                healthTabViewModel2.launchWork(new ErrorSink(healthTabViewModel2, 2), new PlanResultUpdater(healthTabViewModel2, str, null, 0));
                return Unit.INSTANCE;
            case 3:
                ((HealthTabViewModel) this.owner).fetchMessages(false);
                return Unit.INSTANCE;
            case 4:
                ((HealthTabViewModel) this.owner).fetchMessages(true);
                return Unit.INSTANCE;
            case 5:
                ((HealthTabViewModel) this.owner).clearHistory();
                return Unit.INSTANCE;
            case 6:
                ((HealthTabViewModel) this.owner).openCurrentItem();
                return Unit.INSTANCE;
            case 7:
                // Reach preferences load through runWithStatus, paired with StatusReducer(6).
                HealthTabViewModel healthTabViewModel3 = (HealthTabViewModel) this.owner;
                StatusReducer statusReducer = new StatusReducer(6);
                healthTabViewModel3.runWithStatus(new ReachPreferencesFetch(healthTabViewModel3, null, 1), statusReducer);
                return Unit.INSTANCE;
            // Opening the calendar needs a plan config. Within the same atomic swap, forPage
            // switches the page to CALENDAR and a new CalendarFlowState is seeded with the config
            // id.
            case 8:
                HealthTabViewModel healthTabViewModel4 = (HealthTabViewModel) this.owner;
                MutableStateFlow mutableStateFlow3 = healthTabViewModel4.stateFlow;
                HealthTab healthTab2 = ((HealthTabUiState) mutableStateFlow3.getValue()).tab;
                if (healthTab2 == null) {
                    return Unit.INSTANCE;
                }
                AppConfig appConfig = (AppConfig) healthTab2.plan.config;
                if (appConfig == null) {
                    return Unit.INSTANCE;
                }
                String str2 = appConfig.id;
                Object value3;
                while (!mutableStateFlow3.compareAndSet(value3 = mutableStateFlow3.getValue(),
                        HealthTabUiState.copy(((HealthTabUiState) value3).forPage(ActionKind.CALENDAR, null), null, null, false, null, null, false,
                        false, null, null, null, null, null, new CalendarFlowState(str2, null), null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        1073737727))) {}
                // The calendar is read back from the live state instead of reusing the object just
                // built, so what gets loaded is whatever the flow holds after the swap; null there
                // ends the action.
                CalendarFlowState calendarFlowState = ((HealthTabUiState) healthTabViewModel4.stateFlow.getValue()).calendar;
                if (calendarFlowState == null) {
                    return Unit.INSTANCE;
                }
                StatusReducer statusReducer2 = new StatusReducer(8);
                healthTabViewModel4.runWithStatus(new Callback5(healthTabViewModel4, calendarFlowState, null, 23), statusReducer2);
                return Unit.INSTANCE;
            // Saving reach goes ahead only when edited settings exist, differ from the saved ones
            // and the reach state isn't empty; after that, both the saved and the edited settings
            // must be non-null.
            case 9:
                HealthTabViewModel healthTabViewModel5 = (HealthTabViewModel) this.owner;
                ReachState reachState = ((HealthTabUiState) healthTabViewModel5.stateFlow.getValue()).reach;
                if (reachState == null) {
                    return Unit.INSTANCE;
                }
                NotificationSettings notificationSettings = reachState.edited;
                if (notificationSettings == null || Objects2.nullSafeEquals(notificationSettings, reachState.saved) || reachState.isEmpty()) {
                    reachState = null;
                }
                if (reachState == null) {
                    return Unit.INSTANCE;
                }
                NotificationSettings notificationSettings2 = reachState.saved;
                if (notificationSettings2 == null) {
                    return Unit.INSTANCE;
                }
                NotificationSettings notificationSettings3 = reachState.edited;
                if (notificationSettings3 == null) {
                    return Unit.INSTANCE;
                }
                ReachChannels reachChannels;
                QuietHours quietHours;
                Map map;
                // The update is based on the saved revision but carries the edited channels, quiet
                // hours and overrides, plus the zone id from zoneIdProvider.
                ReachUpdate reachUpdate = new ReachUpdate(notificationSettings2.revision, (String) healthTabViewModel5.zoneIdProvider.get(), reachChannels = notificationSettings3.channels, quietHours = notificationSettings3.quietHours, map = notificationSettings3.overrides);
                long revision = notificationSettings2.revision;
                // TreeMap sorts the overrides by key, so the joined text doesn't depend on the
                // map's iteration order: overrides {night=a, day=b} always join with the day entry
                // first, separated by a pipe. With natural ordering, TreeMap throws
                // NullPointerException on a null key.
                Set sortedEntries = new TreeMap<>(map).entrySet();
                String joined = CollectionUtils.join((Iterable) sortedEntries, "|", null, null, new ResponseMapper2(8), 30);
                // The key combines the base revision, channels, quiet hours and sorted overrides,
                // so two edits that end in the same settings produce the same key.
                HealthTabViewModel.saveWithMessage(healthTabViewModel5, "reach:" + revision + ":" + reachChannels + ":" + quietHours + ":" + joined, "这次没有保存成功，请再点一次", null, new ErrorSink(healthTabViewModel5, 3), null, new StewardSuspendLambda(healthTabViewModel5, reachUpdate, null, 3), 44);
                return Unit.INSTANCE;
            case 10:
                ((HealthTabViewModel) this.owner).openCurrentItem();
                return Unit.INSTANCE;
            // Retry on the result screen clears saved state only when the letter is a
            // ComposedLetter, the state is available and the profile sources include
            // SAVED_HEALTH_RECORDS; otherwise it does nothing.
            case 11:
                ResultViewModel resultViewModel = (ResultViewModel) this.owner;
                if (((HealthLetterState) resultViewModel.uiState.getValue()).letter instanceof ComposedLetter) {
                    mx8 mutableStateFlow4 = resultViewModel.uiState;
                    if (((HealthLetterState) mutableStateFlow4.getValue()).available && ((HealthLetterState) mutableStateFlow4.getValue()).profileSources.contains(ProfileLevel.SAVED_HEALTH_RECORDS)) {
                        resultViewModel.savedStateHandle.clearSaved();
                    }
                }
                return Unit.INSTANCE;
            case 12:
                ((StewardShareController) this.owner).startConsentFlow();
                return Unit.INSTANCE;
            // Revoking stewarding needs the steward flow's stopping id and its revision.
            case 13:
                StewardShareController stewardShareController = (StewardShareController) this.owner;
                ViewState viewState = stewardShareController.stateHolder;
                HealthTabUiState healthTabUiState = viewState.currentState();
                StewardFlow stewardFlow = healthTabUiState.steward;
                if (stewardFlow == null) {
                    return Unit.INSTANCE;
                }
                String str3 = stewardFlow.stopping;
                if (str3 == null) {
                    return Unit.INSTANCE;
                }
                Long l = stewardFlow.revision;
                if (l == null) {
                    return Unit.INSTANCE;
                }
                long longValue = l.longValue();
                // reportSubmitFailure receives three things: the key steward-revoke:id:revision, a
                // reference to ownerBusiness, whose descriptor takes a HealthPlanError and returns
                // boolean, and StewardFetchAction holding the same id and revision with a last
                // argument of 1.
                viewState.reportSubmitFailure("steward-revoke:" + str3 + ":" + longValue, new DispatchFunction3(1, stewardShareController, StewardShareController.class, "ownerBusiness", "ownerBusiness(Lcom/obvato/android/healthtab/HealthPlanError;)Z", 0, 29), new StewardFetchAction(stewardShareController, str3, longValue, null, 1));
                return Unit.INSTANCE;
            case 14:
                StewardShareController stewardShareController2 = (StewardShareController) this.owner;
                StewardFlow stewardFlow2 = stewardShareController2.stateHolder.currentState().steward;
                if (stewardFlow2 == null) {
                    return Unit.INSTANCE;
                }
                StewardOverview stewardOverview = stewardFlow2.overview;
                if (stewardOverview == null || !StatusRules.isEnabled(stewardOverview)) {
                    return Unit.INSTANCE;
                }
                stewardShareController2.enqueue(new RuleProvider(5));
                return Unit.INSTANCE;
            // Contact goes ahead only when the pending confirmation is CONTACT, the overview
            // passes StatusRules.isEnabled and a revision is present.
            case 15:
                StewardShareController stewardShareController3 = (StewardShareController) this.owner;
                ViewState viewState2 = stewardShareController3.stateHolder;
                StewardFlow stewardFlow3 = viewState2.currentState().steward;
                if (stewardFlow3 == null) {
                    return Unit.INSTANCE;
                }
                if (stewardFlow3.confirm != ConsentAction.CONTACT) {
                    stewardFlow3 = null;
                }
                if (stewardFlow3 == null) {
                    return Unit.INSTANCE;
                }
                StewardOverview stewardOverview2 = stewardFlow3.overview;
                if (stewardOverview2 == null || !StatusRules.isEnabled(stewardOverview2)) {
                    return Unit.INSTANCE;
                }
                Long l2 = stewardFlow3.revision;
                if (l2 == null) {
                    return Unit.INSTANCE;
                }
                long longValue2 = l2.longValue();
                // Set before the submit is handed over, so it stays true whatever the submit's
                // outcome.
                stewardShareController3.stewardNotified = true;
                // The key is built from the revision alone via concatLong.
                viewState2.reportSubmitFailure(TextUtils4.concatLong(longValue2, "steward-contact:"), new DispatchFunction3(1, stewardShareController3, StewardShareController.class, "ownerBusiness", "ownerBusiness(Lcom/obvato/android/healthtab/HealthPlanError;)Z", 0, 27), new ContactSuspend(stewardShareController3, longValue2, null, 1));
                return Unit.INSTANCE;
            // Cancelling a contact request takes the id from the overview's contactRequest and the
            // revision from the flow. It uses the same key, ownerBusiness reference and work
            // pattern, here StewardFetchAction with a last argument of 0.
            case 16:
                StewardShareController stewardShareController4 = (StewardShareController) this.owner;
                ViewState viewState3 = stewardShareController4.stateHolder;
                StewardFlow stewardFlow4 = viewState3.currentState().steward;
                if (stewardFlow4 == null) {
                    return Unit.INSTANCE;
                }
                StewardOverview stewardOverview3 = stewardFlow4.overview;
                if (stewardOverview3 == null) {
                    return Unit.INSTANCE;
                }
                ContactRequest contactRequest = stewardOverview3.contactRequest;
                if (contactRequest == null) {
                    return Unit.INSTANCE;
                }
                String str4 = contactRequest.requestId;
                Long l3 = stewardFlow4.revision;
                if (l3 == null) {
                    return Unit.INSTANCE;
                }
                long longValue3 = l3.longValue();
                stewardShareController4.stewardNotified = true;
                viewState3.reportSubmitFailure("steward-contact-cancel:" + str4 + ":" + longValue3, new DispatchFunction3(1, stewardShareController4, StewardShareController.class, "ownerBusiness", "ownerBusiness(Lcom/obvato/android/healthtab/HealthPlanError;)Z", 0, 23), new StewardFetchAction(stewardShareController4, str4, longValue3, null, 0));
                return Unit.INSTANCE;
            case 17:
                ((StewardShareController) this.owner).startConsentFlow();
                return Unit.INSTANCE;
            // Consent runs only on the STEWARD_CONSENT page, with the consent box checked and
            // nothing loading. It also needs the overview's consent text and a revision.
            case 18:
                StewardShareController stewardShareController5 = (StewardShareController) this.owner;
                ViewState viewState4 = stewardShareController5.stateHolder;
                HealthTabUiState healthTabUiState2 = viewState4.currentState();
                StewardFlow stewardFlow5 = healthTabUiState2.steward;
                if (stewardFlow5 == null) {
                    return Unit.INSTANCE;
                }
                if (healthTabUiState2.page != ActionKind.STEWARD_CONSENT || !stewardFlow5.consentChecked || healthTabUiState2.loading) {
                    stewardFlow5 = null;
                }
                if (stewardFlow5 == null) {
                    return Unit.INSTANCE;
                }
                StewardOverview stewardOverview4 = stewardFlow5.overview;
                if (stewardOverview4 == null) {
                    return Unit.INSTANCE;
                }
                ConsentText consentText = stewardOverview4.consentText;
                if (consentText == null) {
                    return Unit.INSTANCE;
                }
                Long l4 = stewardFlow5.revision;
                if (l4 == null) {
                    return Unit.INSTANCE;
                }
                long longValue4 = l4.longValue();
                // The key pairs the consent text's id with the revision, for example
                // steward-consent:c1:5, and EnableConsentTask gets the text object itself.
                viewState4.reportSubmitFailure("steward-consent:" + consentText.id + ":" + longValue4, new DispatchFunction3(1, stewardShareController5, StewardShareController.class, "ownerBusiness", "ownerBusiness(Lcom/obvato/android/healthtab/HealthPlanError;)Z", 0, 24), new EnableConsentTask(stewardShareController5, consentText, longValue4, null));
                return Unit.INSTANCE;
            case 19:
                ((StewardShareController) this.owner).startShare();
                return Unit.INSTANCE;
            // Opening the consent page is allowed only when the overview state is OFF or RELEASED.
            // A missing overview yields null, which matches neither, so the action returns.
            case 20:
                ViewState viewState6 = ((StewardShareController) this.owner).stateHolder;
                StewardFlow stewardFlow6 = viewState6.currentState().steward;
                if (stewardFlow6 == null) {
                    return Unit.INSTANCE;
                }
                StewardOverview stewardOverview5 = stewardFlow6.overview;
                if ((stewardOverview5 != null ? stewardOverview5.state : null) != ShareStatus.OFF) {
                    StewardOverview stewardOverview6 = stewardFlow6.overview;
                    if ((stewardOverview6 != null ? stewardOverview6.state : null) != ShareStatus.RELEASED) {
                        return Unit.INSTANCE;
                    }
                }
                MutableStateFlow mutableStateFlow5 = ((HealthTabViewModel) viewState6.viewModel).stateFlow;
                Object value5;
                HealthTabUiState healthTabUiState3;
                // Same compareAndSet retry as above; this one only switches the page to
                // STEWARD_CONSENT.
                do {
                    value5 = mutableStateFlow5.getValue();
                    healthTabUiState3 = (HealthTabUiState) value5;
                } while (!mutableStateFlow5.compareAndSet(value5, healthTabUiState3.forPage(ActionKind.STEWARD_CONSENT, null)));
                return Unit.INSTANCE;
            // Sharing runs only on the STEWARD_SHARE page while nothing is loading.
            // StatusRules.isRewardable must hold at the current instant, and the draft's kind, ref
            // and day count and the flow's revision must all be present.
            case 21:
                HealthTabUiState healthTabUiState4 = ((StewardShareController) this.owner).stateHolder.currentState();
                StewardFlow stewardFlow7 = healthTabUiState4.steward;
                if (stewardFlow7 == null) {
                    return Unit.INSTANCE;
                }
                if (healthTabUiState4.page != ActionKind.STEWARD_SHARE || healthTabUiState4.loading) {
                    stewardFlow7 = null;
                }
                if (stewardFlow7 == null) {
                    return Unit.INSTANCE;
                }
                Set set = StatusRules.activeStatuses;
                Instant now = Instant.now();
                if (!StatusRules.isRewardable(stewardFlow7, now)) {
                    return Unit.INSTANCE;
                }
                ShareDraft shareDraft = stewardFlow7.draft;
                ItemKind itemKind = shareDraft.kind;
                if (itemKind == null) {
                    return Unit.INSTANCE;
                }
                String str5 = shareDraft.ref;
                if (str5 == null) {
                    return Unit.INSTANCE;
                }
                Integer num = shareDraft.days;
                if (num == null) {
                    return Unit.INSTANCE;
                }
                int intValue = num.intValue();
                Long l5 = stewardFlow7.revision;
                if (l5 == null) {
                    return Unit.INSTANCE;
                }
                long longValue5 = l5.longValue();
                StewardShareController stewardShareController6 = (StewardShareController) this.owner;
                // The key joins every submitted value: kind K, ref r1, 7 days and revision 12 give
                // steward-share:K:r1:7:12.
                stewardShareController6.stateHolder.reportSubmitFailure("steward-share:" + itemKind + ":" + str5 + ":" + intValue + ":" + longValue5, new DispatchFunction3(1, stewardShareController6, StewardShareController.class, "ownerBusiness", "ownerBusiness(Lcom/obvato/android/healthtab/HealthPlanError;)Z", 0, 28), new ShareItemSuspend(stewardShareController6, itemKind, str5, intValue, longValue5, null));
                return Unit.INSTANCE;
            // The first receipts page for the owner view passes null where the next-page branch
            // passes a message.
            case 22:
                StewardShareController stewardShareController7 = (StewardShareController) this.owner;
                stewardShareController7.launchFlow(ActionKind.STEWARD_RECEIPTS, ActionOwner.OWNER, null, new StewardSyncAction(stewardShareController7, null, 3), new ActionReducer(23));
                return Unit.INSTANCE;
            // The next receipts page needs the current page's cursor and runs ReceiptFetch with a
            // last argument of 1 and ActionReducer(21).
            case 23:
                StewardShareController stewardShareController8 = (StewardShareController) this.owner;
                StewardFlow stewardFlow8 = stewardShareController8.stateHolder.currentState().steward;
                if (stewardFlow8 == null) {
                    return Unit.INSTANCE;
                }
                ReceiptPage receiptPage = stewardFlow8.receipts;
                if (receiptPage == null) {
                    return Unit.INSTANCE;
                }
                String str6 = receiptPage.cursor;
                if (str6 == null) {
                    return Unit.INSTANCE;
                }
                stewardShareController8.launchFlow(ActionKind.STEWARD_RECEIPTS, ActionOwner.OWNER, "更早的记录没有读到，稍后再试", new ReceiptFetch(stewardShareController8, str6, null, 1), new ActionReducer(21));
                return Unit.INSTANCE;
            case 24:
                ((StewardShareController) this.owner).startStewarding();
                return Unit.INSTANCE;
            // The next stewarding page works like receipts, but under STEWARDING with owner
            // STEWARD, ReceiptFetch with a last argument of 0 and ActionReducer(22).
            case 25:
                StewardShareController stewardShareController9 = (StewardShareController) this.owner;
                ContextFactory contextFactory = stewardShareController9.stateHolder.currentState().stewarding;
                if (contextFactory == null) {
                    return Unit.INSTANCE;
                }
                String str7 = contextFactory.cursor;
                if (str7 == null) {
                    return Unit.INSTANCE;
                }
                stewardShareController9.launchFlow(ActionKind.STEWARDING, ActionOwner.STEWARD, "没有读到更多，稍后再试", new ReceiptFetch(stewardShareController9, str7, null, 0), new ActionReducer(22));
                return Unit.INSTANCE;
            case 26:
                ((StewardShareController) this.owner).startPersonStewarding();
                return Unit.INSTANCE;
            case 27:
                StewardShareController stewardShareController10 = (StewardShareController) this.owner;
                ViewState viewState5 = stewardShareController10.stateHolder;
                // Ignored while a submit is in progress; otherwise RuleProvider(2) updates the
                // state.
                if (viewState5.currentState().submitting) {
                    return Unit.INSTANCE;
                }
                viewState5.updateState(new RuleProvider(2));
                return Unit.INSTANCE;
            case 28:
                ((StewardShareController) this.owner).enqueue(new RuleProvider(1));
                return Unit.INSTANCE;
            // Kind 29 and every other kind without its own case land here.
            default:
                ((StewardShareController) this.owner).stateHolder.updateState(new RuleProvider(3));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: arity, flags and the owner's class, name and signature are given
     * explicitly, and flags go to the superclass second, ahead of the class and receiver.
     */
    public HealthPlanAction(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int kind) {
        super(arity, flags, ownerClass, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Retry reference for ResultViewModel, fixed to kind 11 and named retry with signature
     * retry()V.
     */
    public HealthPlanAction(ResultViewModel resultViewModel) {
        super(0, 0, ResultViewModel.class, resultViewModel, "retry", "retry()V");
        this.kind = 11;
    }
}
