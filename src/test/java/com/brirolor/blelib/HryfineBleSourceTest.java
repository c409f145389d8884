package com.brirolor.blelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.obvato.android.watch.HryFineWorkerService;

import standin.watch.StandInWatch;
import unnamed.DataType2;
import unnamed.FineHistoryItem;
import unnamed.HryfineBleSource;

/**
 * The app's side of the watch sync: HryfineBleSource binds the watch worker, connects the
 * stand-in watch and syncs its history through the worker's Messenger (ServiceBridge,
 * RemoteServiceConnection).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HryfineBleSourceTest {
    private final StandInWatch watch = new StandInWatch("AA:BB:CC:DD:EE:01", "W1");

    private final Application app = RuntimeEnvironment.getApplication();
    private final HryFineWorkerService service = WatchRig.installWorker(watch);
    private final HryfineBleSource source = new HryfineBleSource(app);
    private final List<String> steps = new ArrayList<>();

    /** Connects the source to the stand-in watch through the worker; answers the connect body. */
    private String connect() {
        // The system would hand the bound worker's binder to the app's connection.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, HryFineWorkerService.class),
                service.onBind(new Intent(app, HryFineWorkerService.class)));
        Deferred connected = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> source.connect(watch.address, line -> Unit.INSTANCE, line -> {
                    steps.add((String) line);
                    return Unit.INSTANCE;
                }, c));
        assertTrue(WatchRig.pump(() -> watch.pairingRequested || watch.bindCode != null || connected.isCompleted()));
        watch.confirmPairing();
        assertTrue(WatchRig.pump(connected::isCompleted));
        return (String) connected.getCompleted();
    }

    @Test
    public void sourceBindsTheWorkerConnectsTheWatchAndSyncsItsHistory() {
        String clock = connect();
        assertTrue(clock, clock.contains("\"acknowledged\""));
        assertEquals(watch.address, source.deviceAddress);

        Deferred synced = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> source.syncAll(c));
        assertTrue(WatchRig.pump(synced::isCompleted));
        List<FineHistoryItem> items = (List<FineHistoryItem>) synced.getCompleted();
        assertEquals(7, items.size());
        List<DataType2> kinds = new ArrayList<>();
        for (FineHistoryItem item : items) {
            kinds.add(item.source);
        }
        for (String kind : new String[]{"ACTIVITY", "HEART", "OXYGEN", "SLEEP_SUMMARY", "SLEEP_SEGMENTS", "WORKOUT"}) {
            assertTrue(kind, kinds.contains(DataType2.valueOf(kind)));
        }
        // The live step sample that the sync turns on reaches the session's listener (event 103).
        assertTrue(steps.toString(), !steps.isEmpty() && steps.get(0).contains("\"steps\":2000"));

        source.release();
        assertTrue(WatchRig.pump(() -> service.stopped));
    }

    @Test
    public void aWorkerThatGivesUpClosesTheSession() {
        connect();

        watch.dropLink();
        // The worker reports the lost watch (101) and ends; the source's session closes with it.
        assertTrue(WatchRig.pump(() -> source.deviceAddress == null));
        assertTrue(service.stopped);
        Deferred synced = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> source.syncAll(c));
        assertTrue(WatchRig.pump(synced::isCompleted));
        assertTrue(synced.isCancelled());
    }
}
