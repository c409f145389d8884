/*
 * Keeps DecisionUiState in a state flow and runs its work as jobs on the view-model scope.
 * setPendingSelection cancels the last job, resets the state to a new connection key and starts
 * prompt polling. requestDecision launches a report coroutine for the current lease. Both keep
 * their job in pendingJob, so a selection change cancels whichever ran last.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DecisionRepository {
    public LaunchedJob pendingJob;
    public final ViewModelCoroutineScope scope;
    public final DecisionLocal local;
    public final DelayedSyncCoroutine sync;
    public final DecisionRemote remote;
    public final mx8 state;
    public final StateHolder stateHolder;

    public DecisionRepository(ViewModelCoroutineScope viewModelCoroutineScope, DecisionLocal decisionLocal, DelayedSyncCoroutine delayedSyncCoroutine, DecisionRemote decisionRemote) {
        this.scope = viewModelCoroutineScope;
        this.local = decisionLocal;
        this.sync = delayedSyncCoroutine;
        this.remote = decisionRemote;
        mx8 flow = StateFlowFactory.create(new DecisionUiState(null, null, null, 31));
        this.state = flow;
        this.stateHolder = new StateHolder(flow);
    }

    // Accepts only a numeric, non-negative "scopeEpoch"
    public static Long readScopeEpoch(JsonRecord jsonObject) {
        JsonElement2 element = jsonObject.w("scopeEpoch");
        if (element != null) {
            // A quoted or non-primitive value is discarded, so only a JSON number reaches parsing.
            if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof Number)) {
                element = null;
            }
            if (element != null) {
                String value = element.q();
                if (value != null) {
                    Long epoch = NumberParsing.toLongOrNull(value);
                    // Parsed values below zero are rejected; for example 42 returns 42, while -1
                    // falls through to null.
                    if (epoch != null && epoch.longValue() >= 0L) {
                        return epoch;
                    }
                }
            }
        }
        return null;
    }

    public static boolean needsDecisionPending(JsonRecord jsonObject) {
        // A missing needsDecision fails the equality with TRUE, so both conditions must hold.
        return Intrinsics.areEqual(ImageResource.getBooleanField(jsonObject, "needsDecision"), Boolean.TRUE) && JsonStringReader.readString(jsonObject, "preference").equals("UNDECIDED");
    }

    public final void requestDecision(boolean accepted) {
        mx8 stateFlow = this.state;
        DecisionUiState decisionUiState = (DecisionUiState) stateFlow.getValue();
        DecisionKey decisionKey = decisionUiState.lease;
        // No lease means there is nothing to decide; while saving, repeat taps are ignored.
        if (decisionKey == null || decisionUiState.saving) {
            return;
        }
        stateFlow.l(null, DecisionUiState.copy$default(decisionUiState, null, 19));
        // The coroutine gets the state read before the update, not the copy.
        this.pendingJob = Coroutines.launch(this.scope, null, null, new ReportSuspendAction(2, null, this, decisionKey, decisionUiState, accepted), 3);
    }

    public final void setPendingSelection(WatchConnectionKey watchConnectionKey) {
        mx8 stateFlow = this.state;
        if (Intrinsics.areEqual(((DecisionUiState) stateFlow.getValue()).connection, watchConnectionKey)) {
            return;
        }
        // Cancelling first stops the old job from writing into the reset state.
        sj4 job = this.pendingJob;
        if (job != null) {
            job.a(null);
        }
        stateFlow.l(null, new DecisionUiState(watchConnectionKey, null, null, 30));
        // A null key clears the state without starting a new poll.
        if (watchConnectionKey != null) {
            this.pendingJob = Coroutines.launch(this.scope, null, null, new PromptPollCoroutine(this, watchConnectionKey, null), 3);
        }
    }
}
