package pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.ui.feedback.MyFeedbackActivity;

/**
 * Loads the next page of the feedback list when scrolling down comes within three rows of its
 * end. The number is the decompiler's index of the lambda.
 */
public final class RecyclerPaginationListener extends RecyclerView.OnScrollListener {

    private final MyFeedbackActivity activity;
    private final LinearLayoutManager layoutManager;

    public RecyclerPaginationListener(MyFeedbackActivity activity, LinearLayoutManager layoutManager, int index) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || activity.loading || !activity.hasMore) {
            return;
        }
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 3) {
            activity.loadFeedback(false);
        }
    }
}
