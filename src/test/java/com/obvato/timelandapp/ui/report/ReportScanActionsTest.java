/*
 * Exercises the report scan page, with the backend, a signed-in account and the tips flag set up
 * before each test. pick taps the gallery button and returns the GET_CONTENT intent, so a test can
 * answer it with receiveResult. A single data URI must lead to the preview with a saved copy, and
 * a ClipData of two photos must become two thumbnails. The background and blank-page tests queue
 * pages for the scanner, return from it, and hold the backend's answer, so the scanning view is up
 * when the test acts. toastText reads the page's toast, giving null when there is none.
 */
package com.obvato.timelandapp.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.ui.SignedIn;
import com.obvato.timelandapp.util.ReportScanManager;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Photos picked from the gallery on the report scan: one goes to the preview, several become pages; and
 * "analyse in the background" (the scanning view goes, the result is announced and opened when ready).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportScanActionsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        SignedIn.as("13751000009");
        // Set before any page is built, so each test's page starts with the tips already seen.
        SharedPrefsManager.getInstance().putBoolean("report_scan_tips_seen", true);
    }

    private static Intent pick(ReportScanActivity scan) {
        scan.findViewById(R.id.btnGallerySelect).performClick();
        Intent gallery = shadowOf(scan).getNextStartedActivity();
        // The gallery is asked through GET_CONTENT. receiveResult needs this same intent to match
        // the result to the request.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        return gallery;
    }

    @Test
    public void onePickedPhotoIsSavedAndPreviewed() throws Exception {
        ReportScanActivity scan = Robolectric.buildActivity(ReportScanActivity.class).setup().get();
        Intent gallery = pick(scan);
        // One photo comes back as the result intent's data URI.
        shadowOf(scan).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(SignedIn.printedPage(app, "one.jpg")));
        Intent preview = shadowOf(scan).getNextStartedActivity();
        assertEquals(ReportImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives a file path to a non-empty saved copy, not the picked URI.
        assertTrue(new File(preview.getStringExtra("extra_image_path")).length() > 0);
    }

    @Test
    public void severalPickedPhotosBecomePages() throws Exception {
        ReportScanActivity scan = Robolectric.buildActivity(ReportScanActivity.class).setup().get();
        Intent gallery = pick(scan);
        // Several photos come back as ClipData, which is the multi-select form, rather than as the
        // intent's data.
        ClipData photos = ClipData.newRawUri("pages", SignedIn.printedPage(app, "p1.jpg"));
        photos.addItem(new ClipData.Item(SignedIn.printedPage(app, "p2.jpg")));
        Intent picked = new Intent();
        picked.setClipData(photos);
        shadowOf(scan).receiveResult(gallery, Activity.RESULT_OK, picked);
        assertEquals(View.VISIBLE, scan.findViewById(R.id.layoutThumbnailStrip).getVisibility());
        // Each picked photo becomes one thumbnail, so there are 2 here.
        assertEquals(2, ((RecyclerView) scan.findViewById(R.id.rvThumbnails)).getAdapter().getItemCount());
    }

    private String toastText(ReportScanActivity scan) {
        android.widget.TextView toast = scan.findViewById(R.id.tv_toast_message);
        // Gives null when the toast view is not in the page's hierarchy.
        return toast == null ? null : toast.getText().toString();
    }

    @Test
    public void backgroundAnalysisDropsTheScanningViewAndRoutesToTheResult() throws Exception {
        ReportScanActivity scan = Robolectric.buildActivity(ReportScanActivity.class).setup().get();
        GmsDocumentScanning.handPages(SignedIn.printedPage(app, "report.jpg"));
        scan.findViewById(R.id.btnUploadCta).performClick();
        Screens.returnFromScanner(scan);
        // The AI's answer waits until the user has chosen the background (a real model takes a while).
        TestBackend.get().hold();
        scan.findViewById(R.id.btnAnalyze).performClick();
        View background = scan.findViewById(R.id.btnBackgroundLoad);
        // With the answer held, the background button has time to appear.
        Screens.waitFor(() -> background.getVisibility() == View.VISIBLE);
        background.performClick();
        // The answer is released only after the background choice, so the result arrives with the
        // page already in background mode.
        TestBackend.get().release();
        assertEquals(View.GONE, background.getVisibility());
        // The toast confirms the switch, and the completion toast replaces it once the result page
        // is started.
        assertEquals(app.getString(R.string.bg_analysis_switched), toastText(scan));

        Intent result = Screens.nextStarted();
        assertEquals(ReportAnalysisResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(app.getString(R.string.bg_toast_completed_route_result), toastText(scan));
    }

    /**
     * A blank sheet is not read, and the page says why (back from the scanner, as on a phone; the hidden hero's
     * endless animations used to run the test clock, frame by frame, past the toast's 2.5 s).
     */
    @Test
    public void aBlankPageShowsWhyItWasNotRead() throws Exception {
        ActivityController<ReportScanActivity> page = Robolectric.buildActivity(ReportScanActivity.class).setup();
        ReportScanActivity scan = page.get();
        GmsDocumentScanning.handPages(SignedIn.printedText(app, "blank.png"));
        scan.findViewById(R.id.btnUploadCta).performClick();
        // Paused and resumed around the scanner's return, as when the scanner covers the page on a
        // phone.
        page.pause();
        Screens.returnFromScanner(scan);
        page.resume();
        // The AI answers once the scanning view has started (its frames run the test clock on).
        TestBackend.get().hold();
        scan.findViewById(R.id.btnAnalyze).performClick();
        // The button showing means the scanning view is running. Only then is the answer let
        // through.
        Screens.waitFor(() -> scan.findViewById(R.id.btnBackgroundLoad).getVisibility() == View.VISIBLE);
        TestBackend.get().release();
        // ReportScanManager reaching FAILED marks that the blank page was refused.
        Screens.waitFor(() -> ReportScanManager.getInstance().getState() == ReportScanManager.State.FAILED);
        // The toast must show the fixed reason text for a page with no report content.
        assertEquals("未识别到医学报告内容", toastText(scan));
    }
}
