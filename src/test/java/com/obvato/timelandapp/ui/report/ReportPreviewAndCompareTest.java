/*
 * Covers the scan's photo preview and the history's comparison, with native graphics so real
 * bitmaps are decoded and enhanced. The preview test enhances a printed test page, confirms it,
 * and checks the result code, the saved file and the status text it hands back. The comparison
 * test analyses the same page twice through ReportScanRepository, with a pause between, so the
 * history holds two reports. Clicking the newer, top one must open a comparison with a filled
 * summary and risk change. The last test makes the demo report from an empty history and checks
 * its first metric's name.
 */
package com.obvato.timelandapp.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.data.repository.ReportScanRepository;
import com.obvato.timelandapp.ui.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Collections;

/** The report scan's photo preview (enhance, confirm) and the history's comparison with the report before. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportPreviewAndCompareTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void previewEnhancesThePhotoAndHandsTheSavedPageBack() throws Exception {
        Intent intent = new Intent(app, ReportImagePreviewActivity.class)
                .putExtra("extra_image_path", SignedIn.printedPage(app, "page.jpg").getPath());
        ReportImagePreviewActivity preview = Robolectric.buildActivity(ReportImagePreviewActivity.class, intent).setup().get();
        preview.findViewById(R.id.btnEnhance).performClick();
        // Confirm is pressed only once enhancedBitmap is set. The status text then expected is the
        // optimized one.
        Screens.waitFor(() -> preview.enhancedBitmap != null);
        preview.findViewById(R.id.btnConfirm).performClick();
        Screens.waitFor(preview::isFinishing);

        // RESULT_CONFIRMED, not RESULT_OK, is the code the scan screen receives.
        assertEquals(ReportImagePreviewActivity.RESULT_CONFIRMED, shadowOf(preview).getResultCode());
        Intent page = shadowOf(preview).getResultIntent();
        // The path handed back must name a non-empty file on disk.
        assertTrue(new File(page.getStringExtra("extra_image_path")).length() > 0);
        assertEquals(app.getString(R.string.report_scan_image_optimized),
                page.getStringExtra(ReportImagePreviewActivity.EXTRA_STATUS_TEXT));
    }

    /**
     * Runs analyzeReport on one page and turns its callback into a return value. The one-element
     * arrays let the anonymous callback store results that the waiting test then reads. A
     * failure's message becomes the assertion message, so a refused analysis says why.
     */
    private static String analysed(String page) throws Exception {
        ReportHistoryItem[] item = new ReportHistoryItem[1];
        String[] error = new String[1];
        ReportScanRepository.getInstance().analyzeReport(Collections.singletonList(page), null, false, "zh",
                new ReportScanRepository.Callback<ReportHistoryItem>() {
                    @Override
                    public void onSuccess(ReportHistoryItem data) {
                        item[0] = data;
                    }

                    @Override
                    public void onFailure(String message) {
                        error[0] = message;
                    }
                });
        Screens.waitFor(() -> item[0] != null || error[0] != null);
        assertNotNull(error[0], item[0]);
        return item[0].getRecordId();
    }

    @Test
    public void aHistoryReportIsComparedWithTheOneBefore() throws Exception {
        TestBackend.get();
        SignedIn.as("13900000311");
        ReportScanRepository.getInstance().init(app);
        // The page is sent as a base64 JPEG data URI. NO_WRAP keeps line breaks out of the string.
        String page = "data:image/jpeg;base64," + android.util.Base64.encodeToString(
                java.nio.file.Files.readAllBytes(new File(SignedIn.printedPage(app, "lab.jpg").getPath()).toPath()),
                android.util.Base64.NO_WRAP);
        analysed(page);
        // Keeps the two records' times apart so the history order is fixed, with the newer record
        // on top.
        Thread.sleep(1100);
        String newer = analysed(page);

        ReportHistoryActivity history = Robolectric.buildActivity(ReportHistoryActivity.class).setup().get();
        Screens.waitFor(() -> history.adapter.getItemCount() == 2);
        // Item 0 is the top of the list, which must be the later analysis.
        ReportHistoryItem top = history.adapter.items.get(0);
        assertEquals(newer, top.getRecordId());
        // Invokes the adapter's item listener directly, with the top item and position 0.
        history.adapter.onItemClickListener.onItemClick(top, 0);
        Intent compare = Screens.nextStarted();
        assertEquals(CompareReportActivity.class.getName(), compare.getComponent().getClassName());

        CompareReportActivity screen = Robolectric.buildActivity(CompareReportActivity.class, compare).setup().get();
        String loading = app.getString(R.string.report_scan_loading);
        // The summary starts as the loading text, so any change means the comparison has loaded.
        // It must not be the empty-trend text, because an earlier report exists.
        Screens.waitFor(() -> !loading.contentEquals(screen.summaryView.getText()));
        assertNotEquals(app.getString(R.string.report_scan_trend_empty), screen.summaryView.getText().toString());
        assertTrue(screen.riskChangeView.getText().length() > 0);
    }

    @Test
    public void anEmptyHistoryMakesItsDemoReport() throws Exception {
        TestBackend.get();
        SignedIn.as("13900000312");
        ReportHistoryActivity history = Robolectric.buildActivity(ReportHistoryActivity.class).setup().get();
        history.findViewById(R.id.btnEmptyDemo).performClick();
        Screens.waitFor(() -> history.adapter.getItemCount() == 1);
        // The demo report's first metric has a fixed name, which this checks.
        assertEquals("总胆固醇", history.adapter.items.get(0).getResult().getMetrics().get(0).getName());
    }
}
