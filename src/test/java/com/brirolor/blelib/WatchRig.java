package com.brirolor.blelib;

import com.obvato.android.watch.HryFineWorkerService;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import standin.watch.StandInWatch;

/**
 * A client of the watch worker, as the app's watch sync talks to it: it binds HryFineWorkerService
 * in its own process, opens a session and sends requests to the worker's Messenger; the worker
 * reaches the stand-in watch only through the Android Bluetooth API (Robolectric's GATT, with the
 * watch installed on it).
 */
final class WatchRig {
    final Application app = RuntimeEnvironment.getApplication();
    final StandInWatch watch;
    final HryFineWorkerService service;
    final List<Message> received = new ArrayList<>();
    private final Messenger worker;
    private final Messenger client = new Messenger(new Handler(Looper.getMainLooper(), message -> {
        Message copy = Message.obtain();
        copy.copyFrom(message);
        received.add(copy);
        return true;
    }));
    final String session = UUID.randomUUID().toString();
    private int request;
    /** The worker's answer to the connect request: the clock marks of the time sync. */
    String connectAnswer;

    WatchRig(StandInWatch watch) {
        this.watch = watch;
        service = installWorker(watch);
        worker = new Messenger(service.onBind(new Intent(app, HryFineWorkerService.class)));
        Bundle opened = call(1, new Bundle());
        if (!opened.getBoolean("success")) {
            fail("session refused: " + opened);
        }
    }

    /**
     * The stand-in watch installed on Robolectric's GATT and a worker created in its own process,
     * not bound yet.
     */
    static HryFineWorkerService installWorker(StandInWatch watch) {
        Application app = RuntimeEnvironment.getApplication();
        freshProcess();
        ShadowApplication.setProcessName(app.getPackageName() + ":watch_hryfine");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(watch.address)).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            for (BluetoothGattService s : watch.services()) {
                shadow.addDiscoverableService(s);
                for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                    shadow.allowCharacteristicNotification(c);
                }
            }
            shadow.setGattCallback(watch.link(gatt, shadow.getGattCallback()));
        });
        return Robolectric.buildService(HryFineWorkerService.class).create().get();
    }

    /**
     * Opens the session and connects the watch (request 2); the wearer confirms the pairing prompt
     * that a watch not bound yet shows.
     */
    static WatchRig connected(StandInWatch watch) {
        WatchRig rig = new WatchRig(watch);
        Bundle connect = new Bundle();
        connect.putString("address", watch.address);
        int id = rig.send(2, connect);
        rig.waitFor("pairing prompt", () -> watch.pairingRequested || watch.bindCode != null);
        watch.confirmPairing();
        Bundle answer = rig.answer(id);
        if (!answer.getBoolean("success")) {
            fail("connect failed: " + answer.getString("body"));
        }
        rig.connectAnswer = answer.getString("body");
        return rig;
    }

    /**
     * The worker runs in a process of its own, which ends when the worker does; the SDK's
     * singletons and queues live in static fields and so start empty in each worker process. Tests
     * share one JVM, so each rig starts from that state.
     */
    private static void freshProcess() {
        try {
            Object commands = field(com.brirolor.blelib.bledata.BleCommandManager.class, "instance").get(null);
            if (commands != null) {
                com.brirolor.blelib.bledata.BleCommandManager.getWriteHandler(
                        (com.brirolor.blelib.bledata.BleCommandManager) commands).getLooper().quit();
            }
            for (Class<?> type : new Class<?>[]{BleManager.class, com.brirolor.blelib.bluetooth.BleConnection.class,
                    com.brirolor.blelib.bledata.BleCommandManager.class, com.brirolor.blelib.bledata.BleDataProcessing.class,
                    com.brirolor.blelib.ota.OTANotifyWriteUtils.class, com.brirolor.blelib.ota.zk.Cus5610OTANotifyWriteUtils.class,
                    com.brirolor.blelib.ota.zk.OtaConfig.class, com.brirolor.blelib.push.PushManager.class}) {
                for (java.lang.reflect.Field f : type.getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())
                            && !Runnable.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        f.set(null, f.getType() == boolean.class ? (Object) false
                                : java.util.List.class.isAssignableFrom(f.getType()) ? new ArrayList<>() : null);
                    }
                }
            }
            unnamed.SettingsExchange.currentSession = null;
            unnamed.DeviceCache.device = null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Sends one request and waits for its answer. */
    Bundle call(int what, Bundle data) {
        return answer(send(what, data));
    }

    /** Waits for the answer to request id (message 100, or 101 when the worker gave up). */
    Bundle answer(int id) {
        Message[] answer = new Message[1];
        waitFor("answer to request " + id, () -> {
            for (Message m : received) {
                Bundle b = m.getData();
                if ((m.what == 100 && b.getInt("request") == id) || m.what == 101) {
                    answer[0] = m;
                    return true;
                }
            }
            return false;
        });
        received.remove(answer[0]);
        Bundle b = answer[0].getData();
        if (answer[0].what == 101) {
            b.putBoolean("success", false);
            b.putString("body", b.getString("reason"));
        }
        return b;
    }

    int send(int what, Bundle data) {
        Message message = Message.obtain(null, what);
        data.putString("session", session);
        data.putString("worker", service.workerId);
        data.putInt("request", ++request);
        message.setData(data);
        message.replyTo = client;
        try {
            worker.send(message);
        } catch (RemoteException e) {
            throw new AssertionError(e);
        }
        return request;
    }

    /** The reasons the worker gave when it gave up with no request pending (message 101). */
    List<String> reasons() {
        List<String> reasons = new ArrayList<>();
        for (Message m : received) {
            if (m.what == 101) {
                reasons.add(m.getData().getString("reason"));
            }
        }
        return reasons;
    }

    /** The bodies of the events (message what) the worker has sent so far. */
    List<String> events(int what) {
        List<String> bodies = new ArrayList<>();
        for (Message m : received) {
            if (m.what == what) {
                bodies.add(m.getData().getString("body"));
            }
        }
        return bodies;
    }

    /** The real clock: in the sandbox, System.nanoTime reads the main looper's own clock. */
    private static long realNanos() {
        java.time.Instant now = java.time.Instant.now();
        return now.getEpochSecond() * 1_000_000_000L + now.getNano();
    }

    /** Runs the main looper (the radio and the worker) until the condition holds. */
    void waitFor(String what, BooleanSupplier condition) {
        if (!pump(condition)) {
            fail("timed out waiting for " + what + "; received " + received + " connected=" + (BleManager.getInstance() != null && BleManager.getInstance().isConnect()) + " state=" + com.brirolor.blelib.bluetooth.BleConnection.getInstance().getState() + " pairing=" + watch.pairingRequested + " bind=" + watch.bindCode + " clock=" + java.util.Arrays.toString(watch.clock) + " acks=" + watch.acks.stream().map(java.util.Arrays::toString).collect(java.util.stream.Collectors.toList()));
        }
    }

    /** Runs the main looper until the condition holds (true) or 30 s have passed (false). */
    static boolean pump(BooleanSupplier condition) {
        // The SDK writes from threads of its own, in real time: the main looper's clock follows the
        // real clock, so that the watch's answers come within the worker's time limits however
        // slowly those threads run.
        long start = realNanos();
        long last = start;
        while (last - start < 30_000_000_000L) {
            long now = realNanos();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(Math.min(now - last, 50_000_000L)));
            last = now;
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }
}
