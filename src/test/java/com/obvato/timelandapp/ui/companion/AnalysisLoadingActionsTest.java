package com.obvato.timelandapp.ui.companion;

import static org.junit.Assert.assertEquals;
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

/**
 * The tongue and palm analysis loading pages' "background" button: the page closes with an analysing
 * notification while the analysis goes on. The AI's answer is held until the button is pressed (a real model
 * takes a while), and the closed page is ended as the system ends a finished one.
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
    public void palmAnalysisInTheBackgroundIsKeptInTheHistory() throws Exception {
        ScreenDriver.signIn("13762000019");
        ScreenDriver.backend().hold();
        ShadowChoreographer.setPaused(true);
        ActivityController<PalmAnalysisLoadingActivity> screen = ScreenDriver.start(PalmAnalysisLoadingActivity.class,
                ScreenDriver.intent(PalmAnalysisLoadingActivity.class).putExtra("image_path", CompanionScreensTest.photo(800, 800).getPath()).putExtra("hand_side", "left"));
        PalmAnalysisLoadingActivity loading = screen.get();
        loading.findViewById(R.id.btnBackground).performClick();
        screen.pause().stop().destroy();
        ScreenDriver.backend().release();
        assertTrue(loading.isFinishing());
        assertEquals(app.getString(R.string.bg_analysis_palm_title), analysingTitle());

        ScreenDriver.until(() -> PalmScanManager.getInstance().getPendingRecordId() != null);
        PalmHistoryActivity history = ScreenDriver.open(PalmHistoryActivity.class);
        ScreenDriver.until(() -> history.historyAdapter.getItemCount() > 0);
    }

    @Test
    public void palmAnalysisThatCannotReachTheAiClosesWithTheFailure() throws Exception {
        ScreenDriver.signIn("13762000057");
        ScreenDriver.backend().setReachable(false);
        PalmAnalysisLoadingActivity loading = ScreenDriver.start(PalmAnalysisLoadingActivity.class,
                ScreenDriver.intent(PalmAnalysisLoadingActivity.class).putExtra("image_path", CompanionScreensTest.photo(800, 800).getPath()).putExtra("hand_side", "left"))
                .get();
        ScreenDriver.until(loading::isFinishing);

        android.view.View toast = loading.findViewById(android.R.id.content).findViewWithTag("status_toast_view");
        assertEquals(app.getString(R.string.palm_scan_state_failed),
                ((android.widget.TextView) toast.findViewById(R.id.tv_toast_message)).getText().toString());
        assertNull(shadowOf(loading).getNextStartedActivity());
    }
}
