/*
 * Runs a report scan the way the scan screen does, with the document scanner handing back a
 * printed page. It then analyses the page, opens the result page and taps the first reminder's add
 * button. The intent this starts must be a calendar insert of an all-day event that begins after
 * the current time.
 */
package com.obvato.timelandapp.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import com.obvato.timelandapp.R;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


/** A report result's reminder is handed to the calendar app as an all-day event. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aReportReminderGoesToTheCalendar() throws Exception {
        ScreenDriver.signIn("13800000751");
        // Set before the scan page is built, so the page starts with its tips already marked seen.
        SharedPrefsManager.getInstance().putBoolean("report_scan_tips_seen", true);
        // A page scanned and read, as the report scan screen does it.
        ReportScanActivity scan = Robolectric.buildActivity(ReportScanActivity.class).setup().get();
        // Pages are queued before the upload tap launches the scanner, and returnFromScanner hands
        // them back to the page.
        GmsDocumentScanning.handPages(SignedIn.printedPage(app, "report.jpg"));
        scan.findViewById(R.id.btnUploadCta).performClick();
        Screens.returnFromScanner(scan);
        scan.findViewById(R.id.btnAnalyze).performClick();
        // The result page is built from the intent the analyse tap started.
        ReportAnalysisResultActivity result = ScreenDriver.start(ReportAnalysisResultActivity.class, Screens.nextStarted()).get();
        // Reminders are read only once their section is visible.
        ScreenDriver.until(() -> result.binding.layoutReminders.getVisibility() == View.VISIBLE);

        // The first reminder chip is the one used.
        View reminder = result.binding.containerReminderChips.getChildAt(0);
        reminder.findViewById(R.id.btnAddReminder).performClick();
        Intent event = shadowOf(result).getNextStartedActivity();
        // ACTION_INSERT on the Events content URI is how the calendar app is asked to add an
        // event.
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, event.getData());
        assertTrue(event.getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false));
        // The begin time must be later than the wall clock at the moment of the assertion.
        assertTrue(event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) > System.currentTimeMillis());
    }
}
