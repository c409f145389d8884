/*
 * Exercises the user's course list from an empty start. One test follows a course after the page
 * has opened, pulls to refresh and taps the course to open its detail. The other taps the empty
 * state's browse button. Both wait for layoutEmpty to show first, so the signed-in user must
 * follow no course at that point.
 */
package com.obvato.timelandapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.community.CourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's course list: its empty state's way to the courses, a refresh after following one, and a tap on it. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseActionsTest {

    @Test
    public void followedCourseShowsOnRefreshAndOpensItsDetail() {
        ScreenDriver.signIn("13800000411");
        MyCourseListActivity page = ScreenDriver.start(MyCourseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCourseListActivity.class)).get();
        ScreenDriver.until(() -> page.binding.layoutEmpty.getVisibility() == View.VISIBLE);

        // Following course 3 after the first load changes nothing on screen until the pull below
        // reloads the list.
        ScreenDriver.post("api/v1/course/3/favorite", "{}", ScreenDriver.token());
        ScreenDriver.pull((SwipeRefreshLayout) page.binding.swipeRefresh);
        ScreenDriver.until(() -> page.adapter.items.size() == 1);
        assertEquals(3L, page.adapter.items.get(0).getId());

        RecyclerView list = (RecyclerView) page.binding.rvCourses;
        // The list is measured and laid out by hand at 1080x1920 so its rows get view holders; a
        // RecyclerView that has not been laid out returns null from
        // findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The last adapter row is tapped; the detail intent must carry course 3's id and the title
        // held in items.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3L, detail.getLongExtra("course_id", -1));
        assertEquals(page.adapter.items.get(0).getTitle(), detail.getStringExtra("course_title"));
    }

    @Test
    public void browseCoursesGoesToTheCommunityTab() {
        ScreenDriver.signIn("13800000412");
        MyCourseListActivity page = ScreenDriver.start(MyCourseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCourseListActivity.class)).get();
        ScreenDriver.until(() -> page.binding.layoutEmpty.getVisibility() == View.VISIBLE);
        // From the empty state, browse hands over to tab 3, which ScreenDriver.assertLeftForTab
        // checks.
        page.binding.btnBrowseCourses.performClick();
        ScreenDriver.assertLeftForTab(page, 3);
    }
}
