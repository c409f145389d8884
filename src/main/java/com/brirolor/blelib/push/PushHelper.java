package com.brirolor.blelib.push;

/**
 * Hands the phone's notifications to the watch while the app push is on (see PushManager).
 */
public class PushHelper {
    private static PushHelper instance;

    public static synchronized PushHelper getInstance() {
        if (instance == null) {
            instance = new PushHelper();
        }
        return instance;
    }
}
