package paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.ui.community.CommunitySearchActivity;

/**
 * Loads the next page of community search results when scrolling down comes within three rows of
 * the end. The number is the decompiler's index of the lambda.
 */
public final class RecyclerPaginationListener extends RecyclerView.OnScrollListener {

    private final CommunitySearchActivity activity;
    private final LinearLayoutManager layoutManager;

    public RecyclerPaginationListener(CommunitySearchActivity activity, LinearLayoutManager layoutManager, int index) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || activity.loading || !activity.hasMore) {
            return;
        }
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 3) {
            activity.loadPosts(activity.query, false);
        }
    }
}
