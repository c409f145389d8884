/*
 * Checks the expiry reminder on the analysis result screen for a medicine whose expiry detail
 * reports 30 days left. The button must be visible for this record; after a click it must be
 * disabled and exactly one alarm must be booked. The test recomputes the expected trigger time
 * from the current clock. It then replays the alarm's saved intent into the reminder receiver and
 * expects one notification naming the medicine.
 */
package com.obvato.timelandapp.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

/** A medicine that expires soon: its result's expiry reminder is booked a week before, at nine, and fires a notification. */
@RunWith(RobolectricTestRunner.class)
public class MedicineResultActionsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void expiryReminderIsBookedAWeekBeforeAndFires() throws Exception {
        TestBackend.get();
        MedicineAnalysisResult.ExpiryDetail expiry = new MedicineAnalysisResult.ExpiryDetail();
        expiry.setExpiryDate("2099-01-01");
        // The booked time follows daysUntilExpiry, not the date string: 30 days minus a 7-day lead
        // gives the 23 days added below.
        expiry.setDaysUntilExpiry(30);
        MedicineAnalysisResult analysis = new MedicineAnalysisResult();
        analysis.setMedicineName("布洛芬缓释胶囊");
        analysis.setExpiryDetail(expiry);
        MedicineHistoryItem record = new MedicineHistoryItem();
        record.setRecordId("medicine_exp1");
        record.setMedicineName("布洛芬缓释胶囊");
        record.setScanPurpose("general_info");
        record.setResult(analysis);
        MedicineAnalysisResultActivity result = Robolectric.buildActivity(MedicineAnalysisResultActivity.class,
                new Intent(app, MedicineAnalysisResultActivity.class).putExtra("record_json", new Gson().toJson(record)))
                .setup().get();

        View remind = result.findViewById(R.id.btnSetExpiryReminder);
        assertEquals(View.VISIBLE, remind.getVisibility());
        remind.performClick();
        assertFalse(remind.isEnabled());

        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) result.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        // Expected time is now plus 23 days at 09:00:00.000 local time; adding to DAY_OF_YEAR
        // rolls into the next month or year as needed, and zeroing seconds and milliseconds lets
        // the value equal the trigger time exactly.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_YEAR, 23);
        at.set(Calendar.HOUR_OF_DAY, 9);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        assertEquals(at.getTimeInMillis(), alarms.get(0).triggerAtTime);

        Intent fired = shadowOf(alarms.get(0).operation).getSavedIntent();
        assertTrue(fired.getBooleanExtra("is_expiry_reminder", false));
        new MedicineReminderReceiver().onReceive(app, fired);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        // The name may appear in either the title or the body, so both are accepted;
        // String.valueOf turns a missing body into the text "null" instead of throwing.
        assertTrue(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString().contains("布洛芬缓释胶囊")
                || String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)).contains("布洛芬缓释胶囊"));
    }
}
