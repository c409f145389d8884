package com.obvato.timelandapp.ui.companion;

import com.obvato.timelandapp.util.SharedPrefsManager;

/**
 * The tongue recheck reminder's schedule: the time kept in preferences (21:30 until one is chosen)
 * and a daily alarm for TongueRecheckReminderReceiver. The tongue history screen calls these.
 */
public final class TongueRecheckSchedule {

    private TongueRecheckSchedule() {
    }

    public static final int TONGUE_RECHECK_REQUEST_CODE = 20731;

    /** The reminder hour. */
    public static int hour() {
        return SharedPrefsManager.getInstance().getInt("tongue_recheck_reminder_hour", 21);
    }

    /** The reminder minute. */
    public static int minute() {
        return SharedPrefsManager.getInstance().getInt("tongue_recheck_reminder_minute", 30);
    }

    /** Turns the reminder on at hour:minute. */
    public static void enable(android.content.Context context, int hour, int minute) {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        prefs.putBoolean("tongue_recheck_reminder_enabled", true);
        prefs.putInt("tongue_recheck_reminder_hour", hour);
        prefs.putInt("tongue_recheck_reminder_minute", minute);
        schedule(context, hour, minute);
    }

    /** Sets the daily alarm to the next hour:minute, replacing any earlier one. */
    public static void schedule(android.content.Context context, int hour, int minute) {
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(android.content.Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.set(java.util.Calendar.HOUR_OF_DAY, hour);
        next.set(java.util.Calendar.MINUTE, minute);
        next.set(java.util.Calendar.SECOND, 0);
        next.set(java.util.Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(java.util.Calendar.DAY_OF_YEAR, 1);
        }
        android.app.PendingIntent pendingIntent = android.app.PendingIntent.getBroadcast(context, TONGUE_RECHECK_REQUEST_CODE,
                new android.content.Intent(context, TongueRecheckReminderReceiver.class),
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pendingIntent);
    }
}
