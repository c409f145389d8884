package com.lanrovio.ycbtsdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanrovio.ycbtsdk.bean.ScanDeviceBean;
import com.lanrovio.ycbtsdk.response.BleConnectResponse;
import com.lanrovio.ycbtsdk.response.BleDataResponse;
import com.lanrovio.ycbtsdk.response.BleDeviceToAppDataResponse;
import com.lanrovio.ycbtsdk.response.BleRealDataResponse;
import com.lanrovio.ycbtsdk.response.BleScanResponse;
import com.lanrovio.ycbtsdk.utils.SPUtil;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.watch.YcbtStandInWatch;

/**
 * Stand-in for the watch vendor SDK's client (not served by any registry), behind the static
 * `YCBTClient`: it scans for the stand-in watches in range, links one (its address becomes the
 * bound address, the functions it supports go to the SDK's settings store, where
 * `DeviceSupportFunctionUtil` reads them), reports each change of the link to the registered
 * listeners, and sends requests one at a time from its queue (a `YCSendBean` each), delivering
 * each answer on the main thread to the request's callback before the next is sent. With no watch
 * linked, or after `resetQueue`, a request gets no answer.
 */
public final class YCBTClientImpl {
    /** A link-state code the app's callbacks read: connected and bound. */
    public static final int CONNECTED = 10;
    /** A link-state code the app's callbacks read as "the link ended" (1, 2 and 3 are). */
    public static final int DISCONNECTED = 3;

    private static YCBTClientImpl instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BleConnectResponse> stateListeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<YCSendBean> queue = new ArrayDeque<>();
    private YCSendBean sending;
    private Context context;
    private BleScanResponse scanResponse;
    private Runnable scanEnd;
    private YcbtStandInWatch linked;
    private String bindMac;
    private String bindVersion;
    private int battery = -1;
    public BleRealDataResponse realDataResponse;
    public BleDeviceToAppDataResponse deviceToAppResponse;

    public static synchronized YCBTClientImpl getInstance() {
        if (instance == null) {
            instance = new YCBTClientImpl();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        this.context = context;
    }

    public synchronized void startScan(BleScanResponse response, int seconds) {
        stopScan();
        scanResponse = response;
        for (YcbtStandInWatch watch : YcbtStandInWatch.inRange()) {
            ScanDeviceBean bean = new ScanDeviceBean(watch.mac, watch.name, watch.rssi);
            main.post(() -> {
                if (isScanning(response)) {
                    response.onScanResponse(0, bean);
                }
            });
        }
        scanEnd = () -> {
            synchronized (this) {
                if (scanResponse == response) {
                    scanResponse = null;
                }
            }
        };
        main.postDelayed(scanEnd, seconds * 1000L);
    }

    private synchronized boolean isScanning(BleScanResponse response) {
        return scanResponse == response;
    }

    public synchronized void stopScan() {
        scanResponse = null;
        if (scanEnd != null) {
            main.removeCallbacks(scanEnd);
            scanEnd = null;
        }
    }

    public void registerStateListener(BleConnectResponse listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void unregisterStateListener(BleConnectResponse listener) {
        stateListeners.remove(listener);
    }

    /** Links the watch with this address if it is in range; otherwise the link never comes up. */
    public void connect(String mac, BleConnectResponse response) {
        YcbtStandInWatch watch = YcbtStandInWatch.find(mac);
        if (watch == null || !watch.link()) {
            return;
        }
        synchronized (this) {
            linked = watch;
            bindMac = watch.mac;
            bindVersion = watch.version;
            battery = watch.battery;
        }
        for (String function : watch.functions) {
            SPUtil.put(function, 1);
        }
        report(CONNECTED, response);
    }

    public void disconnect() {
        YcbtStandInWatch watch;
        synchronized (this) {
            watch = linked;
            linked = null;
            queue.clear();
            sending = null;
        }
        if (watch != null) {
            watch.unlink();
            report(DISCONNECTED, null);
        }
    }

    private void report(int code, BleConnectResponse response) {
        main.post(() -> {
            for (BleConnectResponse listener : stateListeners) {
                listener.onConnectResponse(code);
            }
            if (response != null && !stateListeners.contains(response)) {
                response.onConnectResponse(code);
            }
        });
    }

    public synchronized String getBindMac() {
        return bindMac;
    }

    public synchronized String getBindVersion() {
        return bindVersion;
    }

    public synchronized int getBattery() {
        return battery;
    }

    /** Drops every request not yet answered. */
    public synchronized void resetQueue() {
        queue.clear();
        sending = null;
    }

    /** Queues a request; its answer (or none) comes from the linked watch. */
    public void send(int dataType, byte[] willData, BleDataResponse response) {
        synchronized (this) {
            if (linked == null) {
                return;
            }
            queue.add(new YCSendBean(dataType, willData, 1, 2, response));
        }
        sendNext();
    }

    private void sendNext() {
        YCSendBean bean;
        synchronized (this) {
            if (sending != null || queue.isEmpty()) {
                return;
            }
            bean = queue.poll();
            sending = bean;
        }
        main.post(() -> answer(bean));
    }

    private void answer(YCSendBean bean) {
        YcbtStandInWatch watch;
        synchronized (this) {
            if (sending != bean) {
                return;
            }
            sending = null;
            watch = linked;
        }
        if (watch != null && bean.mDataResponse != null) {
            deliver(watch, bean);
        }
        sendNext();
    }

    private static void deliver(YcbtStandInWatch watch, YCSendBean bean) {
        boolean taken;
        if (bean.dataType == Requests.MEASUREMENT) {
            taken = watch.measure(bean.willData[0], bean.willData[1]);
        } else if (bean.dataType == Requests.FIND_DEVICE) {
            taken = watch.ring(bean.willData[0]);
        } else if (Requests.isRead(bean.dataType)) {
            Object data = watch.read(bean.dataType);
            if (data == null) {
                // A read of nothing answers empty.
                bean.mDataResponse.onDataResponse(0, 0.0F, null);
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("code", 0);
            map.put("dataType", bean.dataType);
            if (data instanceof Map) {
                map.putAll((Map<String, Object>) data);
            } else {
                map.put("data", data);
            }
            bean.mDataResponse.onDataResponse(0, 1.0F, map);
            return;
        } else {
            taken = watch.write(bean.dataType, bean.willData);
        }
        if (taken) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("code", 0);
            map.put("dataType", bean.dataType);
            bean.mDataResponse.onDataResponse(0, 1.0F, map);
        }
    }
}
