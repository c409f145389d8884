/*
 * Holds one receiver and a case index, and when invoked with no arguments it casts the receiver to
 * the type that case expects and runs one action on it. The single-argument constructor binds a
 * PhotoAnalysisManager at index 22. The seven-argument constructor lets the caller choose both the
 * index and the receiver, so the two must agree or the cast throws ClassCastException. Most cases
 * return Unit; cases 21 and 25 return the object AppContainer creates. Several cases read a
 * StateFlow value, check guard flags, publish an updated copy and then launch a coroutine task.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.onboarding.M02Need;
import com.obvato.android.onboarding.M02Step;

public final class ActionDispatcher15 extends FunctionRef implements NoArgFunction {
    /**
     * Selects the branch in invoke. Any value outside 0..28 falls into the default branch, which
     * expects a QueryRetryState receiver.
     */
    public final int caseIndex;

    public ActionDispatcher15(PhotoAnalysisManager input) {

        // Arity 0 and flags 0 are passed with the owner class, the receiver, the name and the JVM
        // signature of acknowledge. The index set below routes invoke to that same method.
        super(0, 0, PhotoAnalysisManager.class, input, "acknowledge", "acknowledge()V");

        this.caseIndex = 22;

    }

    @Override
    public final Object invoke() {

        int caseIndex = this.caseIndex;

        Unit unit = Unit.INSTANCE;

        Object input = this.receiver;

        // Each branch reads the receiver from the superclass field and casts it to its own type,
        // so one instance only works for the receiver type its index expects.
        switch (caseIndex) {

            case 0 -> {

                Repository init = (Repository) input;

                StateFlow stateFlow = init.stateFlow;

                LegacyRecordState state = (LegacyRecordState) stateFlow.getValue();

                ArchivePlan sync = state.sync;

                // Nothing happens when there is no archive plan or when the state is already
                // dirty. Otherwise an updated copy is published first and the task is launched
                // after it.
                if (sync == null || state.dirty) return unit;

                // The copy is built by copyWith with mask 4095. The task launched next receives
                // the state snapshot read before this update, not the copy just published.
                stateFlow.update(null, LegacyRecordState.copyWith(state, null, null, null, null, null, null, false, false, null, true, null, 4095));

                init.launch(new NavigationTask(init, sync, state, null, 11));

                return unit;

            }

            // Cases 1 to 3 and 5 each call a single Repository method. Cases 3 and 5 both call
            // flush.
            case 1 -> {

                ((Repository) input).reload();

                return unit;

            }

            case 2 -> {

                ((Repository) input).clearCache();

                return unit;

            }

            case 3 -> {

                ((Repository) input).flush();

                return unit;

            }

            case 4 -> {

                Repository delay = (Repository) input;

                StateFlow stateFlow = delay.stateFlow;

                LegacyRecordState state = (LegacyRecordState) stateFlow.getValue();

                Long pendingId = delay.pendingId;

                // Without a pending id there is nothing to sync. The unboxing into a long below is
                // reached only after this null check.
                if (pendingId == null) return unit;

                long id = pendingId;

                // A disabled repository, or a state that is still LOADING, stops the sync before
                // any state is changed.
                if (!delay.enabled || state.status == LoadState8.LOADING) return unit;

                // Syncing goes ahead only for a state that is not dirty, not archived and already
                // synced. The copy uses mask 3071, and SyncItemsContinuation receives the id and
                // the pre-update snapshot.
                if (!state.dirty && !state.archived && state.synced) {

                    stateFlow.update(null, LegacyRecordState.copyWith(state, null, null, null, null, null, null, false, true, null, true, null, 3071));

                    delay.launch(new SyncItemsContinuation(delay, id, state, null));

                    return unit;

                }

                return unit;

            }

            case 5 -> {

                ((Repository) input).flush();

                return unit;

            }

            // Indices 6, 7 and 8 make the same trySave call.
            case 6 -> {

                ((ConsentViewModel) input).trySave();

                return unit;

            }

            case 7 -> {

                ((ConsentViewModel) input).trySave();

                return unit;

            }

            case 8 -> {

                ((ConsentViewModel) input).trySave();

                return unit;

            }

            case 9 -> {

                ConsentViewModel viewModel = (ConsentViewModel) input;

                viewModel.launchJob(new HistoryPageLoader(viewModel, null, 1));

                return unit;

            }

            // Cases 9 and 10 hand different job objects to launchJob on the same ConsentViewModel.
            case 10 -> {

                ConsentViewModel viewModel = (ConsentViewModel) input;

                viewModel.launchJob(new SuspendDispatchLambda(viewModel, null, 11));

                return unit;

            }

            // Indices 11, 12, 14 and 15 call checkCommunityGuest, and 13 and 16 call retry.
            case 11 -> {

                ((OnboardingViewModel) input).checkCommunityGuest();

                return unit;

            }

            case 12 -> {

                ((OnboardingViewModel) input).checkCommunityGuest();

                return unit;

            }

            case 13 -> {

                ((OnboardingViewModel) input).retry();

                return unit;

            }

            case 14 -> {

                ((OnboardingViewModel) input).checkCommunityGuest();

                return unit;

            }

            case 15 -> {

                ((OnboardingViewModel) input).checkCommunityGuest();

                return unit;

            }

            case 16 -> {

                ((OnboardingViewModel) input).retry();

                return unit;

            }

            case 17 -> {

                OnboardingViewModel2 viewModel = (OnboardingViewModel2) input;

                viewModel.start(new SleepArchiveSuspendLambda(viewModel, null));

                return unit;

            }

            case 18 -> {

                OnboardingViewModel2 viewModel = (OnboardingViewModel2) input;

                // Stepping back happens only when the UI state is not busy and the snapshot is not
                // completed. The busy check reads uiState.flow, while the update below goes to
                // uiStateFlow.
                if (!((OnboardingUiState) viewModel.uiState.flow.getValue()).busy && !viewModel.snapshot.getCompleted()) {

                    StateFlow mapped = viewModel.uiStateFlow;

                    Object value;

                    OnboardingUiState state;

                    M02Step previousStep;

                    // Step back to the previous onboarding step.
                    do {

                        value = mapped.getValue();

                        state = (OnboardingUiState) value;

                        // NAME goes to WELCOME, NEED goes to NAME, and QUESTION and WATCH both go
                        // to NEED. Any other step, WELCOME for example, stays as it is. The loop
                        // re-reads and retries until compareAndSet succeeds, so a write made in
                        // between is never overwritten.
                        previousStep = switch (state.step) {

                            case NAME -> M02Step.WELCOME;

                            case NEED -> M02Step.NAME;

                            case QUESTION, WATCH -> M02Step.NEED;

                            default -> state.step;

                        };

                    } while (!mapped.compareAndSet(value, OnboardingUiState.copyState(state, previousStep, null, null, null, null, null, false, false, false, null, 510)));

                    return unit;

                }

                return unit;

            }

            case 19 -> {

                OnboardingViewModel2 viewModel = (OnboardingViewModel2) input;

                viewModel.start(new SuspendDispatchLambda(viewModel, null, 10));

                return unit;

            }

            case 20 -> {

                OnboardingViewModel2 viewModel = (OnboardingViewModel2) input;

                kx8 flow = viewModel.uiState.flow;

                // The skip action depends on the current step, and each step is checked in turn.
                // Only the first match runs because every matching branch returns. QUESTION stores
                // "SKIP" as the companion name, NAME stores a fixed literal as the custom need,
                // WATCH starts TaskContinuation without storing a value, and NEED sets UNDECIDED.
                // Any other step does nothing.
                if (((OnboardingUiState) flow.getValue()).step == M02Step.QUESTION) {

                    viewModel.updateCompanionName("SKIP");

                    viewModel.start(new SleepArchiveSuspendLambda(viewModel, null));

                    return unit;

                }

                if (((OnboardingUiState) flow.getValue()).step == M02Step.NAME) {

                    viewModel.updateCustomNeed("\u5c9b\u4ed4");

                    viewModel.start(new SleepArchiveSuspendLambda(viewModel, null));

                    return unit;

                }

                if (((OnboardingUiState) flow.getValue()).step == M02Step.WATCH) {

                    viewModel.start(new TaskContinuation(viewModel, null, 7));

                    return unit;

                }

                if (((OnboardingUiState) flow.getValue()).step == M02Step.NEED) {

                    viewModel.setNeed(M02Need.UNDECIDED);

                    viewModel.start(new SleepArchiveSuspendLambda(viewModel, null));

                }

                return unit;

            }

            case 21 -> {

                // This branch returns the created instance instead of Unit, and so does case 25.
                return ((AppContainer) input).createPrimaryInstance();

            }

            // Index 22 is the one the single-argument constructor sets. Index 23 makes the same
            // call.
            case 22 -> {

                ((PhotoAnalysisManager) input).acknowledge();

                return unit;

            }

            case 23 -> {

                ((PhotoAnalysisManager) input).acknowledge();

                return unit;

            }

            // Clears the quota state by setting it to null.
            case 24 -> {

                ((QuotaRepository) input).state.set(null);

                return unit;

            }

            case 25 -> {

                return ((AppContainer) input).createSecondaryInstance();

            }

            case 26 -> {

                QueryRetryState tracker = (QueryRetryState) input;

                // loading is cleared before the new SelectionState is built, so the published
                // state carries loading false alongside the tracker's current failed and cached
                // values.
                tracker.loading = false;

                StateFlow tracked = tracker.stateFlow;

                SelectionValue selected = ((SelectionState) tracked.getValue()).selection;

                boolean collapsed = ((SelectionState) tracked.getValue()).enabled;

                String placeholder = ((SelectionState) tracked.getValue()).label;

                boolean allowMultiple = ((SelectionState) tracked.getValue()).multiSelect;

                FocusState focus = tracker.focus;

                // Selection, enabled, label and multiSelect are copied from the current value. The
                // focus value becomes null when there is no FocusState.
                tracked.update(null, new SelectionState(selected, collapsed, placeholder, allowMultiple, focus != null ? focus.value : null, tracker.loading, tracker.failed, tracker.cached));

                return unit;

            }

            case 27 -> {

                QueryRetryState tracker = (QueryRetryState) input;

                // Cases 27, 28 and default all launch RetryQueryCoroutine. They differ only in the
                // boolean (true or false) and the last int (0 or 1).
                tracker.launch(new RetryQueryCoroutine(tracker, true, null, 0));

                return unit;

            }

            case 28 -> {

                QueryRetryState tracker = (QueryRetryState) input;

                tracker.launch(new RetryQueryCoroutine(tracker, false, null, 0));

                return unit;

            }

            default -> {

                QueryRetryState tracker = (QueryRetryState) input;

                tracker.launch(new RetryQueryCoroutine(tracker, false, null, 1));

                return unit;

            }

        }

    }

    /**
     * The parameter order differs from the superclass call: arity, then flags, then debugType,
     * then receiver. caseIndex is not checked here, so the receiver must suit the branch it
     * selects.
     */
    public ActionDispatcher15(int arity, Object receiver, Class debugType, String debugName, String cleanName, int flags, int caseIndex) {

        super(arity, flags, debugType, receiver, debugName, cleanName);

        this.caseIndex = caseIndex;

    }

}
