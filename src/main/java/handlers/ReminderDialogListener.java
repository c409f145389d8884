/*
 * Passes the reminder time to another app through an implicit intent chosen by kind. Kind 0 builds
 * an alarm intent; any other kind builds a calendar insert. Both use the reminder notification
 * title as the label and the hour and minute given at construction; this code only starts the
 * other app. When no installed app handles the intent, the ActivityNotFoundException becomes a
 * warning toast.
 */
package handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.companion.TongueHistoryActivity;

import java.util.Calendar;

/**
 * The system-sync dialog's buttons: 0 sets a daily alarm in the clock app at the reminder time,
 * 1 adds a daily calendar event at that time. Without an app for it, a toast says so.
 */
public class ReminderDialogListener implements View.OnClickListener {

    public final TongueHistoryActivity activity;
    public final int hour;
    public final int minute;
    public final int kind;

    public ReminderDialogListener(TongueHistoryActivity activity, int hour, int minute, int kind) {
        this.activity = activity;
        this.hour = hour;
        this.minute = minute;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String title = activity.getString(R.string.tongue_recheck_notification_title);
        Intent intent;
        if (kind == 0) {
            // Listing all seven Calendar day constants in EXTRA_DAYS makes the alarm repeat every
            // day.
            intent = new Intent(AlarmClock.ACTION_SET_ALARM)
                    .putExtra(AlarmClock.EXTRA_HOUR, hour)
                    .putExtra(AlarmClock.EXTRA_MINUTES, minute)
                    .putExtra(AlarmClock.EXTRA_MESSAGE, title)
                    .putExtra(AlarmClock.EXTRA_DAYS, new java.util.ArrayList<>(java.util.Arrays.asList(
                            Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
                            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY)));
        } else {
            // Starts from the current moment and overwrites only the hour, minute and second, so
            // the event is dated today even if that time has passed. For example, at 22:00 with
            // 21:30 the event begins earlier today.
            Calendar start = Calendar.getInstance();
            start.set(Calendar.HOUR_OF_DAY, hour);
            start.set(Calendar.MINUTE, minute);
            start.set(Calendar.SECOND, 0);
            // The event lasts 15 minutes: the end is the begin time plus 15 × 60 × 1000 = 900000
            // ms. The RRULE FREQ=DAILY repeats it every day from that start.
            intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, title)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.getTimeInMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, start.getTimeInMillis() + 15 * 60 * 1000L)
                    .putExtra(CalendarContract.Events.RRULE, "FREQ=DAILY");
        }
        // Any kind can fail here when no app handles the action, and the toast covers both cases.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.showWarningToast(activity.getString(R.string.tongue_recheck_no_app));
        }
    }
}
