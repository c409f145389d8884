/*
 * Drives the sleep repository against the test backend under Robolectric. Each test signs a user
 * in and rebuilds WorkManager for the current Application before checking one path. The first
 * grants the microphone permission and reports a validated network and a battery state. It then
 * starts and stops NightMonitoringService by hand from its captured start intent, reads the saved
 * session from Room and waits for its sync status to reach 1. The second inserts a session while
 * the backend is unreachable, watches the repository's log for a retry, then restores
 * reachability; the third stores a remote model config and checks the classifier reads it.
 */
package com.obvato.timelandapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.model.SleepSessionEntity;
import com.obvato.timelandapp.data.repository.SleepRepository;
import com.obvato.timelandapp.data.sleep.SleepStageClassifier;
import com.obvato.timelandapp.service.sleep.NightMonitoringService;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Sleep: a night's monitoring, its upload by the sync work, a failed upload's retry, and the remote
 * stage-model config.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepRepositoryTest {

    private final SleepRepository repo = SleepRepository.getInstance();
    private Application app;
    private AppDatabase db;

    @Before
    public void signedIn() throws ReflectiveOperationException {
        AuthRepositoryTest.signIn("13900000031");
        app = RuntimeEnvironment.getApplication();
        db = AppDatabase.getInstance(app);
        // WorkManager is a process-wide singleton made for an earlier test's Application; this test's
        // device state (network, battery) reaches only one made for this Application.
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        // Clearing the private static default instance and the delegate is what lets
        // WorkManager.initialize run again, since initialize throws when an instance already
        // exists.
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().build());
    }

    @Test
    public void monitoredNightIsSavedAndUploadedBySyncWork() throws Exception {
        // The grant is made before startNightMonitoring, so the permission is already present when
        // the service is created.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The sync work waits for a validated network and a charged battery, as the device reports them.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Setting capabilities on the shadow does not by itself notify callbacks registered
        // earlier, so each registered callback is told by hand; any constraint tracker listening
        // this way learns the network is validated.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
        }
        // Sticky, so a receiver that registers after this still reads it: level 80 of scale 100
        // gives an 80% charge.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // ACTION_BATTERY_OKAY tells registered listeners that the battery is no longer low.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_OKAY));
        repo.startNightMonitoring(app);
        // Robolectric records the start request instead of running the service, so the service is
        // built below from this intent.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NightMonitoringService.ACTION_START, start.getAction());
        // create and then startCommand with start id 1 run the service's start path for
        // ACTION_START.
        ServiceController<NightMonitoringService> service = Robolectric.buildService(NightMonitoringService.class, start)
                .create().startCommand(0, 1);
        String userId = SharedPrefsManager.getInstance().getUserId();
        // The microphone stand-in answers at once, so a night's worth of epochs passes quickly.
        // The service's thread keeps broadcasting while the list is read: a read that meets a write is retried.
        Backend.eventually("four stage updates broadcast", () -> {
            try {
                // At least four ACTION_STAGE_UPDATE broadcasts show that several epochs were
                // classified before the stop.
                return shadowOf(app).getBroadcastIntents().stream()
                        .filter(i -> NightMonitoringService.ACTION_STAGE_UPDATE.equals(i.getAction())).count() >= 4;
            } catch (java.util.ConcurrentModificationException e) {
                return false;
            }
        });
        // A second command on the same service, with start id 2, ends the night; the session is
        // read from Room only after this.
        service.withIntent(new Intent(NightMonitoringService.ACTION_STOP)).startCommand(0, 2);

        // Only the user's single most recent session is asked for; get(0) throws if the stop saved
        // none.
        List<SleepSessionEntity> sessions = Backend.offMain(() -> db.sleepSessionDao().getRecentByUserSync(userId, 1));
        SleepSessionEntity night = sessions.get(0);
        // The summary has to name a deep stage, so the stages seen during the night were
        // summarised into it.
        assertTrue(night.getStageSummaryJson().contains("\"deep\""));
        // Status 1 means uploaded. Nothing here calls the upload, so it has to come from the
        // scheduled sync work, whose network and battery conditions were met above.
        Backend.eventually("session uploaded by SleepSyncWorker", () -> Backend.offMain(
                () -> db.sleepSessionDao().getByIdSync(night.getSessionId())).getSyncStatus() == 1);
    }

    @After
    public void online() {
        // Runs after every test, so one test's outage never carries over into the next.
        AuthRepositoryTest.backend().setReachable(true);
    }

    /**
     * The sync work's upload (SleepSyncWorker's call) that fails is tried again 5 s later (the
     * repository's own thread sleeps in real time), and the retry syncs the session.
     */
    @Test
    public void failedUploadIsRetried() {
        // Covers seven hours ending now (7 × 3,600,000 ms = 25,200,000 ms) with 420 minutes
        // asleep, 90 of them deep. The id carries the current time, so repeated runs do not
        // collide.
        SleepSessionEntity night = new SleepSessionEntity();
        night.setSessionId("retried-" + System.currentTimeMillis());
        night.setUserId(SharedPrefsManager.getInstance().getUserId());
        night.setStartTimeMs(System.currentTimeMillis() - 7 * 3600_000L);
        night.setEndTimeMs(System.currentTimeMillis());
        night.setTotalSleepMinutes(420);
        night.setDeepSleepMinutes(90);
        night.setQualityScore(80);
        Backend.offMain(() -> {
            db.sleepSessionDao().insert(night);
            return null;
        });
        // Cut before the sync, so the first upload fails.
        AuthRepositoryTest.backend().setReachable(false);
        repo.syncPendingSessions();
        // The log line under the repository's tag is the only sign this test reads that a retry
        // was scheduled.
        Backend.eventually("a retry set after the failed upload", () -> ShadowLog.getLogsForTag("SleepRepository").stream()
                .anyMatch(log -> log.msg.startsWith("Retrying sync for " + night.getSessionId())));
        // Status 0 right after the failure: the session is still unsynced.
        assertEquals(0, Backend.offMain(() -> db.sleepSessionDao().getByIdSync(night.getSessionId())).getSyncStatus());

        // Restored once the retry is logged, so the pending retry finds the backend up.
        AuthRepositoryTest.backend().setReachable(true);
        Backend.eventually("session synced by the retry", () -> Backend.offMain(
                () -> db.sleepSessionDao().getByIdSync(night.getSessionId())).getSyncStatus() == 1);
    }

    @Test
    public void remoteStageModelConfigIsApplied() {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        // With the version removed, seeing it stored again shows that this sync wrote it.
        prefs.remove("sleep_stage_linear_model_config_version");
        repo.syncRemoteModelConfig("test");
        // The version is stored right after the config.
        Backend.eventually("config stored", () -> "2025.1".equals(prefs.getString("sleep_stage_linear_model_config_version", "")));
        assertTrue(prefs.getString("sleep_stage_linear_model_config", "").contains("weights"));
        // A classifier built after the sync reports a version with the cfg prefix, so on
        // construction it read the stored config.
        assertTrue(new SleepStageClassifier(app).getModelVersion().startsWith("edge-linear-v2-cfg"));
    }
}
