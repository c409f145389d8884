/*
 * View model that loads a result into a state flow and exposes it read-only through uiStateFlow.
 * Construction starts a coroutine over the given flow. startRequest cancels any running request,
 * resets the state and launches a SyncRequest tagged with a new request id. resume launches
 * follow-up work with the current id. requestId, job and loaded are plain fields that these calls
 * read and write.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

public final class ResultViewModel extends BaseViewModel {
    public final DataSource3 repository;
    public final NameCache eventSink;
    public final AccountIdProvider savedStateHandle;
    public final mx8 uiState;
    public final DelegatingStateFlow uiStateFlow;
    public long requestId;
    public boolean loaded;
    public LaunchedJob job;

    public ResultViewModel(DataSource3 repository, NameCache eventSink, AccountIdProvider savedStateHandle, CollectStateMachine flow) {
        super();
        ResultDefaults defaults = ResultDefaults.INSTANCE;
        repository.getClass();
        eventSink.getClass();

        this.repository = repository;
        this.eventSink = eventSink;
        this.savedStateHandle = savedStateHandle;

        mx8 mutable = StateFlowFactory.create(new HealthLetterState());
        this.uiState = mutable;
        this.uiStateFlow = new DelegatingStateFlow(mutable);

        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new MultiSuspendLambda(flow, this, null, 15), 3);
    }


    public final void startRequest(Boolean force) {
        // Without an account id nothing changes: there is no reset, no cancellation and no id
        // bump.
        String accountId = (String) savedStateHandle.provide();
        if (accountId == null) {
            return;
        }

        // Any non-null force resets the repository, Boolean.FALSE as well as TRUE; only null skips
        // the reset.
        if (force != null) {
            repository.reset();
        }

        kotlinx.coroutines.Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }

        eventSink.invalidate();
        // The counter is bumped before the launch, so with requestId 3 the new SyncRequest
        // receives 4.
        long currentId = this.requestId = this.requestId + 1L;

        mx8 stateFlow;
        Object current;
        Object updated;
        // The copy is rebuilt from a fresh read each time stateFlow.g returns false for the value
        // read and its copy.
        do {
            stateFlow = this.uiState;
            current = stateFlow.getValue();
            HealthLetterState currentState = (HealthLetterState) current;

            updated = HealthLetterState.copy(currentState,
                    false, false, false, true, null,
                    EmptyList2.INSTANCE, Unset.INSTANCE, 1);

        } while (!stateFlow.g(current, updated));

        this.job = Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new SyncRequest(force, this, accountId, currentId, null, 8), 3);
    }

    public final void resume() {
        loaded = true;
        long nextId = this.requestId;
        // resume captures requestId and the account id as they are now; it neither bumps the
        // counter nor cancels job.
        String accountId = (String) this.savedStateHandle.provide();

        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new s20(this, nextId, accountId, null, 2), 3);
    }
}
