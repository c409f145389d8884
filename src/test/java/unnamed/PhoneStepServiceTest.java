/*
 * Drives StepCounterTracker and PhoneStepService together under Robolectric. startTracker grants
 * activity recognition, adds a step counter sensor and saves a signed-in session. It then launches
 * tracker.start on the main dispatcher and waits for the service start intent the tracker issues.
 * Each test builds PhoneStepService from that intent; the service registers the tracker as the
 * counter's listener. Readings reach tracker.stepState once the main looper is idled. The tests
 * cover counting from a baseline, a start carrying an older generation, the "stop" action,
 * clearing on sign-out, and a health source that cannot be read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSystemClock;

import com.obvato.android.activity.PhoneStepService;

import standin.keystore.StandInKeyStore;

/** The phone's step counting: the tracker starts the service, which counts the step counter's readings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneStepServiceTest {

    private Application app;
    private ShadowSensorManager shadowSensors;
    private Sensor counter;
    /**
     * The tracker is itself the listener the shadow sensor manager reports on, so
     * hasListener(tracker, counter) shows whether the service registered it.
     */
    private StepCounterTracker tracker;
    /**
     * Clearing this session is how the sign-out test signs the user out while the tracker is
     * running.
     */
    private ArchiveStateStore session;

    /** A signed-in user whose phone has a step counter and who allowed activity recognition; the tracker started. */
    private Intent startTracker() throws Exception {
        StandInKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        shadowSensors = shadowOf(app.getSystemService(SensorManager.class));
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowSensors.addSensor(counter);
        session = new ArchiveStateStore();
        session.save(new ArchiveRef("user-1", "access", "refresh", null, null, Collections.emptySet(), true));

        tracker = new StepCounterTracker(app, session, new Downloader2(c -> Unit.INSTANCE));
        // tracker.start is a suspend function launched on Dispatchers.getMain, so it runs on
        // Robolectric's main looper rather than inline in this method.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> tracker.start(c));
        Intent[] start = new Intent[1];
        // The one-element array lets the lambda both record and test the started intent; waiting
        // ends once a start intent has appeared.
        ComposeServer.await(() -> (start[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(PhoneStepService.class.getName(), start[0].getComponent().getClassName());
        return start[0];
    }

    @Test
    public void theStartedServiceCountsTheStepCountersStepsIntoToday() throws Exception {
        Intent start = startTracker();
        // startCommand(0, 1) passes flags 0 and start id 1; the other test uses ids 2 and 3 so
        // that each start is distinct.
        PhoneStepService service = Robolectric.buildService(PhoneStepService.class, start).create().startCommand(0, 1).get();
        assertTrue(shadowSensors.hasListener(tracker, counter));
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // The first reading is the baseline; the next counts the steps since it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // Timestamps come from SystemClock.elapsedRealtimeNanos after the shadow clock is
        // advanced, so the two readings are 60 seconds apart.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(new float[] {1000f}).build());
        // The looper is idled after each reading so it is processed before the next one is sent.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(new float[] {1042f}).build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, tracker.stepState.days.size());
        PhoneStepDay today = (PhoneStepDay) tracker.stepState.days.get(0);
        // The second reading minus the baseline, 1042 − 1000, gives the 42 steps counted for
        // today.
        assertEquals(42L, today.count);
        assertEquals(LocalDate.now(), today.date);
        assertTrue(tracker.getState().getValue().running);
    }

    @Test
    public void aStaleStartStopsTheServiceAndTheNotificationsStopEndsTheCounting() throws Exception {
        Intent start = startTracker();
        // A start of an earlier run (another generation) does not count.
        Intent stale = new Intent(start).putExtra("generation", tracker.generation - 1);
        // The copy differs from the real start only in its generation extra, one below the
        // tracker's current generation. The service stops itself without registering the tracker.
        PhoneStepService staleService = Robolectric.buildService(PhoneStepService.class, stale).create().startCommand(0, 1).get();
        assertTrue(shadowOf(staleService).isStoppedBySelf());
        assertFalse(shadowSensors.hasListener(tracker));

        // The real start, with start id 2, registers the counter listener that the stale start did
        // not.
        Robolectric.buildService(PhoneStepService.class, start).create().startCommand(0, 2);
        assertTrue(shadowSensors.hasListener(tracker, counter));
        // A copy of the start intent with the "stop" action makes the service stop itself,
        // unregister the tracker and mark the tracker as not running.
        PhoneStepService stopped = Robolectric.buildService(PhoneStepService.class, new Intent(start).setAction("stop")).create().startCommand(0, 3).get();
        assertTrue(shadowOf(stopped).isStoppedBySelf());
        assertFalse(shadowSensors.hasListener(tracker));
        assertFalse(tracker.getState().getValue().running);
    }

    @Test
    public void aSignOutEndsTheCountingAndDropsItsDays() throws Exception {
        Intent start = startTracker();
        Robolectric.buildService(PhoneStepService.class, start).create().startCommand(0, 1);
        assertTrue(shadowSensors.hasListener(tracker, counter));

        session.clear();
        // The tracker reacts to the cleared session on the main looper, so the looper is idled
        // before checking that counting stopped.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowSensors.hasListener(tracker));
        assertFalse(tracker.getState().getValue().running);
        assertTrue(tracker.stepState.days.isEmpty());
        // A reading still on its way counts for nobody.
        tracker.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(counter)
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).setValues(new float[] {5000f}).build());
        shadowOf(Looper.getMainLooper()).idle();
        // The late reading adds no day and sets no baseline, which stays null after sign-out.
        assertTrue(tracker.stepState.days.isEmpty());
        assertEquals(null, tracker.stepState.baseline);
    }

    @Test
    public void aHealthSourceThisPhoneCannotReadIsRefused() throws Exception {
        startTracker();
        // Health Connect answers nothing on this host.
        ComposeServer.call(c -> tracker.reloadSource("HC_COMPOSITE", c));
        // The message is compared exactly as the tracker sets it for an unreadable source, and the
        // tracker is not left running.
        assertEquals("\u8be5\u6765\u6e90\u6682\u4e0d\u53ef\u8bfb\u53d6\uff0c\u8bf7\u68c0\u67e5\u6743\u9650\u540e\u91cd\u8bd5", tracker.getState().getValue().message);
        assertFalse(tracker.getState().getValue().running);
    }
}
