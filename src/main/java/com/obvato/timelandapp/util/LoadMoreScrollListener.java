/*
 * One scroll listener serves several list screens. After a downward scroll it checks whether the
 * last visible row is close to the end. It then reads that screen's loading and hasMore flags and
 * asks the screen for more. For shop search it sends the request itself: it sets loading, calls
 * the repository with the current query, page and a page size of 20, and SearchResultsCallback
 * clears the flag and advances the page.
 */
package com.obvato.timelandapp.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obvato.timelandapp.ui.course.MyCourseListActivity;
import com.obvato.timelandapp.ui.profile.FollowListActivity;
import com.obvato.timelandapp.ui.profile.MyPostsActivity;
import com.obvato.timelandapp.ui.shop.FavoritesActivity;
import com.obvato.timelandapp.ui.shop.OrderListActivity;
import com.obvato.timelandapp.ui.shop.SearchResultsCallback;
import com.obvato.timelandapp.ui.shop.ShopSearchActivity;

/**
 * Loads a list's next page when scrolling down comes within three rows of its end, unless a page
 * is loading or the last one has come. By the decompiler's index of the lambda: 1 the follow list,
 * 2 the user's posts, 4 favourites, 5 orders, 6 shop search results, 7 the user's courses.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    /** Rows from the end at which the next page is asked for. */
    public static final int THRESHOLD = 3;

    private final int index;
    private final Object screen;

    /**
     * The screen must be the activity type that the index selects, or the cast fails on the first
     * trigger; any index other than 1, 2, 4, 5 and 6 is treated as the course list.
     */
    public LoadMoreScrollListener(int index, Object screen) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and zero-distance layout passes never load.
        if (dy <= 0 || !nearEnd(recyclerView)) {
            return;
        }
        switch (index) {
            case 1: {
                FollowListActivity a = (FollowListActivity) screen;
                // The flags stop a second request while a page is loading and stop all requests
                // after the last page.
                if (!a.loading && a.hasMore) {
                    a.loadFollowList(false);
                }
                break;
            }
            case 2: {
                MyPostsActivity a = (MyPostsActivity) screen;
                if (!a.loading && a.hasMore) {
                    a.loadPosts(false);
                }
                break;
            }
            case 4: {
                FavoritesActivity a = (FavoritesActivity) screen;
                if (!a.loading && a.hasMore) {
                    a.loadFavorites(false);
                }
                break;
            }
            case 5: {
                OrderListActivity a = (OrderListActivity) screen;
                if (!a.loading && a.hasMore) {
                    a.loadOrders(false);
                }
                break;
            }
            case 6: {
                ShopSearchActivity a = (ShopSearchActivity) screen;
                // Without a query there is nothing to page through.
                if (!a.loading && a.hasMore && !a.query.isEmpty()) {
                    // Set before the call, so scroll events that arrive while the reply is pending
                    // see loading and do not request the same page twice.
                    a.loading = true;
                    a.repository.searchProducts(a.query, a.page, 20, new SearchResultsCallback(a));
                }
                break;
            }
            default: {
                MyCourseListActivity a = (MyCourseListActivity) screen;
                if (!a.loading && a.hasMore) {
                    a.loadCourses(false);
                }
                break;
            }
        }
    }

    private static boolean nearEnd(RecyclerView list) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager == null) {
            return false;
        }
        int last;
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch too.
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            // One position per span; spans with no visible item report -1, and taking the maximum
            // ignores them.
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            last = -1;
            for (int p : positions) {
                last = Math.max(last, p);
            }
        } else {
            // Other layout managers never trigger loading.
            return false;
        }
        // Example: with 40 items, this is true once position 37 or later is visible. An empty list
        // gives -1 >= -3, so it counts as near the end.
        return last >= manager.getItemCount() - THRESHOLD;
    }
}
