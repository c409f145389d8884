package com.obvato.timelandapp.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.VibrationEffect;

/**
 * The report scan's outlined API-26+ notification channel helpers, the product page's tap vibration,
 * and the API-33 receiver registration.
 */
public final class HapticUtil {
    private HapticUtil() {
    }

    static NotificationChannel createReportScanChannel() {
        return new NotificationChannel("report_scan_channel", "Report scan", NotificationManager.IMPORTANCE_LOW);
    }

    static NotificationChannel getReportScanDoneChannel(NotificationManager manager) {
        return manager.getNotificationChannel("report_scan_channel_done");
    }

    static NotificationChannel createReportScanDoneChannel() {
        return new NotificationChannel("report_scan_channel_done", "Report scan results", NotificationManager.IMPORTANCE_HIGH);
    }

    /** The short tick a product page plays for a favourite or a cart addition. */
    public static VibrationEffect createVibrationEffect() {
        return VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /** Registers a receiver of this app's own broadcasts (not exported), as API 33 asks. */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
