/*
 * Keeps one paged feed state per FollowFilter inside a single state flow, and coordinates loading,
 * local edits and staleness checks for those feeds. startFeedLoad reads the state for the current
 * sort, publishes an updated entry through updateFeedState and launches a job on jobQueue under
 * the key "feed:" plus the filter. filterItems and invalidate cancel jobs under that same key.
 * Every write to the state flow is a compare-and-set retry loop that rebuilds the state from a
 * fresh read, so concurrent writers do not overwrite each other. The fetchTimes and
 * pendingFetchTimes maps hold per-filter timestamps that refreshIfStale compares with clock, and
 * several paths clear these entries so the next refresh is not skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PagingController {
    /**
     * Invoked with no arguments and read as a Number; refreshIfStale treats the result as
     * milliseconds against a 60000 window.
     */
    public final Callback2 clock;
    /**
     * Captured at the start of each load and handed to the load callback.
     */
    public long lastLoadTime;
    public final AlarmSettings jobQueue;
    public final LinkedHashMap fetchTimes;
    public final LinkedHashMap pendingFetchTimes;
    public final MutableStateFlow stateFlow;
    public final StateHolder stateFlowView;
    public final ApiService scope;
    public final ActionTask tracker;
    public boolean initialized;

    public PagingController(ApiService apiService, AlarmSettings alarmSettings, ActionTask actionTask, Callback2 callback2) {
        this.scope = apiService;
        this.jobQueue = alarmSettings;
        this.tracker = actionTask;
        this.clock = callback2;
        this.stateFlow = StateFlowFactory.create(new PagingState());
        this.stateFlowView = new StateHolder(this.stateFlow);
        this.fetchTimes = new LinkedHashMap();
        this.pendingFetchTimes = new LinkedHashMap();
        this.initialized = true;
    }

    // Bit 1 of n clear: load the next page from the cursor; bit 2 clear: mark the load as appending.
    public static final void startFeedLoad(PagingController pagingController, int n) {
        boolean bl = (n & 1) == 0;
        boolean bl2 = (n & 2) == 0;
        MutableStateFlow mutableStateFlow = pagingController.stateFlow;
        // The current sort selects which entry of the lists map this call loads.
        FollowFilter followFilter = ((PagingState)mutableStateFlow.getValue()).sort;
        CommentsState commentsState2 = (CommentsState)((PagingState)mutableStateFlow.getValue()).lists.get(followFilter);
        // A sort with no entry yet is treated as a fresh, empty state, so the first load for a
        // filter still proceeds.
        if (commentsState2 == null) {
            commentsState2 = new CommentsState(null, null, false, false, 31);
        }
        CommentsState commentsState3 = commentsState2;
        Object object = commentsState3.value;
        // Only one load per filter may run at once, so a call made during a load is dropped.
        if (commentsState3.loading) {
            return;
        }
        String string;
        // Paging onward needs an existing page with a next cursor; without either there is nothing
        // further to fetch. The other branch passes a null cursor, which reloads from the start.
        if (bl) {
            CommunityPage page = (CommunityPage)object;
            if (page == null) {
                return;
            }
            string = page.getNextCursor();
            if (string == null) {
                return;
            }
        } else {
            string = null;
        }
        long l2 = pagingController.lastLoadTime;
        // The kept page is the stored one minus HEALTH items. If that changes it, the fetch time
        // is dropped so the trimmed page no longer counts as fresh.
        CommunityPage commentsPage = PagingController.filterHealthy((CommunityPage)object);
        if (!GrowList.areEqual(object, commentsPage)) {
            pagingController.fetchTimes.remove(followFilter);
        }
        // Example with n = 1 and a stored page: bl is false and bl2 is true, so the third flag is
        // false and the fourth is true. With n = 3 both flags are false.
        pagingController.updateFeedState(followFilter, new CommentsState(commentsPage, null, !bl && !bl2 && commentsPage != null, bl2 && commentsPage != null, 4));
        // The previous state and the captured lastLoadTime go to the completion callback, so it
        // can compare them with the state after the fetch.
        pagingController.jobQueue.launch("feed:" + followFilter, new FetchUserBlock(pagingController, followFilter, string, null, 5), new FeedLoadedCallback(pagingController, followFilter, l2, bl, commentsPage, commentsState3), new IndexedAction(21, pagingController, followFilter));
    }

    // Drops HEALTH items; returns null when nothing is left.
    public static CommunityPage filterHealthy(CommunityPage commentsPage) {
        // An input page that is empty is returned as it is, not as null, because n equals n2 at
        // zero.
        if (commentsPage == null) {
            return null;
        }
        Iterable iterable = commentsPage.getItems();
        ArrayList object = new ArrayList();
        for (Object item : iterable) {
            ItemSelection itemSelection = (ItemSelection)item;
            boolean bl = itemSelection.getKind() != PostKind.HEALTH;
            if (!bl) continue;
            object.add(item);
        }
        int n = object.size();
        int n2 = commentsPage.getItems().size();
        // Returning the same instance when nothing was dropped lets callers detect "unchanged"
        // with an equality check.
        if (n == n2) {
            return commentsPage;
        }
        return n == 0 ? null : CommunityPage.withItems(commentsPage, object);
    }

    public final void updateFeedState(FollowFilter followFilter, CommentsState commentsState) {
        MutableStateFlow mutableStateFlow;
        Object object;
        PagingState pagingState;
        // Each retry re-reads the current state and replaces only this filter's entry, leaving the
        // other filters and fields as they are.
        do {
            mutableStateFlow = this.stateFlow;
            object = mutableStateFlow.getValue();
            pagingState = (PagingState)object;
        } while (!mutableStateFlow.compareAndSet(object, PagingState.copy(pagingState, null, MapLookup.plus(pagingState.lists, new Pair2(followFilter, commentsState)), 1)));
    }

    public final void dismissItem(String string) {
        this.filterItems(new LookupRequest(string, 10));
    }

    /**
     * Items for which function1 returns true are removed from every filter's page.
     */
    public final void filterItems(Function1 function1) {
        PagingState pagingState;
        LinkedHashMap object;
        MutableStateFlow mutableStateFlow;
        Object object2;
        // Runs once per call, before the retry loop, so a failed compare-and-set does not repeat
        // it.
        this.tracker.run();
        do {
            mutableStateFlow = this.stateFlow;
            object2 = mutableStateFlow.getValue();
            pagingState = (PagingState)object2;
            Map map = pagingState.lists;
            object = new LinkedHashMap(MapSizing.capacityFor(map.size()));
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry)o;
                Object object4 = entry.getKey();
                FollowFilter followFilter = (FollowFilter)entry.getKey();
                CommentsState commentsState = (CommentsState)entry.getValue();
                CommunityPage commentsPage = (CommunityPage)commentsState.value;
                boolean bl = commentsState.loading;
                List list = null;
                Iterable items;
                if (commentsPage != null && (items = commentsPage.getItems()) != null) {
                    list = new ArrayList();
                    for (Object e : items) {
                        if (!(Boolean)function1.invoke(e)) {
                            list.add(e);
                        }
                    }
                }
                Collection collection;
                // True when the filter removed every item of a non-empty page.
                boolean bl3 = commentsPage != null && (collection = commentsPage.getItems()) != null && !collection.isEmpty() && (list == null || list.isEmpty());
                // A load still running would publish the unfiltered data again, so its job is
                // cancelled. Together with the time removal, this happens again on each retry.
                if (bl) {
                    this.jobQueue.cancel("feed:" + followFilter);
                }
                // Clearing both timestamps makes the next refreshIfStale reload this filter
                // instead of skipping it.
                if (bl || bl3) {
                    this.fetchTimes.remove(followFilter);
                    this.pendingFetchTimes.remove(followFilter);
                }
                CommunityPage commentsPage2 = null;
                // Example: a page of two items that both match gives an empty list, so bl3 is true
                // and the page becomes null. A page that was already empty keeps an empty page.
                if (!bl3 && commentsPage != null) {
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    commentsPage2 = CommunityPage.withItems(commentsPage, list);
                }
                // When the page was emptied by the filter, its stored error is replaced; otherwise
                // the error carries over.
                String string = bl3 ? "" : commentsState.error;
                object.put(object4, new CommentsState(commentsPage2, false, string, false, false));
            }
        } while (!mutableStateFlow.compareAndSet(object2, PagingState.copy(pagingState, null, object, 1)));
    }

    // Skips the reload when the current sort was fetched less than a minute ago.
    public final void refreshIfStale() {
        FollowFilter followFilter = ((PagingState)this.stateFlow.getValue()).sort;
        // A pending timestamp takes priority over the completed fetch time.
        Long l2 = (Long)this.pendingFetchTimes.get(followFilter);
        if (l2 == null) {
            l2 = (Long)this.fetchTimes.get(followFilter);
        }
        if (l2 != null) {
            long l3 = ((Number)this.clock.invoke()).longValue() - l2;
            // Example: fetched at 100000 and now 130000 gives 30000, which is inside the window,
            // so the load is skipped. A negative difference, with the clock behind the stamp, does
            // not skip.
            if (0L <= l3 && l3 < 60000L) {
                return;
            }
        }
        // Passing 1 sets bit 1, so the feed reloads from the start rather than from the cursor.
        PagingController.startFeedLoad(this, 1);
    }

    /**
     * Every item whose id equals the given item's id is swapped for it in all filters' pages, and
     * item order is kept.
     */
    public final void replaceItem(ItemSelection itemSelection) {
        MutableStateFlow mutableStateFlow;
        Object object2;
        PagingState pagingState;
        LinkedHashMap object;
        do {
            mutableStateFlow = this.stateFlow;
            object2 = mutableStateFlow.getValue();
            pagingState = (PagingState)object2;
            Map map = pagingState.lists;
            object = new LinkedHashMap(MapSizing.capacityFor(map.size()));
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry)o;
                Object key = entry.getKey();
                CommentsState commentsState = (CommentsState)entry.getValue();
                CommunityPage commentsPage = (CommunityPage)commentsState.value;
                CommunityPage commentsPage2;
                if (commentsPage != null) {
                    Iterable items = commentsPage.getItems();
                    ArrayList arrayList = new ArrayList(ListUtils.sizeHint(items));
                    for (Object next : items) {
                        ItemSelection item = (ItemSelection)next;
                        if (GrowList.areEqual(item.getId(), itemSelection.getId())) {
                            item = itemSelection;
                        }
                        arrayList.add(item);
                    }
                    commentsPage2 = CommunityPage.withItems(commentsPage, arrayList);
                } else {
                    commentsPage2 = null;
                }
                object.put(key, CommentsState.copy(commentsState, commentsPage2, false, null, 30));
            }
        } while (!mutableStateFlow.compareAndSet(object2, PagingState.copy(pagingState, null, object, 1)));
    }

    /**
     * The timestamps are cleared and the job is cancelled even when the filter has no state.
     */
    public final void invalidate(FollowFilter followFilter, boolean bl) {
        this.fetchTimes.remove(followFilter);
        this.pendingFetchTimes.remove(followFilter);
        this.jobQueue.cancel("feed:" + followFilter);
        CommentsState commentsState = (CommentsState)((PagingState)this.stateFlow.getValue()).lists.get(followFilter);
        if (commentsState == null) {
            return;
        }
        // With bl true the page is dropped entirely; otherwise it is kept with HEALTH items
        // removed.
        this.updateFeedState(followFilter, new CommentsState(bl ? null : PagingController.filterHealthy((CommunityPage)commentsState.value), null, false, false, 30));
    }
}
