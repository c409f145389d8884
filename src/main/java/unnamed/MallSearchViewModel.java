/*
 * Keeps the state of a paged, cancellable search in a view model; every state change goes through
 * MutableStateFlow compare-and-set loops, and uiState reads the same flow through a
 * DelegatingStateFlow. Loads and refreshes run as coroutines in the view model scope, and load,
 * resetWith and clearSearch bump requestCount when they start or drop work. A clock reading taken
 * at construction and at each reset is compared on every load, so a change in the clock's value
 * resets state before the next request. The typed query lives separately in queryFlow and only
 * feeds a search when the state is idle.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;

public final class MallSearchViewModel extends ClosableHolder {
    public final RevisionSource clock;
    public ErrorReportingJob loadJob;
    public ErrorReportingJob refreshJob;
    public final ParcelableMutableState queryFlow;
    /**
     * Bumped by each load, reset and clear; load passes its new value to the coroutine it starts.
     */
    public long requestCount;
    public final AppSettings savedState;
    /**
     * Clock reading from construction or the last resetWith.
     */
    public long lastUpdated;
    public final DelegatingStateFlow uiState;
    public final MutableStateFlow stateFlow;

    public MallSearchViewModel(AppSettings appSettings, RevisionSource timeSource, Flow collectStateMachine) {
        this.savedState = appSettings;
        this.clock = timeSource;
        MutableStateFlow create = StateFlowFactory.create(new MallSearchState(null, 2047));
        this.stateFlow = create;
        this.uiState = new DelegatingStateFlow(create);
        this.queryFlow = StateFactory.create("");
        this.lastUpdated = ((Number) timeSource.invoke()).longValue();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new HealthSyncCoroutine((Object) this, (Object) collectStateMachine, (Object) null, 16), 3);
    }

    public final String getQuery() {
        return (String) this.queryFlow.getValue();
    }

    /**
     * i is the page, str the query, str2 the category, and z marks a load-more request (retryLoad
     * passes true with the next page).
     */
    public final void load(int i, String str, String str2, boolean z) {
        LoadPhase loadPhase = LoadPhase.LOADING;
        if (this.lastUpdated != ((Number) this.clock.invoke()).longValue()) {
            resetWith(((MallSearchState) this.uiState.delegate.getValue()).scope);
        }
        // A load-more is dropped while another load-more or any LOADING phase is under way.
        if (z) {
            if (((MallSearchState) this.uiState.delegate.getValue()).isLoadingMore) {
                return;
            }
            if (((MallSearchState) this.uiState.delegate.getValue()).phase == loadPhase) {
                return;
            }
        }
        // A fresh load with the same query and category as one already LOADING is dropped; a
        // different query cancels and restarts.
        if (!z && ((MallSearchState) this.uiState.delegate.getValue()).phase == loadPhase && Objects2.nullSafeEquals(((MallSearchState) this.uiState.delegate.getValue()).searchQuery, str) && Objects2.nullSafeEquals(((MallSearchState) this.uiState.delegate.getValue()).category, str2)) {
            return;
        }
        ErrorReportingJob errorReportingJob = this.loadJob;
        if (errorReportingJob != null) {
            errorReportingJob.cancel(null);
        }
        long j = this.requestCount + 1;
        this.requestCount = j;
        long longValue = ((Number) this.clock.invoke()).longValue();
        MallSearchScope mallSearchScope = ((MallSearchState) this.uiState.delegate.getValue()).scope;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        // Retries until compareAndSet succeeds, so an update made between getValue and the swap is
        // not lost; the job is launched only after the new state is in place.
        while (true) {
            Object value = mutableStateFlow.getValue();
            MallSearchState current = (MallSearchState) value;
            // A load-more only changes a flag; a fresh load stores the query and category, an
            // empty list and phase LOADING.
            MallSearchState updated = z ? MallSearchState.copy(current, null, null, null, null, null, 0, false, true, null, null, 767) : MallSearchState.copy(current, str, str2, null, EmptyList.INSTANCE, loadPhase, 0, false, false, null, null, 9);
            mutableStateFlow.getClass();
            MutableStateFlow mutableStateFlow2 = mutableStateFlow;
            if (mutableStateFlow2.compareAndSet(value, updated)) {
                this.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadMoreCoroutine(longValue, this, j, mallSearchScope, str, str2, i, z, null), 3);
                return;
            }
            mutableStateFlow = mutableStateFlow2;
        }
    }

    /**
     * The previous refreshJob, if any, is not cancelled here.
     */
    public final void refresh() {
        long longValue = ((Number) this.clock.invoke()).longValue();
        this.refreshJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RefreshCoroutine(longValue, this, ((MallSearchState) this.uiState.delegate.getValue()).scope, null), 3);
    }

    /**
     * Cancels both jobs, records a new clock reading and empties the typed query before replacing
     * the whole state with a fresh one for the scope.
     */
    public final void resetWith(MallSearchScope mallSearchScope) {
        ErrorReportingJob errorReportingJob = this.loadJob;
        if (errorReportingJob != null) {
            errorReportingJob.cancel(null);
        }
        ErrorReportingJob errorReportingJob2 = this.refreshJob;
        if (errorReportingJob2 != null) {
            errorReportingJob2.cancel(null);
        }
        this.requestCount++;
        this.lastUpdated = ((Number) this.clock.invoke()).longValue();
        this.queryFlow.setValue("");
        this.stateFlow.updateState(null, new MallSearchState(mallSearchScope, 2046));
    }

    public final void retryLoad() {
        MallSearchState state = (MallSearchState) this.uiState.delegate.getValue();
        // Loads the next page only when there is more, nothing is loading more, no error is set
        // and the phase is READY; page 3 loads page 4.
        if (state.hasMore && !state.isLoadingMore && state.error == null && state.phase == LoadPhase.READY) {
            load(state.page + 1, state.searchQuery, state.category, true);
        }
    }

    public final void retryOrRefresh() {
        MallSearchState state = (MallSearchState) this.uiState.delegate.getValue();
        // The copy is written before retryLoad, whose guard requires error to be null.
        if (state.error != null) {
            MutableStateFlow mutableStateFlow = this.stateFlow;
            while (true) {
                Object value = mutableStateFlow.getValue();
                mutableStateFlow.getClass();
                if (mutableStateFlow.compareAndSet(value, MallSearchState.copy((MallSearchState) value, null, null, null, null, null, 0, false, false, null, null, 1023))) {
                    break;
                }
            }
            retryLoad();
            return;
        }
        // This branch does not return, so with an empty item list a refresh can follow in the same
        // call; both checks use the state read at the top.
        if (state.phase == LoadPhase.FAILED) {
            load(1, state.searchQuery, state.category, false);
        }
        if (state.items.isEmpty()) {
            ErrorReportingJob errorReportingJob = this.refreshJob;
            if (errorReportingJob == null || !errorReportingJob.isActive()) {
                refresh();
            }
        }
    }

    /**
     * str is the category. The query comes from state unless the phase is IDLE, then from the
     * typed text trimmed and cut to 100 characters, so "  shoes " becomes "shoes".
     */
    public final void search(String str) {
        DelegatingStateFlow delegatingStateFlow = this.uiState;
        String str2 = ((MallSearchState) delegatingStateFlow.delegate.getValue()).searchQuery;
        if (((MallSearchState) delegatingStateFlow.delegate.getValue()).phase == LoadPhase.IDLE) {
            str2 = null;
        }
        if (str2 == null) {
            str2 = Strings.take(100, Strings.trim(getQuery()).toString());
        }
        // With query and category both empty there is nothing to search, so the state is cleared
        // instead.
        if (str2.length() == 0 && str.length() == 0) {
            clearSearch();
        } else {
            load(1, str2, str, false);
        }
    }

    /**
     * Unlike resetWith, only the load job is cancelled; the state keeps its other fields and moves
     * to IDLE with empty query, category and list.
     */
    public final void clearSearch() {
        ErrorReportingJob errorReportingJob = this.loadJob;
        if (errorReportingJob != null) {
            errorReportingJob.cancel(null);
        }
        this.requestCount++;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        while (true) {
            Object value = mutableStateFlow.getValue();
            mutableStateFlow.getClass();
            if (mutableStateFlow.compareAndSet(value, MallSearchState.copy((MallSearchState) value, "", "", null, EmptyList.INSTANCE, LoadPhase.IDLE, 0, false, false, null, null, 9))) {
                return;
            }
        }
    }
}
