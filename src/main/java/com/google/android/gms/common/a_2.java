package com.google.android.gms.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * The app's outlined API-26+ helpers: the notification channels the app posts to (each id is the
 * one its notifications name) and an API-33 receiver registration.
 */
public final class a_2 {
    private a_2() {
    }

    /** Medicine reminder channel. */
    public static NotificationChannel a() {
        return new NotificationChannel("medicine_reminder", "Medicine reminders", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Reminder channel settings: description and vibration. */
    public static void k(NotificationChannel channel) {
        channel.setDescription("Reminders to take a medicine");
        channel.enableVibration(true);
    }

    /** Alarm-style medicine reminder channel. */
    public static NotificationChannel u() {
        return new NotificationChannel("medicine_alarm", "Medicine alarms", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void x(NotificationChannel channel) {
        channel.setDescription("Alarm-style reminders to take a medicine");
    }

    public static void A(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /** Progress channel of a medicine scan. */
    public static NotificationChannel z() {
        return new NotificationChannel("medicine_scan_channel", "Medicine scan", NotificationManager.IMPORTANCE_LOW);
    }

    /** The completion channel of a medicine scan, or null while it does not exist. */
    public static NotificationChannel b(NotificationManager manager) {
        return manager.getNotificationChannel("medicine_scan_channel_done");
    }

    public static NotificationChannel B() {
        return new NotificationChannel("medicine_scan_channel_done", "Medicine scan results", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Background analysis channel, named by the caller. */
    public static NotificationChannel v(String name) {
        return new NotificationChannel("health_analysis_bg_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** AI recommendation channel. */
    public static NotificationChannel D() {
        return new NotificationChannel("ai_recommendation_channel", "AI recommendations", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void C(NotificationChannel channel) {
        channel.setDescription("Progress and results of AI product recommendations");
    }

    /** Registers a receiver for a system broadcast on API 33 and later. */
    public static void j(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
