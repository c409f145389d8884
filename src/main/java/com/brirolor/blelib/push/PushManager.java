package com.brirolor.blelib.push;

import android.content.Context;

import com.brirolor.blelib.bledata.PacketBuilder;

/**
 * Whether the phone's app notifications are pushed to the watch, and the command that switches the
 * watch's reminders for them.
 */
public class PushManager {
    private static PushManager instance;

    private Context context;
    private PushHelper pushHelper;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void register(Context context) {
        this.context = context.getApplicationContext();
    }

    public void unregister(Context context) {
        this.context = null;
    }

    public void setPushHelper(PushHelper pushHelper) {
        this.pushHelper = pushHelper;
    }

    /**
     * The new-message reminder setting (type 0x12) with every app's reminder shown and switched on
     * (or shown and off): one byte per pair of apps, bits 0/1 for the first app and 4/5 for the
     * second, in the order the watch reports them.
     */
    public static byte[] buildSwitchCommand(boolean on) {
        byte[] data = new byte[12];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (on ? 0x33 : 0x11);
        }
        return PacketBuilder.buildFrame((byte) 0x12, (byte) 0x01, data);
    }
}
