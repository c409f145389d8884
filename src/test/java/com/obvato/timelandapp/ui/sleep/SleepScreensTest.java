/*
 * Robolectric tests follow sleep monitoring start and stop through the intents Robolectric records
 * instead of running: a start is a service intent with the START action plus a started
 * SleepMonitoringActivity, and a stop is a STOP service intent plus a return to
 * SleepReportActivity. startTapped is the shared setup, and its consent flag decides whether the
 * tap starts monitoring at once or shows the consent dialog first. The exit-button tests move the
 * main looper's clock by hand, so how long the button is held is measured in simulated time.
 */
package com.obvato.timelandapp.ui.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Sleep monitoring is started from the sleep report (the first time once the user allows it) and
 * stopped by holding the exit button.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepScreensTest {

    /** The sleep report of a user who allows the microphone (and gave consent or not), its start tapped. */
    private static SleepReportActivity startTapped(String phone, boolean consent) {
        ScreenDriver.signIn(phone);
        // The microphone is granted up front so the tap is not held at a permission request; only
        // consent varies between callers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SharedPrefsManager.getInstance().setSleepMonitoringConsent(consent);
        SleepReportActivity report = ScreenDriver.open(SleepReportActivity.class);
        // Returns right after the tap; callers read what it set off from the recorded intents or
        // the shown dialog.
        report.binding.btnStartSleepMonitoring.performClick();
        return report;
    }

    @Test
    public void monitoringStartsAndStopsBackToTheReport() {
        Application app = RuntimeEnvironment.getApplication();
        SleepReportActivity report = startTapped("13762000012", true);
        // Each getNextStartedService call takes the next recorded intent, so the later call in
        // this test sees only the STOP that came after.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals("com.obvato.timelandapp.sleep.START", service.getAction());
        Intent monitoring = shadowOf(report).getNextStartedActivity();
        assertEquals(SleepMonitoringActivity.class.getName(), monitoring.getComponent().getClassName());

        // The monitoring page is launched from the very intent the report sent.
        SleepMonitoringActivity page = ScreenDriver.start(SleepMonitoringActivity.class, monitoring).get();
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent and no ACTION_UP follows, so the button stays held while time
        // passes.
        page.binding.btnExitMonitoring.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // 1600 ms of looper time with the finger down is enough for the hold to stop monitoring;
        // the short-touch test shows 500 ms is not.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals("com.obvato.timelandapp.sleep.STOP", shadowOf(app).getNextStartedService().getAction());
        assertEquals(SleepReportActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartAsksConsentAndAllowingStartsMonitoring() {
        Application app = RuntimeEnvironment.getApplication();
        SleepReportActivity report = startTapped("13762000091", false);
        // The dialog's primary button is the allow choice.
        ScreenDriver.shownDialog(report).requireView().findViewById(R.id.btn_dialog_primary).performClick();
        // Allowing stores the consent in SharedPrefsManager before monitoring starts.
        assertTrue(SharedPrefsManager.getInstance().hasSleepMonitoringConsent());
        assertEquals("com.obvato.timelandapp.sleep.START", shadowOf(app).getNextStartedService().getAction());
        assertEquals(SleepMonitoringActivity.class.getName(),
                shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortTouchDoesNotStopMonitoring() {
        // Frames come as the clock goes on, as on a device (by default Robolectric runs an animation
        // through in one go, so the hold would be over before the finger is lifted).
        ShadowChoreographer.setPaused(true);
        // 16 ms per frame gives about 60 frames a second, so a 500 ms hold runs about 31 frames of
        // the hold animation.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Application app = RuntimeEnvironment.getApplication();
        SleepMonitoringActivity page = ScreenDriver.open(SleepMonitoringActivity.class);
        long now = SystemClock.uptimeMillis();
        page.binding.btnExitMonitoring.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The looper is advanced by the same 500 ms that the ACTION_UP event time says, so the
        // event and the clock agree.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        page.binding.btnExitMonitoring.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 0, 0, 0));
        // Another 2000 ms passes after the finger lifts, so a stop that was still on its way would
        // have been recorded.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        // Null means no service intent was recorded at all, so neither START nor STOP was sent.
        assertEquals(null, shadowOf(app).getNextStartedService());
        // Lifting early brings the hold progress back to 0.
        assertEquals(0, page.binding.progressMonitoring.getProgress());
    }
}
