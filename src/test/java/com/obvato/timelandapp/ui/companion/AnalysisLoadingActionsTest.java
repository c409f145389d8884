package com.obvato.timelandapp.ui.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.PalmScanManager;
import com.obvato.timelandapp.util.TongueScanManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.ExecutorService;

/**
 * The tongue and palm analysis loading pages' "background" button: the page closes with an analysing
 * notification while the analysis goes on. The AI's answer is held until the button is pressed (a real model
 * takes a while), and the closed page is ended as the system ends a finished one. The palm page's run ends with
 * the AI's answer or failure, so the next palm analysis shows its own progress. A failure in the background
 * is announced in place of the analysing notification, the tongue's as the palm's.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisLoadingActionsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @After
    public void online() {
        ScreenDriver.backend().setReachable(true);
    }

    /** The ongoing "analysing" notification's title. */
    private String analysingTitle() {
        Notification analysing = shadowOf(notifications).getNotification(5002);
        assertTrue((analysing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        return shadowOf(analysing).getContentTitle().toString();
    }

    /** Waits until the palm scanner's progress steps (about 6 s a run, on its one worker) have all run out. */
    private static void palmStepsRunOut() throws Exception {
        ReflectionHelpers.<ExecutorService>getField(PalmScanManager.getInstance(), "executor").submit(() -> { }).get();
    }

    private static ActivityController<PalmAnalysisLoadingActivity> analysePalm() throws Exception {
        return ScreenDriver.start(PalmAnalysisLoadingActivity.class, ScreenDriver.intent(PalmAnalysisLoadingActivity.class)
                .putExtra("image_path", CompanionScreensTest.photo(800, 800).getPath()).putExtra("hand_side", "left"));
    }

    /** The palm result the loading page opened, checked to be the scanner's new record and opened once. */
    private static String openedPalmRecord(PalmAnalysisLoadingActivity loading) {
        ScreenDriver.until(() -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent opened = shadowOf(loading).getNextStartedActivity();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(loading).getNextStartedActivity());
        assertEquals(PalmAnalysisResultActivityV2.class.getName(), opened.getComponent().getClassName());
        assertEquals(PalmScanManager.getInstance().getPendingRecordId(), opened.getStringExtra("extra_record_id"));
        return opened.getStringExtra("extra_record_id");
    }

    @Test
    public void palmAnalysedAgainShowsItsOwnProgressAndResult() throws Exception {
        ScreenDriver.signIn("13762000071");
        PalmScanManager scanner = PalmScanManager.getInstance();
        ShadowChoreographer.setPaused(true);

        // The first answer comes before the progress steps have run out; the steps left do not set
        // the completed run back to analysing.
        PalmAnalysisLoadingActivity first = analysePalm().get();
        String firstRecord = openedPalmRecord(first);
        palmStepsRunOut();
        assertEquals(PalmScanManager.State.COMPLETED, scanner.getCurrentState());
        assertNull(shadowOf(first).getNextStartedActivity());

        // The second shows its own progress while the AI is at work, then its own result.
        ScreenDriver.backend().hold();
        PalmAnalysisLoadingActivity second = analysePalm().get();
        ScreenDriver.until(() -> second.progressBar.getProgress() >= 15);
        ScreenDriver.backend().release();
        assertNotEquals(firstRecord, openedPalmRecord(second));
        assertEquals(PalmScanManager.State.COMPLETED, scanner.getCurrentState());
    }

    @Test
    public void tongueAnalysisInTheBackgroundIsAnnouncedWhenReady() throws Exception {
        ScreenDriver.signIn("13762000019");
        ScreenDriver.backend().hold();
        ShadowChoreographer.setPaused(true);
        ActivityController<TongueAnalysisLoadingActivity> screen = ScreenDriver.start(TongueAnalysisLoadingActivity.class,
                ScreenDriver.intent(TongueAnalysisLoadingActivity.class).putExtra("image_path", CompanionScreensTest.photo(800, 800).getPath()));
        TongueAnalysisLoadingActivity loading = screen.get();
        loading.findViewById(R.id.btnBackground).performClick();
        screen.pause().stop().destroy();
        ScreenDriver.backend().release();
        assertTrue(loading.isFinishing());
        assertEquals(app.getString(R.string.bg_analysis_tongue_title), analysingTitle());

        ScreenDriver.until(() -> shadowOf(notifications).getNotification(5001) != null);
        Intent opens = shadowOf(shadowOf(notifications).getNotification(5001).contentIntent).getSavedIntent();
        assertEquals(TongueAnalysisResultActivityV2.class.getName(), opens.getComponent().getClassName());
        assertEquals(TongueScanManager.getInstance().getPendingRecordId(), opens.getStringExtra("extra_record_id"));
        assertNull(shadowOf(loading).getNextStartedActivity());
    }

    @Test
    public void palmAnalysisInTheBackgroundIsAnnouncedAndKeptInTheHistory() throws Exception {
        ScreenDriver.signIn("13762000019");
        ScreenDriver.backend().hold();
        ShadowChoreographer.setPaused(true);
        ActivityController<PalmAnalysisLoadingActivity> screen = analysePalm();
        PalmAnalysisLoadingActivity loading = screen.get();
        loading.findViewById(R.id.btnBackground).performClick();
        screen.pause().stop().destroy();
        ScreenDriver.backend().release();
        assertTrue(loading.isFinishing());
        assertEquals(app.getString(R.string.bg_analysis_palm_title), analysingTitle());

        // The notice takes the place of the analysing notification.
        ScreenDriver.until(() -> (shadowOf(notifications).getNotification(5002).flags & Notification.FLAG_ONGOING_EVENT) == 0);
        Intent opens = shadowOf(shadowOf(notifications).getNotification(5002).contentIntent).getSavedIntent();
        assertEquals(PalmAnalysisResultActivityV2.class.getName(), opens.getComponent().getClassName());
        assertEquals(PalmScanManager.getInstance().getPendingRecordId(), opens.getStringExtra("extra_record_id"));
        assertNull(shadowOf(loading).getNextStartedActivity());
        PalmHistoryActivity history = ScreenDriver.open(PalmHistoryActivity.class);
        ScreenDriver.until(() -> history.historyAdapter.getItemCount() > 0);
    }

    @Test
    public void palmAnalysisThatCannotReachTheAiClosesWithTheFailure() throws Exception {
        ScreenDriver.signIn("13762000057");
        ScreenDriver.backend().setReachable(false);
        PalmAnalysisLoadingActivity loading = analysePalm().get();
        ScreenDriver.until(loading::isFinishing);
        // The run ends failed, its steps left over notwithstanding: a later analysis may start.
        palmStepsRunOut();
        assertEquals(PalmScanManager.State.FAILED, PalmScanManager.getInstance().getCurrentState());

        android.view.View toast = loading.findViewById(android.R.id.content).findViewWithTag("status_toast_view");
        assertEquals(app.getString(R.string.palm_scan_state_failed),
                ((android.widget.TextView) toast.findViewById(R.id.tv_toast_message)).getText().toString());
        assertNull(shadowOf(loading).getNextStartedActivity());
    }

    @Test
    public void analysisThatFailsInTheBackgroundIsAnnounced() throws Exception {
        ScreenDriver.signIn("13762000057");
        ScreenDriver.backend().hold();
        ShadowChoreographer.setPaused(true);
        ActivityController<PalmAnalysisLoadingActivity> screen = analysePalm();
        screen.get().findViewById(R.id.btnBackground).performClick();
        screen.pause().stop().destroy();
        ScreenDriver.backend().setReachable(false);
        ScreenDriver.backend().release();

        // The failure notice takes the place of the analysing notification.
        ScreenDriver.until(() -> (shadowOf(notifications).getNotification(5002).flags & Notification.FLAG_ONGOING_EVENT) == 0);
        assertEquals(app.getString(R.string.bg_analysis_failed_msg),
                shadowOf(shadowOf(notifications).getNotification(5002)).getContentText().toString());

        // So too for the tongue's.
        ScreenDriver.backend().setReachable(true);
        ScreenDriver.backend().hold();
        ActivityController<TongueAnalysisLoadingActivity> tongue = ScreenDriver.start(TongueAnalysisLoadingActivity.class,
                ScreenDriver.intent(TongueAnalysisLoadingActivity.class).putExtra("image_path", CompanionScreensTest.photo(800, 800).getPath()));
        tongue.get().findViewById(R.id.btnBackground).performClick();
        tongue.pause().stop().destroy();
        assertEquals(app.getString(R.string.bg_analysis_tongue_title), analysingTitle());
        ScreenDriver.backend().setReachable(false);
        ScreenDriver.backend().release();
        ScreenDriver.until(() -> (shadowOf(notifications).getNotification(5002).flags & Notification.FLAG_ONGOING_EVENT) == 0);
        assertEquals(app.getString(R.string.bg_analysis_tongue_title),
                shadowOf(shadowOf(notifications).getNotification(5002)).getContentTitle().toString());
    }
}
