/*
 * Tests the tongue history page's own actions. Choosing a reminder time saves it on the server and
 * schedules a local alarm. The sync button copies the reminder into the clock app or the calendar.
 * Compare describes the change between the two records, and tapping a row opens its record. Quick
 * recheck starts a new check in recheck mode, which goes straight to the camera, and the history
 * is read again when that check returns. Records are posted straight to the server through
 * ScreenDriver, so no analysis is needed.
 */
package com.obvato.timelandapp.ui.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/**
 * The tongue history's own actions: the reminder's time, its copy in the clock and calendar apps, the
 * comparison, a row, and the quick recheck (the history is read again when it comes back).
 */
@RunWith(RobolectricTestRunner.class)
public class TongueHistoryActionsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void reminderTimeIsSavedAndHandedToTheClockAndCalendar() throws Exception {
        ScreenDriver.signIn("13800000721");
        // The notification permission is granted before the reminder is switched on.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        TongueHistoryActivity page = ScreenDriver.open(TongueHistoryActivity.class);
        // The page's own loads of the server's setting (on creating and on resuming) land first: a later
        // answer would overwrite the choice.
        ScreenDriver.until(() -> SharedPrefsManager.getInstance().getInt("tongue_recheck_reminder_hour", -1) != -1
                && ScreenDriver.noCallsOut());
        // Running the pending main-thread work first makes sure the switch and chip changes below
        // come after the page's own setup.
        ShadowLooper.idleMainLooper();
        // Switching on and choosing the noon chip each save the reminder; the wait ends once the
        // server holds hour 12.
        page.binding.switchRecheckReminder.setChecked(true);
        page.binding.chipGroupReminderTime.check(R.id.chipReminderNoon);
        ScreenDriver.until(() -> ScreenDriver.call("GET", "api/v1/health/tongue/reminder", null, ScreenDriver.token())
                .getAsJsonObject("data").get("hour").getAsInt() == 12);
        JsonObject saved = ScreenDriver.call("GET", "api/v1/health/tongue/reminder", null, ScreenDriver.token()).getAsJsonObject("data");
        assertTrue(saved.get("enabled").getAsBoolean());
        // The noon chip is saved as 12:30, not 12:00.
        assertEquals(30, saved.get("minute").getAsInt());
        Calendar at = Calendar.getInstance();
        // The local alarm is scheduled for the same hour as the one saved on the server.
        at.setTimeInMillis(shadowOf(page.getSystemService(AlarmManager.class)).getNextScheduledAlarm().triggerAtTime);
        assertEquals(12, at.get(Calendar.HOUR_OF_DAY));

        page.binding.btnSyncSystemReminder.performClick();
        // The dialog's primary button hands the reminder to the clock app as a set-alarm intent.
        ScreenDriver.shownDialog(page).requireView().findViewById(R.id.btn_dialog_primary).performClick();
        Intent alarm = shadowOf(page).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        assertEquals(12, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        assertEquals(30, alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));

        page.binding.btnSyncSystemReminder.performClick();
        // The secondary button inserts a calendar event that repeats every day.
        ScreenDriver.shownDialog(page).requireView().findViewById(R.id.btn_dialog_secondary).performClick();
        Intent event = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, event.getData());
        assertEquals("FREQ=DAILY", event.getStringExtra(CalendarContract.Events.RRULE));
    }

    @Test
    public void compareTellsTheChangeAndARowOpensItsRecord() {
        ScreenDriver.signIn("13800000722");
        // Two records with different constitution hints are posted directly to the server.
        ScreenDriver.post("api/v1/health/tongue/records", "{\"clientRecordId\":\"c1\",\"createdAt\":\"2026-12-01 08:00:00\","
                + "\"analysisResult\":{\"constitutionHint\":\"气虚质\"}}", ScreenDriver.token());
        ScreenDriver.post("api/v1/health/tongue/records", "{\"clientRecordId\":\"c2\",\"createdAt\":\"2026-12-08 08:00:00\","
                + "\"analysisResult\":{\"constitutionHint\":\"平和质\"}}", ScreenDriver.token());
        TongueHistoryActivity page = ScreenDriver.open(TongueHistoryActivity.class);
        // Both records must be listed before compare has anything to compare.
        ScreenDriver.until(() -> page.adapter.items.size() == 2);

        page.binding.btnCompare.performClick();
        String told = ((TextView) ScreenDriver.shownDialog(page).requireView().findViewById(R.id.tv_dialog_message)).getText().toString();
        assertEquals("体质倾向由气虚质变为平和质", told);

        // Laying the list out creates the row views, so position 0 has a holder to click.
        page.binding.rvHistory.measure(0, 0);
        page.binding.rvHistory.layout(0, 0, 1080, 1920);
        page.binding.rvHistory.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(TongueAnalysisResultActivityV2.class.getName(), opened.getComponent().getClassName());
        // The opened screen gets the record id of the first row in the adapter.
        assertEquals(((com.obvato.timelandapp.data.model.tongue.TongueHistoryItem) page.adapter.items.get(0)).getRecordId(), opened.getStringExtra("extra_record_id"));
    }

    @Test
    public void quickRecheckOpensTheCameraOfANewCheckAndTheHistoryListsItAfter() {
        ScreenDriver.signIn("1376200002902");
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        TongueHistoryActivity page = ScreenDriver.open(TongueHistoryActivity.class);
        page.binding.btnQuickRecheck.performClick();
        Intent check = shadowOf(page).getNextStartedActivity();
        assertEquals(TongueDiagnosisActivity.class.getName(), check.getComponent().getClassName());
        // The new check is started in recheck task mode.
        assertTrue(check.getBooleanExtra("extra_recheck_task_mode", false));

        TongueDiagnosisActivity diagnosis = ScreenDriver.start(TongueDiagnosisActivity.class, check).get();
        ShadowLooper.idleMainLooper();
        // In that mode the diagnosis page starts the camera as soon as it has started.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(diagnosis).getNextStartedActivity().getAction());

        // The check is analysed and saved; back from it, the history is read again and lists it.
        ScreenDriver.post("api/v1/health/tongue/records", "{\"clientRecordId\":\"recheck1\",\"createdAt\":\"2026-12-08 08:00:00\","
                + "\"analysisResult\":{\"constitutionHint\":\"平和质\"}}", ScreenDriver.token());
        // Returning RESULT_OK from the check makes the history read the server again, where it
        // finds the record posted just before.
        shadowOf(page).receiveResult(check, Activity.RESULT_OK, null);
        ScreenDriver.until(() -> page.adapter.items.size() == 1);
    }
}
