/*
 * Keeps a search screen's state as one MallMessageState in a MutableStateFlow, exposed read-only
 * through stateHolder. Every change copies the current state and writes it with compareAndSet,
 * retrying until no other writer has interfered. Public actions first call refreshIfChanged, which
 * resets everything when the provider's generation or enabled flag has moved. Long-running work
 * runs in viewModelScope coroutines that receive the generation, searchId and a per-kind counter
 * captured at launch. reset bumps every counter and cancels every job, while clearResults and
 * loadResults bump only their own counter.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SearchViewModel extends ClosableHolder {
    public final PagedRepository repository;
    public final Supplier enabledProvider;
    public final Supplier generationProvider;
    public final DelegatingStateFlow stateHolder;
    public final MutableStateFlow stateFlow;
    public LinkedHashMap titles;
    public long generation;
    public long searchId;
    public long loadId;
    public long pageId;
    public long prefetchId;
    public ErrorReportingJob searchJob;
    public ErrorReportingJob loadJob;
    public ErrorReportingJob prefetchJob;
    public ErrorReportingJob submitJob;

    /**
     * The initial state is built from enabledProvider and the generation is read once; a coroutine
     * is then launched with collectStateMachine and this view model.
     */
    public SearchViewModel(PagedRepository authHelper, Supplier generationProvider, Flow collectStateMachine, Supplier enabledProvider) {
        this.repository = authHelper;
        this.generationProvider = generationProvider;
        this.enabledProvider = enabledProvider;
        MutableStateFlow mutableStateFlow = StateFlowFactory.MutableStateFlow(new MallMessageState(((Boolean) enabledProvider.invoke()).booleanValue()));
        this.stateFlow = mutableStateFlow;
        this.stateHolder = new DelegatingStateFlow(mutableStateFlow);
        this.generation = ((Number) generationProvider.invoke()).longValue();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new HealthSyncCoroutine(collectStateMachine, this, null, 14), 3);
    }

    /**
     * Default-argument entry point: bit 1 drops query, bit 2 takes the current filter and bit 4
     * the current includeArchived. pathDepth 6 with query "abc" searches "abc" and keeps both
     * current settings.
     */
    public static void search(SearchViewModel searchViewModel, String query, SearchFilter filter, boolean z, int pathDepth) {
        if ((pathDepth & 1) != 0) query = null;
        if ((pathDepth & 2) != 0) filter = ((MallMessageState) searchViewModel.stateHolder.delegate.getValue()).query.filter;
        if ((pathDepth & 4) != 0) z = ((MallMessageState) searchViewModel.stateHolder.delegate.getValue()).query.includeArchived;
        searchViewModel.search(query, filter, z);
    }

    public final void updateItem(SearchItem item) {
        Object value;
        MallMessageState mallMessageStateCopy;
        String title = item.getTitle();
        // Titles are recorded only while titles is non-null, which loadResults arranges only for
        // queries with includeArchived set.
        if (title != null) {
            Map map = this.titles;
            if (map != null) {
                map.put(item.getId(), title);
            }
        }
        MutableStateFlow mutableStateFlow = this.stateFlow;
        do {
            value = mutableStateFlow.getValue();
            MallMessageState mallMessageState = (MallMessageState) value;
            InboxQueryVariables inboxQueryVariables = mallMessageState.query;
            Iterable<SearchItem> iterable = mallMessageState.items;
            ArrayList arrayList;
            // With includeArchived set, an inactive item is removed from the list; otherwise the
            // entry with the same id is replaced in place. An id not in the list leaves the list
            // as it was.
            if (inboxQueryVariables.includeArchived && !item.isActive()) {
                arrayList = new ArrayList();
                for (SearchItem searchItem : iterable) {
                    if (!Objects2.nullSafeEquals(searchItem.getId(), item.getId())) {
                        arrayList.add(searchItem);
                    }
                }
            } else {
                arrayList = new ArrayList(CollectionUtils.sizeHint(iterable));
                for (SearchItem searchItem : iterable) {
                    if (Objects2.nullSafeEquals(searchItem.getId(), item.getId())) {
                        searchItem = item;
                    }
                    arrayList.add(searchItem);
                }
            }
            // When the item is the selected one, it is also passed into the copy, and savedItem is
            // carried over only while the item is active.
            mallMessageStateCopy = Objects2.nullSafeEquals(mallMessageState.selectedId, item.getId()) ? MallMessageState.copy(mallMessageState, false, false, false, false, arrayList, null, null, null, null, null, item, false, null, false, item.isActive() ? mallMessageState.savedItem : null, null, null, 215007) : MallMessageState.copy(mallMessageState, false, false, false, false, arrayList, null, null, null, null, null, null, false, null, false, null, null, null, 262111);
        } while (!mutableStateFlow.compareAndSet(value, mallMessageStateCopy));
    }

    public final boolean refreshIfChanged() {
        long generation = this.generation;
        long providerGeneration = ((Number) this.generationProvider.invoke()).longValue();
        // A reset is triggered by a new provider generation or by an enabled flag that differs
        // from the one in state; the returned value is the provider's enabled flag, read again
        // after any reset.
        if (generation != providerGeneration || ((MallMessageState) this.stateHolder.delegate.getValue()).enabled != ((Boolean) this.enabledProvider.invoke()).booleanValue()) {
            reset();
        }
        return ((Boolean) this.enabledProvider.invoke()).booleanValue();
    }

    public final void restoreQuery() {
        // selectedId is captured before reset replaces the state.
        String str = ((MallMessageState) this.stateHolder.delegate.getValue()).selectedId;
        long j = this.generation;
        reset();
        // reset reads the generation again, so a difference here means the provider has moved
        // since the last capture; in that case, or when disabled, the selection is not written
        // back.
        if (j != this.generation || !((Boolean) this.enabledProvider.invoke()).booleanValue()) {
            return;
        }
        Object value;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, MallMessageState.copy((MallMessageState) value, false, false, false, false, null, null, null, null, null, str, null, false, null, false, null, null, null, 261119)));
    }

    public final void search(String query, SearchFilter searchFilter, boolean z) {
        long j2 = this.generation;
        // refreshIfChanged may reset, and the captured-generation check stops a search from
        // starting on freshly reset state.
        if (!refreshIfChanged() || j2 != this.generation) {
            return;
        }
        MallMessageState value = (MallMessageState) this.stateHolder.delegate.getValue();
        String str = query != null ? Strings.trim(query).toString() : null;
        // A null query reuses query.pageToken from the current state.
        if (str == null) {
            str = value.query.pageToken;
        }
        // Length is counted in code points, so 81 emoji (162 chars) are rejected while 80 pass; on
        // rejection an error text is written into state and no search starts.
        if (str.codePointCount(0, str.length()) > 80) {
            MutableStateFlow mutableStateFlow = this.stateFlow;
            Object value2;
            do {
                value2 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value2, MallMessageState.copy((MallMessageState) value2, false, false, false, false, null, null, null, null, null, null, null, false, null, false, null, null, "搜索词最多支持 80 个字符", 131071)));
            return;
        }
        InboxQueryVariables inboxQueryVariables = new InboxQueryVariables(str, searchFilter, z);
        // The title hint is carried over only when no new query text was given.
        String str2 = query == null ? value.titleHint : null;
        // A changed query clears old results, empties items, stores the new query and hint, then
        // starts loading; an equal query only updates the hint, and only if the hint differs.
        if (!inboxQueryVariables.equals(value.query)) {
            clearResults();
            Object value3;
            MallMessageState mallMessageStateCopy;
            MutableStateFlow mutableStateFlow2 = this.stateFlow;
            do {
                value3 = mutableStateFlow2.getValue();
                mallMessageStateCopy = MallMessageState.copy((MallMessageState) value3, false, false, false, false, EmptyList.INSTANCE, null, null, null, null, null, null, false, null, false, null, inboxQueryVariables, str2, 64669);
            } while (!mutableStateFlow2.compareAndSet(value3, mallMessageStateCopy));
            loadResults(false);
            return;
        }
        if (Objects2.nullSafeEquals(str2, value.titleHint)) {
            return;
        }
        MutableStateFlow mutableStateFlow3 = this.stateFlow;
        Object value4;
        do {
            value4 = mutableStateFlow3.getValue();
        } while (!mutableStateFlow3.compareAndSet(value4, MallMessageState.copy((MallMessageState) value4, false, false, false, false, null, null, null, null, null, null, null, false, null, false, null, null, str2, 131071)));
    }

    public final void reset() {
        // Every counter moves on, so ids captured by running coroutines no longer equal these
        // fields.
        this.searchId++;
        this.loadId++;
        this.pageId++;
        this.prefetchId++;
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        Job job2 = this.loadJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        Job job3 = this.prefetchJob;
        if (job3 != null) {
            job3.cancel(null);
        }
        Job job4 = this.submitJob;
        if (job4 != null) {
            job4.cancel(null);
        }
        // titles is dropped and the state is replaced by a new MallMessageState built only from
        // the current enabled flag.
        this.titles = null;
        this.generation = ((Number) this.generationProvider.invoke()).longValue();
        MallMessageState mallMessageState = new MallMessageState(((Boolean) this.enabledProvider.invoke()).booleanValue());
        MutableStateFlow mutableStateFlow = this.stateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, mallMessageState);
    }

    public final void clearResults() {
        // Only pageId moves and only loadJob is cancelled; searchJob is left running.
        this.pageId++;
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        Object value;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, MallMessageState.copy((MallMessageState) value, false, false, false, false, null, null, null, null, null, null, null, false, null, false, null, null, null, 246783)));
    }

    public final void clearSuggestions() {
        Job job = this.prefetchJob;
        if (job != null) {
            job.cancel(null);
        }
        // The field is cleared only when the current query includes archived items; the prefetch
        // job is cancelled in either case.
        if (((MallMessageState) this.stateHolder.delegate.getValue()).query.includeArchived) {
            Object value;
            MutableStateFlow mutableStateFlow = this.stateFlow;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, MallMessageState.copy((MallMessageState) value, false, false, false, false, null, null, null, null, null, null, null, false, null, false, null, null, null, 262015)));
        }
    }

    public final void loadResults(boolean z) {
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        // The new loadId is captured with the generation and searchId, so the launched
        // ApplyStateCoroutine carries this request's ids.
        long j = this.loadId + 1;
        this.loadId = j;
        long j2 = this.generation;
        long j3 = this.searchId;
        // z = true marks a refresh that keeps the current message; z = false passes null.
        String str = z ? ((MallMessageState) this.stateHolder.delegate.getValue()).message : null;
        InboxQueryVariables inboxQueryVariables = ((MallMessageState) this.stateHolder.delegate.getValue()).query;
        LinkedHashMap linkedHashMap = inboxQueryVariables.includeArchived ? new LinkedHashMap() : null;
        this.titles = linkedHashMap;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        MallMessageState mallMessageStateCopy;
        do {
            value = mutableStateFlow.getValue();
            MallMessageState mallMessageState = (MallMessageState) value;
            // A refresh sets only the fourth boolean of the copy; a fresh load sets the second to
            // !loading and the third to loading, so with loading false they become true and false.
            if (z) {
                mallMessageStateCopy = MallMessageState.copy(mallMessageState, false, false, false, true, null, null, null, null, null, null, null, false, null, false, null, null, null, 261615);
            } else {
                boolean z2 = mallMessageState.loading;
                mallMessageStateCopy = MallMessageState.copy(mallMessageState, false, !z2, z2, false, null, null, null, null, null, null, null, false, null, false, null, null, null, 261347);
            }
        } while (!mutableStateFlow.compareAndSet(value, mallMessageStateCopy));
        this.searchJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ApplyStateCoroutine(j2, this, j3, j, str, inboxQueryVariables, z, linkedHashMap, null), 3);
    }

    public final void fetchPage(String str, boolean z) {
        // Unlike search, this does not compare generations, so it still runs right after a reset
        // as long as the provider reports enabled.
        if (!refreshIfChanged()) {
            return;
        }
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        long j = this.pageId + 1;
        this.pageId = j;
        long j2 = this.generation;
        long j3 = this.searchId;
        Object value;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, MallMessageState.copy((MallMessageState) value, false, false, false, false, null, null, null, null, null, null, null, true, null, false, null, null, null, 249855)));
        // SearchCoroutine gets the page id str and z along with the captured generation, searchId
        // and pageId.
        this.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SearchCoroutine(j2, this, j3, j, z, str, null), 3);
    }

    public final void submitIfReady() {
        long j = this.generation;
        // The generation must be unchanged across refreshIfChanged and canSubmit() must hold
        // before a submit with a null id.
        if (refreshIfChanged() && j == this.generation && ((MallMessageState) this.stateHolder.delegate.getValue()).canSubmit()) {
            submit(null);
        }
    }

    public final void openSelected() {
        if (refreshIfChanged()) {
            SearchItem searchItem = ((MallMessageState) this.stateHolder.delegate.getValue()).selectedItem;
            // Only an active selected item is submitted, by its id.
            if (searchItem != null && searchItem.isActive()) {
                submit(searchItem.getId());
            }
        }
    }

    public final void refreshSuggestions() {
        if (refreshIfChanged()) {
            MallMessageState mallMessageState = (MallMessageState) this.stateHolder.delegate.getValue();
            // Suggestions reload only while loading is set and a message exists, and only when
            // none of submitting, restoring, refreshing, pending or closed shows work in progress.
            if (mallMessageState.loading && mallMessageState.message != null && !mallMessageState.submitting && !mallMessageState.restoring && !mallMessageState.refreshing && mallMessageState.pending == null && !mallMessageState.closed) {
                loadResults(true);
            }
        }
    }

    public final void refreshAll() {
        if (refreshIfChanged()) {
            DelegatingStateFlow stateHolder = this.stateHolder;
            if (!((MallMessageState) stateHolder.delegate.getValue()).submitting && !((MallMessageState) stateHolder.delegate.getValue()).restoring && !((MallMessageState) stateHolder.delegate.getValue()).closed) {
                // hideResults reloads the list and prefetches; the selected page, if there is one,
                // is then fetched again with z false.
                hideResults();
                String str = ((MallMessageState) stateHolder.delegate.getValue()).selectedId;
                if (str != null) {
                    fetchPage(str, false);
                }
            }
        }
    }

    public final void hideResults() {
        if (refreshIfChanged()) {
            MallMessageState mallMessageState = (MallMessageState) this.stateHolder.delegate.getValue();
            if (mallMessageState.closed) {
                return;
            }
            loadResults(false);
            prefetch();
        }
    }

    public final void prefetch() {
        if (refreshIfChanged()) {
            Job job = this.prefetchJob;
            // At most one prefetch runs at a time: while prefetchJob is active the call is ignored
            // and prefetchId is not bumped.
            if (job == null || !job.isActive()) {
                long j = this.prefetchId + 1;
                this.prefetchId = j;
                long j2 = this.generation;
                long j3 = this.searchId;
                this.prefetchJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new StateSyncCoroutine(j2, this, j3, j, null), 3);
            }
        }
    }

    public final void reloadQuery() {
        if (refreshIfChanged()) {
            String str = ((MallMessageState) this.stateHolder.delegate.getValue()).selectedId;
            // Without a selected id, nothing is reloaded or prefetched.
            if (str == null) {
                return;
            }
            fetchPage(str, false);
            prefetch();
        }
    }

    public final void resetFilters() {
        Object value;
        MallMessageState mallMessageStateCopy;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        do {
            value = mutableStateFlow.getValue();
            mallMessageStateCopy = MallMessageState.copy((MallMessageState) value, false, false, false, false, null, null, null, null, null, null, null, false, null, false, null, null, null, 261631);
        } while (!mutableStateFlow.compareAndSet(value, mallMessageStateCopy));
        // After the copy, refreshSuggestions decides from the new state whether to reload.
        refreshSuggestions();
    }

    public final void selectItem(String str) {
        long j = this.generation;
        if (refreshIfChanged() && j == this.generation) {
            MallMessageState mallMessageState = (MallMessageState) this.stateHolder.delegate.getValue();
            if (mallMessageState.closed) {
                return;
            }
            // With no query value, the id must already be in items, and an empty list or a missing
            // id ends the call without selecting; with a query value, any id is accepted.
            if (!mallMessageState.query.hasAnyValue()) {
                List list = mallMessageState.items;
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (Objects2.nullSafeEquals(((SearchItem) it.next()).getId(), str)) {
                                break;
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
            Object value;
            MutableStateFlow mutableStateFlow = this.stateFlow;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, MallMessageState.copy((MallMessageState) value, false, false, false, false, null, null, null, null, null, str, null, false, null, false, null, null, null, 218111)));
            // The id is stored in state first, and then its page is fetched with z true.
            fetchPage(str, true);
        }
    }

    public final void submit(String str) {
        // A closed state ignores submits.
        if (((MallMessageState) this.stateHolder.delegate.getValue()).closed) {
            return;
        }
        long j = this.generation;
        long j2 = this.searchId;
        Object value;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, MallMessageState.copy((MallMessageState) value, false, false, false, false, null, null, null, null, null, null, null, false, null, true, null, null, null, 212991)));
        // PromptPollCoroutine receives the generation and searchId captured before the state copy,
        // plus the id, which is null when called from submitIfReady.
        this.submitJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PromptPollCoroutine(j, this, j2, str, null), 3);
    }
}
