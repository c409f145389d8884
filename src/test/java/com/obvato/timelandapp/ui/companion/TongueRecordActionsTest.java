/*
 * Drives a kept tongue record's page end to end against the test backend. A record is posted
 * through the API and its page is opened by record id. The test then shares the record, adds its
 * check-in task and asks a question. A second test checks the zone map's tap reporting on its own.
 * The record, the session token and the preferences all come through ScreenDriver and
 * SharedPrefsManager, so ScreenDriver.signIn must run before keptRecordPage.
 */
package com.obvato.timelandapp.ui.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** A kept tongue record's page (opened from the history and the messages): share, its check-in tasks, a question. */
@RunWith(RobolectricTestRunner.class)
public class TongueRecordActionsTest {

    /** The signed-in user's kept tongue record (one check-in task), its page opened as the history opens it. */
    static TongueAnalysisResultActivityV2 keptRecordPage() {
        // The record is posted with one check-in task, and its id is read from data.recordId of
        // the response; the page is given only this id, so it has to load the analysis itself.
        String recordId = ScreenDriver.post("api/v1/health/tongue/records", "{\"clientRecordId\":\"c1\",\"analysisResult\":"
                + "{\"constitutionHint\":\"气虚质\",\"checkinTasks\":[{\"category\":\"acupressure\",\"title\":\"按揉足三里穴\","
                + "\"description\":\"每天两次\",\"frequency\":\"daily\"}]}}", ScreenDriver.token())
                .getAsJsonObject("data").get("recordId").getAsString();
        // The page's glow repeats itself: frames run only as the test's clock goes on.
        ShadowChoreographer.setPaused(true);
        TongueAnalysisResultActivityV2 page = ScreenDriver.start(TongueAnalysisResultActivityV2.class,
                ScreenDriver.intent(TongueAnalysisResultActivityV2.class).putExtra("extra_record_id", recordId)).get();
        // Polls because the record loads after the activity is created; every caller reads page
        // fields that depend on analysisResult.
        ScreenDriver.until(() -> page.analysisResult != null);
        return page;
    }

    @Test
    public void keptTongueRecordIsSharedAddsItsTasksAndAnswersAQuestion() {
        ScreenDriver.signIn("13762000005");
        TongueAnalysisResultActivityV2 page = keptRecordPage();
        String recordId = page.getIntent().getStringExtra("extra_record_id");

        page.findViewById(R.id.btnShare).performClick();
        // The started intent carries the actual ACTION_SEND intent in its EXTRA_INTENT extra, so
        // that inner intent is the one checked.
        Intent sent = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text has to begin with the constitution text shown on the page.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(page.constitutionText.getText().toString()));

        page.findViewById(R.id.btnAddCheckin).performClick();
        // Adding the tasks runs asynchronously; the preference key checkin_added_tongue_ plus the
        // record id turning true marks the end, after which the server's task list must hold the
        // task's title.
        ScreenDriver.until(() -> SharedPrefsManager.getInstance().getBoolean("checkin_added_tongue_" + recordId, false));
        String tasks = ScreenDriver.call("GET", "api/v1/checkin/tasks", null, ScreenDriver.token()).get("data").toString();
        assertTrue(tasks, tasks.contains("按揉足三里穴"));

        page.questionInput.setText("What should I eat?");
        page.sendButton.performClick();
        // Right after the click the chat already holds two messages, the question and a second
        // entry.
        assertEquals(2, page.chatAdapter.messages.size());
        ScreenDriver.until(() -> page.streamingIndicator.getVisibility() == View.GONE);
        // Once the streaming indicator is gone, the second message must have content.
        assertFalse(page.chatAdapter.messages.get(1).getContent().isEmpty());
    }

    @Test
    public void tappedZoneIsToldToAnyListener() {
        TongueZoneMapView map = new TongueZoneMapView(RuntimeEnvironment.getApplication());
        java.util.List<String> picked = new java.util.ArrayList<>();
        map.setOnZoneSelectedListener(picked::add);
        // The middle of the heart-lung zone; a map not yet drawn takes touches in its 400x520 model space.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 430, 0));
        // An up at the same point 50 ms after the down completes the tap, and the listener must
        // receive exactly one zone key.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 200, 430, 0));
        assertEquals(java.util.List.of("heart_lung"), picked);
    }
}
