package standin.watch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a watch of the second vendor (the one `com.lanrovio.ycbtsdk.YCBTClient` talks to;
 * a BLE device, which a JVM run cannot have). It advertises while in range, takes the link, and
 * answers each request the client queues from its own state: its version, battery level and the
 * functions it supports, what it holds for each data type a read asks for (history records,
 * collected samples, the current steps), the settings written to it (kept per command with
 * their bytes), the measurement it is running and whether it is ringing (find the watch).
 */
public final class YcbtStandInWatch {
    private static final List<YcbtStandInWatch> IN_RANGE = new CopyOnWriteArrayList<>();

    public final String mac;
    public final String name;
    public final int rssi;
    public String version = "1.0";
    public int battery = 80;
    public final Set<String> functions = new HashSet<>();
    private final Map<Integer, Object> readings = new HashMap<>();
    private final Map<Integer, byte[]> written = new HashMap<>();
    private int measuring = -1;
    private int ringing = -1;
    private boolean linked;

    public YcbtStandInWatch(String mac, String name, int rssi) {
        this.mac = mac;
        this.name = name;
        this.rssi = rssi;
    }

    /** The watch comes in range and advertises. */
    public YcbtStandInWatch comeInRange() {
        if (!IN_RANGE.contains(this)) {
            IN_RANGE.add(this);
        }
        return this;
    }

    /** The watch leaves range: it stops advertising and its link drops. */
    public void leaveRange() {
        IN_RANGE.remove(this);
        linked = false;
    }

    public static List<YcbtStandInWatch> inRange() {
        return new ArrayList<>(IN_RANGE);
    }

    public static YcbtStandInWatch find(String mac) {
        for (YcbtStandInWatch watch : IN_RANGE) {
            if (watch.mac.equalsIgnoreCase(mac)) {
                return watch;
            }
        }
        return null;
    }

    /** Everything leaves range (between tests). */
    public static void clearRange() {
        for (YcbtStandInWatch watch : IN_RANGE) {
            watch.linked = false;
        }
        IN_RANGE.clear();
    }

    /** What the watch holds for a read of this data type (null: it holds nothing). */
    public synchronized void setReading(int dataType, Object data) {
        readings.put(dataType, data);
    }

    public synchronized byte[] setting(int command) {
        return written.get(command);
    }

    public synchronized int measuringType() {
        return measuring;
    }

    public synchronized int ringingMode() {
        return ringing;
    }

    public synchronized boolean isLinked() {
        return linked;
    }

    public synchronized boolean link() {
        linked = IN_RANGE.contains(this);
        return linked;
    }

    public synchronized void unlink() {
        linked = false;
        measuring = -1;
    }

    /** The answer to a read: its data, or null when the watch holds none. */
    public synchronized Object read(int dataType) {
        return readings.get(dataType);
    }

    /** Takes a written setting or command; false when the watch is not linked. */
    public synchronized boolean write(int command, byte[] data) {
        if (!linked) {
            return false;
        }
        written.put(command, data.clone());
        return true;
    }

    /** Starts (flag 1) or stops (flag 0) a measurement of the given type. */
    public synchronized boolean measure(int flag, int type) {
        if (!linked) {
            return false;
        }
        measuring = flag == 1 ? type : -1;
        return true;
    }

    /** Starts (mode 1) or stops (mode 0) ringing. */
    public synchronized boolean ring(int mode) {
        if (!linked) {
            return false;
        }
        ringing = mode == 1 ? 1 : -1;
        return true;
    }
}
