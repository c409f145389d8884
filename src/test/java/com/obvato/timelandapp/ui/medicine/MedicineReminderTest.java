/*
 * Covers dose reminders through Robolectric's shadow alarm and notification managers. A result
 * screen is built from a JSON record; its reminder button opens a list dialog, and choose picks
 * how many doses a day, which books one alarm per daily time. The first test replays a saved alarm
 * intent into the reminder receiver. It then replays the notification's first action into the dose
 * action receiver and waits for the log row in the Room database. The second test checks that the
 * boot receiver books every time again. setUp clears shared preferences so stored reminder
 * settings from one test do not reach the other.
 */
package com.obvato.timelandapp.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.Backend;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.entity.MedicineDoseLogEntity;
import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A medicine's reminder: set from its result, fired as a notification whose dose actions are logged, re-armed after a reboot. */
@RunWith(RobolectricTestRunner.class)
public class MedicineReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        SharedPrefsManager.getInstance().clearAll();
    }

    /**
     * Starts the result screen with the record serialised into the record_json extra; the record
     * id is the key that getConfig is later queried with.
     */
    private MedicineAnalysisResultActivity resultOf(String recordId) {
        MedicineHistoryItem record = new MedicineHistoryItem();
        record.setRecordId(recordId);
        record.setMedicineName("布洛芬缓释胶囊");
        record.setScanPurpose("general_info");
        record.setResult(new MedicineAnalysisResult());
        Intent intent = new Intent(app, MedicineAnalysisResultActivity.class)
                .putExtra("record_json", new Gson().toJson(record));
        return Robolectric.buildActivity(MedicineAnalysisResultActivity.class, intent).setup().get();
    }

    /** Picks the reminder dialog's row for (position + 1) doses a day. */
    static void choose(int position) {
        // The dialog must already be showing; getLatestDialog returns the last dialog Robolectric
        // saw, so calling this before the reminder button is clicked acts on an earlier dialog or
        // fails on null.
        android.widget.ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // A row view is built from the adapter and passed with the position as both position and
        // id, so the dialog's item listener runs as it would on a real tap.
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
    }

    @Test
    public void reminderIsSetFiresAndLogsTheDose() throws Exception {
        MedicineAnalysisResultActivity result = resultOf("medicine_rem1");
        result.findViewById(R.id.btnSetReminder).performClick();
        // Position 1 means two doses a day, hence two alarms and a stored config of 2.
        choose(1);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) result.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        assertEquals(2, MedicineReminderScheduler.getConfig("medicine_rem1").getTimesPerDay());

        // Robolectric does not fire the alarm's PendingIntent, so its saved intent is handed to
        // the receiver directly, as the system would do at trigger time.
        Intent fired = shadowOf(scheduled.get(0).operation).getSavedIntent();
        new MedicineReminderReceiver().onReceive(result, fired);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        // Two actions are expected; the one at index 0 is replayed below and must log the dose as
        // taken.
        assertEquals(2, shown.actions.length);
        // The next day's firing of that time is booked by the receiver.
        assertEquals(2, alarms.getScheduledAlarms().size());

        Intent taken = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
        new MedicineDoseActionReceiver().onReceive(app, taken);
        String reminderId = fired.getStringExtra("reminder_id");
        // A one-element array lets the lambda store its result, since a captured local must be
        // effectively final; the query runs through Backend.offMain because Room rejects queries
        // on the main thread.
        List<MedicineDoseLogEntity>[] logs = new List[1];
        Screens.waitFor(() -> {
            logs[0] = Backend.offMain(() -> AppDatabase.getInstance(app).medicineDoseLogDao().getByReminderId(reminderId));
            return !logs[0].isEmpty();
        });
        assertEquals("taken", logs[0].get(0).getStatus());
        // Handling the taken action also clears the notification, so the manager holds none
        // afterwards.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void rebootRearmsEveryReminderTime() {
        resultOf("medicine_rem2").findViewById(R.id.btnSetReminder).performClick();
        // Position 2 means three doses a day.
        choose(2);
        // After a reboot no alarm is left; the boot broadcast books one per reminder time.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // The three alarms booked here match the three daily times chosen above, one alarm per
        // time.
        new MedicineBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(3, alarms.getScheduledAlarms().size());
    }
}
