package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for the JPush push SDK's consent switches (a vendor SDK that no registry serves): the SDK
 * starts only once the app has granted it the user's consent with setAuth(true).
 */
public final class JCollectionAuth {
    private static volatile boolean auth;
    private static volatile boolean autoWakeup = true;
    private static volatile boolean appTerminate = true;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean granted) {
        auth = granted;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }

    public static void enableAppTerminate(Context context, boolean enable) {
        appTerminate = enable;
    }
}
