package com.obvato.timelandapp.ui.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonObject;
import com.obvato.timelandapp.data.Backend;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.model.SleepSessionEntity;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;

/**
 * The sleep report's feedback on the last night: the user's note and ticks are kept on the night's session,
 * and sent to the server as the night's subjective label.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepFeedbackTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void feedbackOnTheLastNightIsKeptWithItsSession() throws Exception {
        long userId = ScreenDriver.signIn("13762000003");
        // The night as the monitoring service leaves it in Room.
        SleepSessionEntity night = new SleepSessionEntity();
        night.setSessionId("night-1");
        night.setUserId(String.valueOf(userId));
        night.setStartTimeMs(System.currentTimeMillis() - 8 * 3600_000L);
        night.setEndTimeMs(System.currentTimeMillis());
        night.setTotalSleepMinutes(450);
        Backend.offMain(() -> {
            AppDatabase.getInstance(app).sleepSessionDao().insert(night);
            return null;
        });

        SleepReportActivity report = ScreenDriver.open(SleepReportActivity.class);
        ScreenDriver.until(() -> report.latestSession != null);
        // The back control and the four event icons each show their art.
        for (ImageView art : new ImageView[] {report.binding.btnBack, report.binding.iconSnore,
                report.binding.iconBruxism, report.binding.iconSleepTalk, report.binding.iconTurnover}) {
            assertNotNull(art.getDrawable());
        }
        report.binding.cbDeepSleepEnough.setChecked(true);
        report.binding.etFeedbackNote.setText("slept well");
        report.binding.btnSubmitFeedback.performClick();
        // The note keeps only what was typed, so a second submit does not save the prefix twice.
        assertEquals("slept well", report.binding.etFeedbackNote.getText().toString());

        ScreenDriver.until(() -> "深睡时长足够；slept well".equals(
                Backend.offMain(() -> AppDatabase.getInstance(app).sleepSessionDao().getByIdSync("night-1")).getNotes()));
    }

    /**
     * The feedback on a night still only on the phone: the server refuses the label for a session it does
     * not hold, the repository queues the sleep sync work, the work uploads the night, and the label's
     * retry lands it on the server.
     */
    @Test
    public void labelOnANightNotYetUploadedLandsAfterTheSync() throws Exception {
        long userId = ScreenDriver.signIn("13762000006");
        deviceReadyForSyncWork();
        SleepSessionEntity night = new SleepSessionEntity();
        night.setSessionId("night-on-phone");
        night.setUserId(String.valueOf(userId));
        night.setStartTimeMs(System.currentTimeMillis() - 7 * 3600_000L);
        night.setEndTimeMs(System.currentTimeMillis());
        night.setTotalSleepMinutes(420);
        night.setDeepSleepMinutes(90);
        night.setQualityScore(80);
        night.setStageSummaryJson("{\"wake\":20,\"light\":230,\"deep\":90,\"rem\":80}");
        Backend.offMain(() -> {
            AppDatabase.getInstance(app).sleepSessionDao().insert(night);
            return null;
        });

        SleepReportActivity report = ScreenDriver.open(SleepReportActivity.class);
        ScreenDriver.until(() -> report.latestSession != null);
        report.binding.cbFrequentAwake.setChecked(true);
        report.binding.btnSubmitFeedback.performClick();

        // The label goes out at once and is refused (the server holds no such session), which queues the sync
        // work. The retry 2.5 s later sleeps on the repository's one thread, which the work's upload waits for,
        // so it goes out first and is refused again; the next one, 6 s later, lands (real time).
        ScreenDriver.until(() -> ScreenDriver.backend().sleepLabel(userId, "night-on-phone") != null);
        JsonObject label = ScreenDriver.backend().sleepLabel(userId, "night-on-phone");
        assertTrue(label.get("frequentAwake").getAsBoolean());
        assertTrue(ShadowLog.getLogsForTag("SleepSyncWorker").stream()
                .anyMatch(log -> log.msg.startsWith("Run sleep sync worker, trigger=subjective_label_retry_0")));
        ScreenDriver.until(() -> Backend.offMain(() -> AppDatabase.getInstance(app).sleepSessionDao()
                .getByIdSync("night-on-phone")).getSyncStatus() == 1);
        // The report shows the night as the server refined it.
        ScreenDriver.until(() -> report.binding.tvAiAnalysis.getText().length() > 0);
        SleepSessionEntity synced = Backend.offMain(() -> AppDatabase.getInstance(app).sleepSessionDao().getByIdSync("night-on-phone"));
        assertEquals(synced.getExplanation(), report.binding.tvAiAnalysis.getText().toString());
        assertEquals(String.valueOf(synced.getQualityScore()), report.binding.tvReportScore.getText().toString());
        assertEquals("Sleep quality normal", report.binding.tvSleepQualityValue.getText().toString());
        assertEquals(230f, ((LinearLayout.LayoutParams) report.binding.viewStageLight.getLayoutParams()).weight, 0f);
    }

    /**
     * WorkManager made for this test's Application (the process-wide one was made for an earlier test's),
     * with no work queued, on a device with a validated network and a charged battery, so the sleep sync
     * work's constraints hold.
     */
    private void deviceReadyForSyncWork() throws Exception {
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().build());
        // The sync the app queued at its start (still waiting on the network) is dropped, so the only
        // sync runs are the ones the label's retries queue.
        WorkManager.getInstance(app).cancelAllWork().getResult().get();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
        }
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_OKAY));
    }

    /** The sleep qualities not chosen show the report's own white, outlined fill (no theme tint over it). */
    @Test
    public void unchosenQualityShowsItsWhiteFill() {
        ScreenDriver.signIn("13762000072");
        SleepReportActivity report = ScreenDriver.open(SleepReportActivity.class);
        Button good = report.binding.btnQualityGood;
        assertEquals(null, good.getBackgroundTintList());
        assertEquals(Color.WHITE, ((GradientDrawable) good.getBackground()).getColor().getDefaultColor());
    }
}
