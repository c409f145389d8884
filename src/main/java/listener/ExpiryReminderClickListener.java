/*
 * Arms a one-off alarm that later broadcasts an expiry reminder for the analysed medicine to
 * MedicineReminderReceiver. At click time it reads the record and the analysis result from the
 * activity and builds a PendingIntent keyed on the record id. It then picks a day from the expiry
 * detail and sets an exact wake-up alarm for 09:00 that day. Only after that does it disable the
 * button and show a toast.
 */
package listener;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.ui.medicine.MedicineAnalysisResultActivity;
import com.obvato.timelandapp.ui.medicine.MedicineReminderReceiver;

import java.util.Calendar;

/**
 * The medicine result's "remind me before it expires" button (the decompiler's lambda index 4):
 * arms one expiry notification at 09:00, a week before the expiry date (tomorrow when that is
 * already past).
 */
public final class ExpiryReminderClickListener implements View.OnClickListener {

    private final MedicineAnalysisResultActivity activity;
    private final int index;
    private final MedicineAnalysisResult.ExpiryDetail expiry;

    public ExpiryReminderClickListener(MedicineAnalysisResultActivity activity, int index,
                                       MedicineAnalysisResult.ExpiryDetail expiry) {
        this.activity = activity;
        this.index = index;
        this.expiry = expiry;
    }

    @Override
    public void onClick(View v) {
        // Without a record there is no id to key the reminder on, so the click does nothing.
        if (activity.record == null) return;
        String name = activity.analysisResult != null ? activity.analysisResult.getMedicineName() : null;
        Intent intent = new Intent(activity, MedicineReminderReceiver.class);
        intent.putExtra("is_expiry_reminder", true);
        intent.putExtra("medicine_name", name);
        intent.putExtra("reminder_id", "expiry_" + activity.record.getRecordId());
        // The request code is the hash of "expiry_" plus the record id, so with
        // FLAG_UPDATE_CURRENT a repeat for the same record reuses one PendingIntent and the alarm
        // is replaced, not doubled.
        PendingIntent pending = PendingIntent.getBroadcast(activity,
                ("expiry_" + activity.record.getRecordId()).hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar at = Calendar.getInstance();
        // Days ahead are the days until expiry minus 7, but at least 1: 30 days left gives 23 days
        // from now, while 5 days left gives 1, tomorrow.
        at.add(Calendar.DAY_OF_YEAR, Math.max(1, expiry.getDaysUntilExpiry() - 7));
        // These fields are set after the day shift, so the alarm falls at 09:00:00.000 of that day
        // whatever the time of the click.
        at.set(Calendar.HOUR_OF_DAY, 9);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(android.content.Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), pending);
        // The button is disabled only after the alarm is set, so a missing alarm service leaves it
        // usable.
        v.setEnabled(false);
        activity.showSuccessToast(activity.getString(R.string.medicine_scan_set_reminder));
    }
}
