/*
 * Packages one zero-argument action as a function reference: a constructor records the receiver,
 * its class, a method name and a "()V" signature through FunctionRef, and invoke later runs the
 * branch chosen by kind against that receiver. invoke casts the receiver to FeedbackViewModel for
 * kinds 0–6, SettingsViewModel for 7–9, CycleFlag for 10, SleepPreferenceViewModel for 11–13 and
 * SleepArchiveViewModel for 14–18. It casts to ProfileMonitor, WatchSyncController and
 * DeviceNavigationViewModel for 19–21, and to ArchiveViewModel from 22 upward. Some archive kinds
 * share state on the view model: kind 25 stores a pending plan, and kind 27 checks that plan
 * against a fresh snapshot before submitting a revoke.
 */
package unnamed;

import kotlin.Unit;

public final class ActionReference extends FunctionRef implements Supplier {
    /**
     * Fixed for each instance; it chooses the invoke branch and, in the typed constructors, the
     * method name given to FunctionRef. Any kind the switch does not list, such as 29, falls to
     * the default archive branch.
     */
    public final int kind;

    /**
     * Used for ArchiveViewModel kinds 22–29. The same name feeds both the name and signature
     * arguments, so kind 25 gives "requestRevoke" and "requestRevoke()V", while kind 22 gets the
     * default "refresh".
     */
    public ActionReference(ArchiveViewModel archive, int kind) {
        super(0, 0, ArchiveViewModel.class, archive, archiveMethod(kind), archiveMethod(kind) + "()V");
        this.kind = kind;
    }

    /**
     * These names are only passed to FunctionRef; invoke dispatches on kind and never looks them
     * up.
     */
    private static String archiveMethod(int kind) {
        return switch (kind) {
            case 23 -> "loadMore";
            case 24 -> "back";
            case 25 -> "requestRevoke";
            case 26 -> "cancelRevoke";
            case 27 -> "confirmRevoke";
            case 28 -> "retryRevoke";
            case 29 -> "checkRevokeStatus";
            default -> "refresh";
        };
    }

    /**
     * Kind 7, and any kind other than 8 or 9, is recorded as "revokeSave".
     */
    private static String settingsMethod(int kind) {
        return switch (kind) {
            case 8 -> "queryConsent";
            case 9 -> "refreshScope";
            default -> "revokeSave";
        };
    }

    /**
     * Kinds 15 and 17 share "refresh", 16 and 18 share "discardPending", and kind 14 falls to
     * "revoke".
     */
    private static String sleepArchiveMethod(int kind) {
        return switch (kind) {
            case 15 -> "refresh";
            case 16 -> "discardPending";
            case 17 -> "refresh";
            case 18 -> "discardPending";
            default -> "revoke";
        };
    }

    /**
     * Kind 11 falls to "refresh".
     */
    private static String sleepPreferenceMethod(int kind) {
        return switch (kind) {
            case 12 -> "queryPending";
            case 13 -> "deferPending";
            default -> "refresh";
        };
    }

