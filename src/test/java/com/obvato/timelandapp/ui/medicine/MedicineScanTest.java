/*
 * Runs the medicine scan end to end against the test backend as a signed-in user. setUp stores the
 * tips-seen flag. scanPage queues a page and walks through analyse, the camera option and the
 * scanner's return, and kept reads a record from Room off the main thread. The first test scans a
 * printed pack for an interaction check and opens the result. It checks the interaction card, the
 * read name and strength, the dose reminder text and the stored image mode, then waits for sync
 * and reopens the latest record from a new scan screen. The second test scans a plain photo and
 * expects a retake dialog instead of a result.
 */
package com.obvato.timelandapp.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.Backend;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.entity.MedicineRecordEntity;
import com.obvato.timelandapp.ui.SignedIn;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MedicineScanTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        SignedIn.as("13900000201");
        SharedPrefsManager.getInstance().putBoolean("medicine_scan_tips_seen", true);
    }

    /** Scans the photo through the document scanner's screen, as a user who keeps the page. */
    private static void scanPage(MedicineScanActivity scan, android.net.Uri photo) {
        // The page is queued before the flow starts, so the scanner's return has this photo to
        // hand back.
        GmsDocumentScanning.handPages(photo);
        scan.findViewById(R.id.btnAnalyze).performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnCamera).performClick();
        Screens.returnFromScanner(scan);
    }

    /** The medicine record kept on the phone under that id, read off the main thread as Room asks. */
    private static MedicineRecordEntity kept(Application app, String id) {
        return Backend.offMain(() -> AppDatabase.getInstance(app).medicineRecordDao().getById(id));
    }

    @Test
    public void scannedPackOpensItsAnalysisWhichTheScanPageOpensAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The purpose, image mode and list of other medicines are the extras an interaction check
        // starts the scan with; the image mode is read back from the stored record later.
        Intent start = MedicineScanActivity.createIntent(app)
                .putExtra("scan_purpose", "check_interactions")
                .putExtra(Constants.EXTRA_SCAN_IMAGE_MODE, "different_medicines")
                .putStringArrayListExtra("other_medicines", new ArrayList<>(Arrays.asList("阿司匹林", "布洛芬")));
        MedicineScanActivity scan = Robolectric.buildActivity(MedicineScanActivity.class, start).setup().get();
        // The image carries two printed lines, which the result below must show as the medicine
        // name and the specification.
        scanPage(scan, SignedIn.printedText(app, "pack.png", "Ibuprofen Tablets", "200 mg"));
        assertEquals(android.view.View.VISIBLE, scan.findViewById(R.id.layoutThumbnailStrip).getVisibility());

        // With a page now on the strip, analyse runs the analysis and starts the result screen.
        scan.findViewById(R.id.btnAnalyze).performClick();
        Intent result = Screens.nextStarted();
        assertEquals(MedicineAnalysisResultActivity.class.getName(), result.getComponent().getClassName());
        MedicineAnalysisResultActivity screen = Robolectric.buildActivity(MedicineAnalysisResultActivity.class, result)
                .setup().get();
        // Shown on the page: the card is not held in the suitability section, which only "feeling unwell" shows.
        assertTrue(screen.findViewById(R.id.layoutInteractionReport).isShown());
        android.widget.LinearLayout list = screen.findViewById(R.id.layoutInteractionsList);
        // Exactly one interaction line is expected for this pack and the two other medicines, and
        // its text must begin with the exact bracketed prefix checked next.
        assertEquals(1, list.getChildCount());
        assertTrue(((android.widget.TextView) list.getChildAt(0)).getText().toString().startsWith("【危险】"));
        // The pack's printed name and strength are read, and its dose reminder names it.
        assertEquals("Ibuprofen Tablets", ((TextView) screen.findViewById(R.id.tvMedicineName)).getText().toString());
        assertEquals("200 mg", ((TextView) screen.findViewById(R.id.tvSpecification)).getText().toString());
        screen.findViewById(R.id.btnSetReminder).performClick();
        // Position 0 means one dose a day, so the first scheduled alarm is the only one.
        MedicineReminderTest.choose(0);
        Intent fired = shadowOf(shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms().get(0).operation).getSavedIntent();
        new MedicineReminderReceiver().onReceive(app, fired);
        // The notification is looked up under the hashCode of the reminder id carried by the alarm
        // intent, so it must be posted under that id.
        Notification dose = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(fired.getStringExtra("reminder_id").hashCode());
        // The whole text is compared, which pins both the name read from the pack and a dose of 1
        // each time.
        assertEquals("该服用 Ibuprofen Tablets 了，每次 1 片/粒", dose.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The wizard's image mode is kept with the record.
        String localId = result.getStringExtra("record_id");
        Screens.waitFor(() -> kept(app, localId) != null);
        assertEquals("different_medicines", kept(app, localId).getImageContext());

        // Back on the scan page once the record is synced (kept under the id the server gave it), its
        // card shows the latest record and opens it.
        Screens.waitFor(() -> "SYNCED".equals(kept(app, localId).getSyncStatus()));
        // The new screen gets no extras, so the card and the record it opens come from storage,
        // not from an intent.
        MedicineScanActivity again = Robolectric.buildActivity(MedicineScanActivity.class,
                MedicineScanActivity.createIntent(app)).setup().get();
        again.findViewById(R.id.cardScanPreview).performClick();
        Intent latest = Screens.nextStarted();
        assertEquals(MedicineAnalysisResultActivity.class.getName(), latest.getComponent().getClassName());
        MedicineAnalysisResultActivity shown = Robolectric.buildActivity(MedicineAnalysisResultActivity.class, latest)
                .setup().get();
        // The reopened record still lists one interaction, so the interaction report survives the
        // sync.
        assertEquals(1, ((android.widget.LinearLayout) shown.findViewById(R.id.layoutInteractionsList)).getChildCount());
    }

    @Test
    public void photoWithoutAMedicineAsksForAnother() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MedicineScanActivity scan = Robolectric.buildActivity(MedicineScanActivity.class,
                MedicineScanActivity.createIntent(app).putExtra("scan_purpose", "general_info")).setup().get();
        // A photo with no printed medicine text is expected to yield no medicine.
        scanPage(scan, SignedIn.plainPhoto(app, "wall.jpg"));
        scan.findViewById(R.id.btnAnalyze).performClick();
        // The retake button inside the latest dialog marks the invalid-image dialog; waitFor polls
        // because the analysis replies asynchronously.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnInvalidRetake) != null);
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());
    }
}
