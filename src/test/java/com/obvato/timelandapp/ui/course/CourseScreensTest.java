/*
 * Covers the course screens against the test backend: the user's course list with its paging and
 * totals, the course detail's hand-off of a lesson to the player, and the player's fullscreen and
 * missing-address handling. Courses are followed through the favorite API, or added with
 * backend().addCourse, before a screen opens. Each screen is then read through its adapter,
 * binding and started intents. ScreenDriver.until polls because the screens load their data
 * asynchronously.
 */
package com.obvato.timelandapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.obvato.timelandapp.data.remote.response.course.CourseItemResponse;
import com.obvato.timelandapp.ui.community.CourseDetailActivity;
import com.obvato.timelandapp.ui.community.CoursePlayerActivity;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {

    @Test
    public void myCoursesListTheFollowedCourse() {
        ScreenDriver.signIn("13800000401");
        // Following course 2 before the list opens means its first load already contains it.
        ScreenDriver.post("api/v1/course/2/favorite", "{}", ScreenDriver.token());
        MyCourseListActivity page = ScreenDriver.start(MyCourseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCourseListActivity.class)).get();
        // Polls for the single followed course, then checks its id, the visible content and a
        // total of 1.
        ScreenDriver.until(() -> page.adapter.items.size() == 1);
        assertEquals(2L, page.adapter.items.get(0).getId());
        assertEquals(View.VISIBLE, page.binding.contentContainer.getVisibility());
        ScreenDriver.until(() -> "1".contentEquals(page.tvStatTotal.getText()));
    }

    @Test
    public void myCoursesLoadTheNextPage() {
        ScreenDriver.signIn("13762000089");
        List<Long> added = new ArrayList<>();
        // Eleven new courses are each followed right after being added, so added holds their ids
        // in following order; eleven is one more than a page of ten.
        for (int i = 0; i < 11; i++) {
            added.add(ScreenDriver.backend().addCourse("3", "Evening stretch " + i, "Dr Lin", 10, "Breathing", "Stretching"));
            ScreenDriver.post("api/v1/course/" + added.get(i) + "/favorite", "{}", ScreenDriver.token());
        }
        MyCourseListActivity page = ScreenDriver.open(MyCourseListActivity.class);
        ScreenDriver.until(() -> page.adapter.items.size() == 10);
        // The summary counts all eleven, though only the first page of ten is shown.
        ScreenDriver.until(() -> "11".contentEquals(page.tvStatTotal.getText()));
        assertEquals("11", page.tvStatInProgress.getText().toString());
        // Scrolling to the end asks for the second page, which holds the eleventh course.
        ScreenDriver.scrollDown(page.binding.rvCourses);
        ScreenDriver.until(() -> page.adapter.items.size() == 11);
        // Both pages together must list the courses in the order they were added.
        assertEquals(added, page.adapter.items.stream().map(CourseItemResponse::getId).collect(Collectors.toList()));
    }

    @Test
    public void courseDetailPlaysTheChosenLesson() {
        ScreenDriver.signIn("13800000402");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("course_id", 1L);
        CourseDetailActivity page = ScreenDriver.start(CourseDetailActivity.class, intent).get();
        // Waits for more than one syllabus row and a play address, because the click below uses
        // position 1 and the player intent must carry playUrl.
        ScreenDriver.until(() -> page.syllabusAdapter.getItemCount() > 1 && page.playUrl != null);
        assertTrue(page.binding.tvCourseTitle.getText().length() > 0);

        // In the backend's data, position 1 of course 1's syllabus is the lesson with id 102.
        page.binding.rvSyllabus.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(CoursePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(102L, player.getLongExtra("lesson_id", -1));
        assertEquals(page.playUrl, player.getStringExtra("play_url"));
    }

    @Test
    public void playerLeavesFullscreenBeforeClosing() {
        // No one signs in here; the player is given its title and address only as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayerActivity.class)
                .putExtra("course_title", "Lesson").putExtra("play_url", "http://127.0.0.1:1/video.mp4");
        CoursePlayerActivity page = ScreenDriver.start(CoursePlayerActivity.class, intent).get();
        // The page builds the player on start and sets the play_url address as its current media
        // item.
        assertNotNull(page.player);
        assertEquals("http://127.0.0.1:1/video.mp4",
                page.player.getCurrentMediaItem().localConfiguration.uri.toString());

        // After the click on b the page asks for sensor landscape and hides d_2.
        page.binding.b.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, page.getRequestedOrientation());
        assertEquals(View.GONE, page.binding.d_2.getVisibility());
        // The first back press only undoes that state, showing d_2 again without finishing; the
        // second back press closes the page.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals(View.VISIBLE, page.binding.d_2.getVisibility());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void playerWithoutAddressCloses() {
        // With no play_url extra the page is already finishing when start returns.
        CoursePlayerActivity page = ScreenDriver.start(CoursePlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursePlayerActivity.class)).get();
        assertTrue(page.isFinishing());
    }
}
