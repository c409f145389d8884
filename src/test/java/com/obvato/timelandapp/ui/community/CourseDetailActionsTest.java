/*
 * Each test opens a course page by course_id and waits for playUrl, which it takes as the sign
 * that the course has loaded. It then checks one action: the intents started for the player and
 * the post editor, the syllabus read again after the player returns, or a collect that a newly
 * opened page reads back. Lesson 101 must be the first lesson of course 1.
 */
package com.obvato.timelandapp.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.obvato.timelandapp.data.remote.response.course.LessonResponse;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A course's page: "start learning" opens the player on the course (back from it, the syllabus is read
 * again), "share practice" a new post, "collect" keeps the course among the user's favourites on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActionsTest {

    @Test
    public void startLearningAndSharePractice() {
        ScreenDriver.signIn("13800000651");
        CourseDetailActivity page = ScreenDriver.start(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("course_id", 1L)).get();
        // playUrl being set means the course details arrived; the player intent must carry this
        // exact value.
        ScreenDriver.until(() -> page.playUrl != null);

        page.binding.btnStartLearning.performClick();
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(CoursePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1L, player.getLongExtra("course_id", -1));
        assertEquals(page.playUrl, player.getStringExtra("play_url"));

        page.binding.btnPracticeShare.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so work posted by the dialog's click has happened before the next
        // intent is read.
        ShadowLooper.idleMainLooper();
        Intent post = shadowOf(page).getNextStartedActivity();
        assertEquals(CreatePostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("TEXT_IMAGE", post.getStringExtra("post_type"));
    }

    @Test
    public void backFromThePlayerTheSyllabusShowsTheLessonDone() {
        ScreenDriver.signIn("13762000095");
        CourseDetailActivity page = ScreenDriver.start(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("course_id", 1L)).get();
        // Needs more than one lesson loaded, so the syllabus is shown before the first lesson is
        // checked.
        ScreenDriver.until(() -> page.playUrl != null && page.syllabusAdapter.items.size() > 1);
        assertFalse(((LessonResponse) page.syllabusAdapter.items.get(0)).isCompleted());

        page.binding.btnStartLearning.performClick();
        Intent player = shadowOf(page).getNextStartedActivity();
        // The lesson is finished in the player, which tells the server.
        ScreenDriver.post("api/v1/course/1/progress", "{\"lessonId\":101,\"positionSeconds\":600,\"isCompleted\":true}",
                ScreenDriver.token());
        // Returning RESULT_OK from the player is what must make the page read the syllabus again;
        // the wait below ends only when the completed lesson shows.
        shadowOf(page).receiveResult(player, Activity.RESULT_OK, null);
        ScreenDriver.until(() -> ((LessonResponse) page.syllabusAdapter.items.get(0)).isCompleted());
    }

    @Test
    public void collectIsKeptOnTheServer() {
        ScreenDriver.signIn("13762000030");
        // One intent serves both launches, so both pages show course 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("course_id", 2L);
        CourseDetailActivity page = ScreenDriver.start(CourseDetailActivity.class, intent).get();
        ScreenDriver.until(() -> page.playUrl != null);

        page.binding.btnCollect.performClick();
        ScreenDriver.until(() -> page.isCollected);
        // The page opened again reads the state from the server.
        CourseDetailActivity again = ScreenDriver.start(CourseDetailActivity.class, intent).get();
        ScreenDriver.until(() -> again.playUrl != null);
        // again is a new activity with none of the first page's state, so isCollected can only
        // come from the server.
        assertTrue(again.isCollected);
    }
}
