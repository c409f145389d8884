/*
 * Resets paging and reloads on pull-to-refresh. A course tap opens the course detail screen,
 * passing the course's id and title as extras named course_id and course_title.
 */
package courselist;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvato.timelandapp.data.remote.response.course.CourseItemResponse;
import com.obvato.timelandapp.ui.community.CourseDetailActivity;
import com.obvato.timelandapp.ui.course.MyCourseListActivity;

/**
 * The course list's pull-to-refresh (paging starts over) and its course taps (the course's
 * detail page).
 */
public final class CourseListRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener, CourseListAdapter.OnCourseClickListener {

    private final MyCourseListActivity activity;

    public CourseListRefreshListener(MyCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The paging fields are reset before loadCourses(true). initialLoad is left alone, so a
        // refresh does not recount the summary.
        activity.page = 1;
        activity.hasMore = true;
        activity.loadCourses(true);
    }

    @Override
    public void onCourseClick(CourseItemResponse course) {
        Intent intent = new Intent(activity, CourseDetailActivity.class);
        intent.putExtra("course_id", course.getId());
        intent.putExtra("course_title", course.getTitle());
        activity.startActivity(intent);
    }
}
