/*
 * Handles the daily alarm: if the reminder is turned off, nothing happens, not even a reschedule.
 * Otherwise it first books the next alarm from the stored time. It then, only if health recheck
 * notices are on, sends an in-app message and posts a notification that opens
 * `TongueDiagnosisActivity`. Rescheduling comes before the notice check, so turning notices off
 * does not break the daily chain.
 */
package com.obvato.timelandapp.ui.companion;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.ReminderNotificationBuilder;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.util.MessageDispatcher;
import com.obvato.timelandapp.util.SharedPrefsManager;

/**
 * The daily tongue recheck reminder: while the reminder is on, the next day's alarm is set; while
 * recheck notices are on, a message and a notification (opening the tongue diagnosis screen)
 * are posted.
 */
public class TongueRecheckReminderReceiver extends BroadcastReceiver {

    public static final String CHANNEL_ID = "tongue_recheck_channel";
    public static final int NOTIFICATION_ID = 20732;

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        // Returning here also stops the alarm chain, because the next alarm is set only below.
        if (!prefs.getBoolean("tongue_recheck_reminder_enabled", false)) return;
        // Reads the hour and minute from preferences on each run, so a time changed since the last
        // alarm takes effect for the next one.
        TongueRecheckSchedule.schedule(context, TongueRecheckSchedule.hour(), TongueRecheckSchedule.minute());
        if (!prefs.isNotifyHealthRecheckEnabled()) return;

        MessageDispatcher.notifyTongueRecheck(context);

        Intent activityIntent = new Intent(context, TongueDiagnosisActivity.class);
        // `NEW_TASK` is needed to start an activity from a receiver's context; `CLEAR_TOP` reuses
        // an existing diagnosis screen in the task.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // `FLAG_UPDATE_CURRENT` with request code 0 reuses a single pending intent and refreshes
        // its intent each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the manager is missing, the in-app message has already been sent; only the
        // notification is skipped.
        if (nm == null) return;
        // Notification channels exist only from API 26; creating a channel whose id already exists
        // does not reset an importance the user changed.
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.tongue_recheck_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        ReminderNotificationBuilder builder = new ReminderNotificationBuilder(context, CHANNEL_ID);
        builder.notification.icon = R.mipmap.ic_launcher;
        builder.contentTitle = ReminderNotificationBuilder.limitLength(context.getString(R.string.tongue_recheck_notification_title));
        builder.contentText = ReminderNotificationBuilder.limitLength(context.getString(R.string.tongue_recheck_notification_text));
        builder.setFlag(16, true);
        builder.contentIntent = pendingIntent;
        builder.priority = android.app.Notification.PRIORITY_DEFAULT;
        // The fixed id makes each day's notice replace the previous one instead of piling up.
        nm.notify(NOTIFICATION_ID, builder.buildNotification());
    }
}