    /**
     * Every branch returns Unit; branches whose preconditions fail return early without launching
     * work or writing state.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                MutableStateFlow state = ((FeedbackViewModel) this.receiver).state;
                // All three conditions must hold; a state that is not submitting, is invalid or
                // has a blank draft is left untouched.
                if (((LoginUiState)state.getValue()).isSubmitting && ((LoginUiState)state.getValue()).isValid() && !Strings.isBlank(((LoginUiState)state.getValue()).draft)) {
                    Object value1, value0;
                    // Read, copy and compareAndSet retry loop: if another writer changes state
                    // between getValue and compareAndSet, the copy is rebuilt from the newer
                    // value, so a concurrent update is not overwritten.
                    do {
                        value0 = state.getValue();
                        value1 = LoginUiState.copy(
                                (LoginUiState)value0,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                false,
                                false,
                                null,
                                false,
                                false,
                                null,
                                false,
                                false,
                                true,
                                false,
                                Integer.MAX_VALUE,
                                1
                        );
                    } while (!state.compareAndSet(value0, value1));
                }
                return unit;
            }
            case 1: {
                FeedbackViewModel feedback = (FeedbackViewModel) this.receiver;
                MutableStateFlow state = feedback.state;
                LoginUiState state1 = (LoginUiState)state.getValue();
                // Nothing happens while loading, or unless consent is a RequiresConsent.
                if (state1.loading || !(state1.consent instanceof RequiresConsent)) {
                    return unit;
                }
                Long token = feedback.lastSubmitTime;
                long time = ((Number)feedback.timeSource.now()).longValue();
                // Updates only when a last submit time exists and equals the current reading: with
                // lastSubmitTime 1000 and now() 1000 it updates, while now() 1001 or a null
                // lastSubmitTime does nothing. The Long is unboxed for the comparison.
                if (token != null && token == time) {
                    Object value1, value0;
                    // Same retrying compareAndSet update as kind 0, with a different copy payload.
                    do {
                        value0 = state.getValue();
                        value1 = LoginUiState.copy(
                                (LoginUiState)value0,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                false,
                                false,
                                null,
                                false,
                                false,
                                null,
                                true,
                                false,
                                false,
                                false,
                                -536870913,
                                1
                        );
                    } while (!state.compareAndSet(value0, value1));
                }
                return unit;
            }
            case 2: {
                FeedbackViewModel feedback = (FeedbackViewModel) this.receiver;
                // Kinds 2, 3 and 5 differ only in the last MembershipSyncContinuation argument (4,
                // 3 and 5). The getClass() call throws NullPointerException at once for a null
                // receiver.
                feedback.getClass();
                feedback.launchRequest(new MembershipSyncContinuation(feedback, null, 4));
                return unit;
            }
            case 3: {
                FeedbackViewModel feedback = (FeedbackViewModel) this.receiver;
                feedback.getClass();
                feedback.launchRequest(new MembershipSyncContinuation(feedback, null, 3));
                return unit;
            }
            case 4:
                ((FeedbackViewModel) this.receiver).requestRefresh();
                return unit;
            case 5: {
                FeedbackViewModel feedback = (FeedbackViewModel) this.receiver;
                feedback.getClass();
                feedback.launchRequest(new MembershipSyncContinuation(feedback, null, 5));
                return unit;
            }
            case 6:
                ((FeedbackViewModel) this.receiver).requestAppealStart();
                return unit;
            case 7: {
                SettingsViewModel settings = (SettingsViewModel) this.receiver;
                // Kinds 7 and 8 pass true as launchWithSession's first argument; kind 9 passes
                // false.
                settings.getClass();
                settings.launchWithSession(true, new RefreshAction(settings, false, null));
                return unit;
            }
            case 8: {
                SettingsViewModel settings = (SettingsViewModel) this.receiver;
                settings.getClass();
                settings.launchWithSession(true, new ScopedSuspendLambda(settings, null, 1));
                return unit;
            }
            case 9: {
                SettingsViewModel settings = (SettingsViewModel) this.receiver;
                settings.getClass();
                settings.launchWithSession(false, new ReminderDeliveryTask(settings, null, 15));
                return unit;
            }
            case 10:
                ((CycleFlag)this.receiver).getClass();
                CycleFlag.stop();
                return unit;
            case 11: {
                SleepPreferenceViewModel jr = (SleepPreferenceViewModel) this.receiver;
                jr.getClass();
                SleepPreferenceViewModel.runSuspendAction(jr, new TaskContinuation(jr, null, 12));
                return unit;
            }
            case 12: {
                SleepPreferenceViewModel jr = (SleepPreferenceViewModel) this.receiver;
                MutableStateFlow stateFlow = jr.stateFlow;
                TimeRange source = ((SleepSourcesUiState)stateFlow.getValue()).pending;
                // Prefers the pending range and falls back to the first deferred one; with neither
                // present, nothing runs.
                if (source == null) {
                    source = (TimeRange) CollectionUtils.firstOrNull(((SleepSourcesUiState)stateFlow.getValue()).deferred);
                    if (source == null) {
                        return unit;
                    }
                }
                String accountId = ((SleepSourcesUiState)stateFlow.getValue()).accountId;
                // A null accountId also skips the sync.
                if (accountId != null) {
                    SleepPreferenceViewModel.runSuspendAction(jr, new SleepPrimaryPreferenceSync(jr, source, accountId, null));
                    return unit;
                }
                return unit;
            }
            case 13: {
                SleepPreferenceViewModel jr = (SleepPreferenceViewModel) this.receiver;
                MutableStateFlow stateFlow = jr.stateFlow;
                // Unlike kind 12, this uses only pending and does not fall back to deferred.
                TimeRange source = ((SleepSourcesUiState)stateFlow.getValue()).pending;
                if (source != null) {
                    String accountId = ((SleepSourcesUiState)stateFlow.getValue()).accountId;
                    if (accountId != null) {
                        // Passes accountId before source, the reverse order of kind 12's
                        // constructor call, plus a trailing 0.
                        SleepPreferenceViewModel.runSuspendAction(jr, new SleepPrimaryPreferenceSync(jr, accountId, source, null, 0));
                        return unit;
                    }
                    return unit;
                }
                return unit;
            }
            case 14: {
                SleepArchiveViewModel vn = (SleepArchiveViewModel) this.receiver;
                vn.getClass();
                // Kind 14 uses ConsentRevokeTask with final argument 2. Kinds 15 and 17 both use
                // final argument 1, and kinds 16 and 18 run the same SuspendDispatchLambda with
                // 27.
                vn.launchFetch(new ConsentRevokeTask(vn, null, 2));
                return unit;
            }
            case 15: {
                SleepArchiveViewModel vn = (SleepArchiveViewModel) this.receiver;
                vn.getClass();
                vn.launchFetch(new ConsentRevokeTask(vn, null, 1));
                return unit;
            }
            case 16: {
                SleepArchiveViewModel vn = (SleepArchiveViewModel) this.receiver;
                vn.getClass();
                vn.launchFetch(new SuspendDispatchLambda(vn, null, 27));
                return unit;
            }
            case 17: {
                SleepArchiveViewModel vn = (SleepArchiveViewModel) this.receiver;
                vn.getClass();
                vn.launchFetch(new ConsentRevokeTask(vn, null, 1));
                return unit;
            }
            case 18: {
                SleepArchiveViewModel vn = (SleepArchiveViewModel) this.receiver;
                vn.getClass();
                vn.launchFetch(new SuspendDispatchLambda(vn, null, 27));
                return unit;
            }
            case 19: {
                ProfileMonitor js = (ProfileMonitor) this.receiver;
                js.getClass();
                // f is built before the check and is wrapped inside the launched
                // ScopedSuspendLambda; when x is null, nothing is launched.
                ReminderDeliveryTask f = new ReminderDeliveryTask(js, null, 16);
                String x = js.x;
                if (x != null) {
                    // Launched in the view model scope that SleepParser returns for js.
                    CoroutineLauncher.launch(SleepParser.getViewModelScope(js), null, null, new ScopedSuspendLambda(js, x, f, null, 3), 3);
                }
                return unit;
            }
            case 20:
                ((WatchSyncController)this.receiver).stopMeasurementIfReady(false, false);
                return unit;
            case 21:
                ((DeviceNavigationViewModel) this.receiver).openHelp();
                return unit;
            case 22:
                ((ArchiveViewModel)this.receiver).loadMore(false);
                return unit;
            case 23: {
                ArchiveViewModel archive = (ArchiveViewModel) this.receiver;
                if (((WatchSourcesState)archive.uiState.getValue()).isReady()) {
                    archive.loadMore(true);
                }
                return unit;
            }
            case 24:
                ((ArchiveViewModel)this.receiver).cancelPending();
                return unit;
            case 25: {
                ArchiveViewModel archive = (ArchiveViewModel) this.receiver;
                // The snapshot is synced first so that lastSnapshot, which is captured into the
                // plan below, is current.
                archive.syncSnapshot();
                MutableStateFlow uiState = archive.uiState;
                WatchSourcesState current = (WatchSourcesState)uiState.getValue();
                boolean isRetry = current.isRetry;
                WatchSourceDetailState lastError = current.lastError;
                // Proceeds only when no retry is running and the last error exists and is active.
                if (!isRetry && lastError != null && lastError.isActive()) {
                    Account4 source = archive.pendingSource;
                    if (source == null) {
                        return unit;
                    }
                    String accountId = source.accountId;
                    AccountScope active = archive.activeArchive;
                    // The pending source must carry the errored source id and share the active
                    // archive's id; otherwise nothing is stored or published.
                    if (active == null || !accountId.equals(lastError.sourceId) || source.id != active.id) {
                        return unit;
                    }
                    // Kind 27 later validates and submits this stored plan.
                    archive.pendingAction =
                            new ArchivePlan(archive.lastSnapshot, active.id, source);
                    // Publishes a copy of current that carries a LabelState for accountId.
                    uiState.l(
                            null,
                            WatchSourcesState.copy(
                                    current,
                                    null,
                                    null,
                                    null,
                                    false,
                                    false,
                                    false,
                                    null,
                                    null,
                                    new LabelState(accountId, 1),
                                    false,
                                    767
                            )
                    );
                    return unit;
                }
                return unit;
            }
            case 26:
                ((ArchiveViewModel)this.receiver).dismissNotice();
                return unit;
            case 27: {
                ArchiveViewModel archive = (ArchiveViewModel) this.receiver;
                MutableStateFlow uiState = archive.uiState;
                // Re-syncing before the comparison means a plan made under an older snapshot fails
                // the version check: a plan built at snapshot S1 is dropped if syncSnapshot now
                // yields S2.
                archive.syncSnapshot();
                ArchivePlan plan = archive.pendingAction;
                if (plan != null) {
                    Account4 source = (Account4) plan.account;
                    if (!((WatchSourcesState)uiState.getValue()).isRetry && Intrinsics.areEqual((ArchiveVersion) plan.version, archive.lastSnapshot)) {
                        WatchSourceDetailState lastError = ((WatchSourcesState)uiState.getValue()).lastError;
                        if (lastError != null && lastError.isActive()) {
                            WatchSourceDetailState latest = ((WatchSourcesState)uiState.getValue()).lastError;
                            // The error must still be active and still name the plan's account, so
                            // a plan for account A is not submitted after the error moves to
                            // account B.
                            if (Intrinsics.areEqual(latest != null ? latest.sourceId : null, source.accountId)) {
                                archive.submitRevoke(source.accountId, plan);
                            }
                        }
                    }
                }
                return unit;
            }
            case 28: {
                ArchiveViewModel archive = (ArchiveViewModel) this.receiver;
                archive.syncSnapshot();
                MutableStateFlow uiState = archive.uiState;
                WatchSourceDetailState lastError = ((WatchSourcesState)uiState.getValue()).lastError;
                // Needs a revocable error and no retry in progress.
                if (lastError != null && !((WatchSourcesState)uiState.getValue()).isRetry && lastError.revocable) {
                    RevokeInfo info = lastError.revokeInfo;
                    // Submits only when the revokeInfo status is PENDING, and passes no plan; a
                    // null revokeInfo yields null and submits nothing.
                    if ((info != null ? info.status : null) == RevokeStatus.PENDING) {
                        archive.submitRevoke(lastError.sourceId, null);
                    }
                }
                return unit;
            }
            default: {
                ArchiveViewModel archive = (ArchiveViewModel) this.receiver;
                archive.syncSnapshot();
                MutableStateFlow uiState = archive.uiState;
                WatchSourceDetailState lastError = ((WatchSourcesState)uiState.getValue()).lastError;
                if (lastError != null && !((WatchSourcesState)uiState.getValue()).isRetry && lastError.revocable) {
                    RevokeInfo info = lastError.revokeInfo;
                    // Same checks as kind 28, but fires on BLOCKED status; kind 29 and any
                    // unlisted kind reach this branch.
                    if ((info != null ? info.status : null) == RevokeStatus.BLOCKED) {
                        archive.submitRevoke(lastError.sourceId, null);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Passes arity, flags, owner, name and signature straight to FunctionRef. The caller must pair
     * kind with a receiver of the class that invoke casts to for that kind, or invoke throws
     * ClassCastException.
     */
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    public ActionReference(int kind, Object target) {
        // For SettingsViewModel kinds 7–9. target is untyped here, so a wrong receiver fails only
        // at invoke's cast.
        super(0, 0, SettingsViewModel.class, target, settingsMethod(kind), settingsMethod(kind) + "()V");
        this.kind = kind;
    }

