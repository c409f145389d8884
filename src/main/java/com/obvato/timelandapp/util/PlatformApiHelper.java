package com.obvato.timelandapp.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * The app's outlined API-26+ helpers: the notification channels the app posts to (each id is the
 * one its notifications name) and an API-33 receiver registration.
 */
public final class PlatformApiHelper {
    private PlatformApiHelper() {
    }

    /** Medicine reminder channel. */
    public static NotificationChannel medicineReminderChannel() {
        return new NotificationChannel("medicine_reminder", "Medicine reminders", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Reminder channel settings: description and vibration. */
    public static void setUpMedicineReminderChannel(NotificationChannel channel) {
        channel.setDescription("Reminders to take a medicine");
        channel.enableVibration(true);
    }

    /** Alarm-style medicine reminder channel. */
    public static NotificationChannel medicineAlarmChannel() {
        return new NotificationChannel("medicine_alarm", "Medicine alarms", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void describeMedicineAlarmChannel(NotificationChannel channel) {
        channel.setDescription("Alarm-style reminders to take a medicine");
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /** Progress channel of a medicine scan. */
    public static NotificationChannel medicineScanChannel() {
        return new NotificationChannel("medicine_scan_channel", "Medicine scan", NotificationManager.IMPORTANCE_LOW);
    }

    /** The completion channel of a medicine scan, or null while it does not exist. */
    public static NotificationChannel findMedicineScanDoneChannel(NotificationManager manager) {
        return manager.getNotificationChannel("medicine_scan_channel_done");
    }

    public static NotificationChannel medicineScanDoneChannel() {
        return new NotificationChannel("medicine_scan_channel_done", "Medicine scan results", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Background analysis channel, named by the caller. */
    public static NotificationChannel backgroundAnalysisChannel(String name) {
        return new NotificationChannel("health_analysis_bg_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** AI recommendation channel. */
    public static NotificationChannel aiRecommendationChannel() {
        return new NotificationChannel("ai_recommendation_channel", "AI recommendations", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void describeAiRecommendationChannel(NotificationChannel channel) {
        channel.setDescription("Progress and results of AI product recommendations");
    }

    /** Registers a receiver for a system broadcast on API 33 and later. */
    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
