/*
 * Per-device BLE record holding an address and either a pending task with its type and callback or
 * a listener, plus read/write counters, notification flags and transfer buffers.
 */
package unnamed;

import com.brirolor.blelib.bledata.BleCommandManager;

import java.util.concurrent.atomic.AtomicInteger;

public final class BleDeviceState {
    public final String address;
    public final BleTask request;
    public final int requestType;
    public final VersatileHolder listener;
    public final VersatileHolder callback;
    public final AtomicInteger writeCount = new AtomicInteger();
    public final AtomicInteger readCount = new AtomicInteger();
    public boolean notifyEnabled;
    public boolean indicateEnabled;
    /**
     * busy and lastActiveTime are volatile so writes are seen across threads without locking, as
     * the AtomicInteger counters are.
     */
    public volatile boolean busy;
    public volatile long lastActiveTime = -1L;
    public long startTime = -1L;
    public boolean writing;
    public byte[] writeBytes;
    public byte[] readBytes;
    public final BleDataProvider bleData;

    public BleDeviceState(String address, int requestType, BleTask request, VersatileHolder callback, BleCommandManager bleData) {
        this.address = address;
        this.requestType = requestType;
        this.request = request;
        this.callback = callback;
        this.bleData = bleData;
        listener = null;
    }

    /**
     * Listener form: requestType is -1 and request and callback stay null, marking that no task is
     * attached.
     */
    public BleDeviceState(String address, VersatileHolder listener, BleCommandManager bleData) {
        this.address = address;
        this.listener = listener;
        this.bleData = bleData;
        request = null;
        callback = null;
        requestType = -1;
    }
}