    public ActionReference(SleepArchiveViewModel vn, int kind) {
        super(0, 0, SleepArchiveViewModel.class, vn, sleepArchiveMethod(kind), sleepArchiveMethod(kind) + "()V");
        this.kind = kind;
    }

    public ActionReference(SleepPreferenceViewModel jr, int kind) {
        super(0, 0, SleepPreferenceViewModel.class, jr, sleepPreferenceMethod(kind), sleepPreferenceMethod(kind) + "()V");
        this.kind = kind;
    }

    public ActionReference() {
        // Binds the CycleFlag singleton with kind 10.
        super(0, 0, CycleFlag.class, CycleFlag.INSTANCE, "stop", "stop()V");
        this.kind = 10;
    }

    public ActionReference(ProfileMonitor js) {
        // This constructor and the two below fix kind to 19, 20 and 21; the names given here are
        // only passed to FunctionRef.
        super(0, 0, ProfileMonitor.class, js, "clear", "clear()V");
        this.kind = 19;
    }

    public ActionReference(WatchSyncController controller) {
        super(0, 0, WatchSyncController.class, controller, "stopCommand", "stopCommand()V");
        this.kind = 20;
    }

    public ActionReference(DeviceNavigationViewModel viewModel) {
        super(0, 0, DeviceNavigationViewModel.class, viewModel, "help", "help()V");
        this.kind = 21;
    }
}
