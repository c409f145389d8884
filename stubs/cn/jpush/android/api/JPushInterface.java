package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.data.JPushCollectControl;

import java.util.UUID;

/**
 * Stand-in for the JPush push SDK (a vendor SDK that no registry serves). The push service is not
 * reached: init (allowed only after JCollectionAuth.setAuth(true)) gives the installation its
 * registration id, made once and kept in the app's private preferences, as the service would hand
 * one out; stopPush and resumePush switch delivery off and on, and a stopped or unauthorised SDK
 * reports no registration id.
 */
public final class JPushInterface {
    static final String PREFS = "jpush_standin";

    private static volatile boolean initialized;
    private static volatile boolean stopped;
    private static volatile JPushCollectControl collectControl;
    private static volatile boolean smartPush = true;
    private static volatile boolean geofence = true;
    private static volatile boolean linkMerge = true;
    private static volatile boolean dataInsights = true;

    private JPushInterface() {
    }

    public static void init(Context context) {
        if (!JCollectionAuth.getAuth(context)) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString("registrationId", null) == null) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            prefs.edit().putString("registrationId", id).apply();
        }
        initialized = true;
    }

    public static String getRegistrationID(Context context) {
        if (!initialized || stopped || !JCollectionAuth.getAuth(context)) {
            return "";
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("registrationId", "");
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
        collectControl = control;
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        smartPush = enable;
    }

    public static void setGeofenceEnable(Context context, boolean enable) {
        geofence = enable;
    }

    public static void setLinkMergeEnable(Context context, boolean enable) {
        linkMerge = enable;
    }

    public static void setDataInsightsEnable(Context context, boolean enable) {
        dataInsights = enable;
    }
}
