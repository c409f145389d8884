/*
 * Ends one course-list request. Both outcomes clear the activity's loading flag and swipe spinner,
 * then showResult chooses between the empty state and the list. Success hands the page to the
 * adapter and updates the activity's shared paging fields. The summary counters are filled only
 * while initialLoad is still set.
 */
package courselist;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.course.CourseItemResponse;
import com.obvato.timelandapp.data.remote.response.course.CourseListResponse;
import com.obvato.timelandapp.data.repository.CourseRepository;
import com.obvato.timelandapp.ui.course.MyCourseListActivity;

import java.util.List;

/**
 * A page of the user's courses: it replaces (refresh) or extends the list, and paging goes on while
 * the server says there is more. The first load also counts the summary up (all, finished, in
 * progress). With no course at all the empty state shows.
 */
public final class CourseListCallback implements CourseRepository.CourseCallback<CourseListResponse> {

    private final MyCourseListActivity activity;
    /**
     * True when the page should replace the adapter's items rather than be added to them; it is
     * passed straight to setItems.
     */
    private final boolean refresh;

    public CourseListCallback(MyCourseListActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(CourseListResponse data) {
        activity.loading = false;
        activity.binding.swipeRefresh.setRefreshing(false);
        List<CourseItemResponse> courses = data != null ? data.getList() : null;
        activity.adapter.setItems(courses, refresh);
        // False when the response or its pagination is null, so a missing pagination block stops
        // further paging.
        activity.hasMore = data != null && data.getPagination() != null && data.getPagination().isHasMore();
        // Advanced only on success, so after onError the next request asks for the same page
        // again.
        activity.page++;
        if (activity.initialLoad) {
            activity.initialLoad = false;
            // Prefers the server's total over the loaded count. Example: totalItems 25 with 10
            // loaded, 3 of them finished, shows 25 total, 3 finished and 22 in progress.
            int total = data != null && data.getPagination() != null
                    ? data.getPagination().getTotalItems() : activity.adapter.items.size();
            int completed = 0;
            for (CourseItemResponse course : activity.adapter.items) {
                // A course with zero lessons never counts as finished, even though 0 >= 0 would
                // hold.
                if (course.getTotalLessons() > 0 && course.getCompletedLessons() >= course.getTotalLessons()) {
                    completed++;
                }
            }
            activity.animateCount(activity.tvStatTotal, total);
            activity.animateCount(activity.tvStatCompleted, completed);
            activity.animateCount(activity.tvStatInProgress, total - completed);
        }
        showResult();
    }

    @Override
    public void onError(int code, String message) {
        activity.loading = false;
        activity.binding.swipeRefresh.setRefreshing(false);
        activity.showErrorToast(message);
        showResult();
    }

    private void showResult() {
        // An empty list takes the empty-state path and skips the loading reset and visibility
        // changes below; an error on the first load lands here too.
        if (activity.adapter.items.isEmpty()) {
            MyCourseListActivity.animateContentIn(activity);
            return;
        }
        activity.setLoadingState(false);
        activity.binding.layoutEmpty.setVisibility(View.GONE);
        activity.binding.contentContainer.setVisibility(View.VISIBLE);
    }
}
