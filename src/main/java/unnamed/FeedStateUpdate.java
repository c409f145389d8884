/*
 * Applies a loaded CommunityPage to one key of a FeedStateManager. It clears the pending fetch,
 * filters out pages from stale requests, updates fetch bookkeeping, merges retry results with the
 * previous page and publishes a new CommunityLoad.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FeedStateUpdate implements nx2 {
    public final FeedStateManager viewModel;
    public final FollowFilter key;
    public final long requestId;
    public final boolean isRetry;
    public final CommunityPage previousState;
    public final CommunityLoad config;

    public FeedStateUpdate(FeedStateManager feedStateManager, FollowFilter followFilter, long j, boolean z, CommunityPage communityPage, CommunityLoad communityLoad) {
        this.viewModel = feedStateManager;
        this.key = followFilter;
        this.requestId = j;
        this.isRetry = z;
        this.previousState = communityPage;
        this.config = communityLoad;
    }

    @Override
    public final Object g(Object obj) {
        CommunityPage healthyResult = (CommunityPage) obj;
        healthyResult.getClass();
        FeedStateManager feedStateManager = this.viewModel;
        feedStateManager.pendingFetchTimes.remove(this.key);
        // Only a response whose requestId matches lastLoadTime on an initialized manager skips
        // filterHealthy.
        CommunityPage filterHealthy = this.requestId != feedStateManager.lastLoadTime || !feedStateManager.initialized ? FeedStateManager.filterHealthy(healthyResult) : healthyResult;
        // True when filtering left the page unchanged; false means filterHealthy altered it.
        final boolean skipped = Intrinsics.areEqual(filterHealthy, healthyResult);
        Map fetchTimes = feedStateManager.fetchTimes;
        FollowFilter followFilter = this.key;
        // An altered page drops the key's recorded fetch time; an unchanged first load records the
        // clock's current time.
        if (!skipped) {
            fetchTimes.remove(followFilter);
        } else if (!this.isRetry) {
            fetchTimes.put(followFilter, feedStateManager.clock.a());
        }
        if (!this.isRetry) {
            FeedProgressTracker feedProgressTracker = feedStateManager.tracker;
            feedProgressTracker.a();
        }
        if (this.isRetry) {
            CommunityPage communityPage = this.previousState;
            List list = communityPage != null ? communityPage.getItems() : null;
            List emptyList = EmptyList.INSTANCE;
            List newItems = filterHealthy != null ? filterHealthy.getItems() : null;
            // On retry, old and new items are merged by FeedItemKeys.ITEM_KEY, with a missing side
            // treated as empty.
            List list2 = UpdateManifest.a(list == null ? emptyList : list, newItems != null ? newItems : emptyList, FeedItemKeys.ITEM_KEY);
            // An altered page with nothing merged publishes no page; otherwise the merged items
            // are placed on the unfiltered result.
            if (!skipped && list2.isEmpty()) {
                filterHealthy = null;
            } else {
                filterHealthy = CommunityPage.withItems(healthyResult, list2);
            }
        }
        final CommunityPage finalState = filterHealthy;
        List finalItems;
        // A retry with no previous page, config.a set and an empty final page publishes a load
        // with no page and an empty string instead.
        if (this.isRetry && this.previousState == null && this.config.a != null && finalState != null && (finalItems = finalState.getItems()) != null && finalItems.isEmpty()) {
            feedStateManager.updateFeedState(this.key, new CommunityLoad(null, "", false, false, 27));
        } else {
            feedStateManager.updateFeedState(this.key, new CommunityLoad(finalState, null, false, false, 30));
        }
        // Only an altered page for the currently sorted key triggers refreshIfStale.
        if (!skipped && feedStateManager.initialized && this.key == ((CommunityFeedState) feedStateManager.stateFlow.getValue()).sort) {
            feedStateManager.refreshIfStale();
        }
        return Unit.INSTANCE;
    }
}
