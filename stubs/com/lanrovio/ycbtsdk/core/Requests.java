package com.lanrovio.ycbtsdk.core;

/**
 * The data types of the stand-in client's requests. Those the app's callers name (their
 * callbacks check them in the answers, or name them as the command of a setting) have their
 * values; those that no caller names are the stand-in's own, kept apart from them (0x10000 on; the ECG start and end are 779 and 770, as `ResponseRegistry.createSimpleBoundary` names them).
 */
public final class Requests {
    public static final int FIND_DEVICE = 768;
    public static final int REAL_TEMPERATURE = 526;
    public static final int MEASUREMENT = 815;
    public static final int ECG_LIST = 1792;
    public static final int COLLECT_WITH_TIMESTAMP = 1794;
    public static final int NOW_STEP = 0x10000;
    public static final int PPG_LIST = 0x10001;
    public static final int PPG_AT_INDEX = 0x10002;
    public static final int BLOOD_MEASUREMENT = 0x10003;
    public static final int ECG_START = 779;
    public static final int ECG_END = 770;

    /** Reads: the health history types (1282 to 1327), the collected data and the current values. */
    public static boolean isRead(int dataType) {
        return (dataType >= 1282 && dataType <= 1327) || dataType == ECG_LIST || dataType == COLLECT_WITH_TIMESTAMP
                || dataType == REAL_TEMPERATURE || dataType == NOW_STEP || dataType == PPG_LIST || dataType == PPG_AT_INDEX;
    }

    private Requests() {
    }
}
