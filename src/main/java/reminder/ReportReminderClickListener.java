/*
 * Builds an ACTION_INSERT intent on the calendar events URI, filled in with the reminder's title
 * and description, so the user confirms the event in the calendar app. The begin time is the
 * current moment moved by whole days, and the all-day flag makes it land on that date.
 */
package reminder;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import com.obvato.timelandapp.data.model.report.ReportAnalysisResult;
import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;

import java.util.Calendar;

/**
 * A report reminder's "add" button (the decompiler's lambda index 6): hands the reminder to the
 * calendar app as an all-day event, the given number of days from today.
 */
public final class ReportReminderClickListener implements View.OnClickListener {

    private final ReportAnalysisResultActivity activity;
    private final int index;
    private final ReportAnalysisResult.ReminderItem reminder;

    public ReportReminderClickListener(ReportAnalysisResultActivity activity, int index,
                                       ReportAnalysisResult.ReminderItem reminder) {
        this.activity = activity;
        this.index = index;
        this.reminder = reminder;
    }

    @Override
    public void onClick(View v) {
        Calendar day = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over months and years, so 3 days from the 30th of a 31-day
        // month gives the 2nd. A negative value moves back.
        day.add(Calendar.DAY_OF_YEAR, reminder.getDaysFromNow());
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, reminder.getTitle())
                .putExtra(CalendarContract.Events.DESCRIPTION, reminder.getDescription())
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, day.getTimeInMillis());
        // startActivity throws when no app handles the insert, and that case shows a toast instead
        // of crashing.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.showErrorToast(activity.getString(com.obvato.timelandapp.R.string.report_scan_save_failed));
        }
    }
}
