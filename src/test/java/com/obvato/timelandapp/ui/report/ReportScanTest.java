package com.obvato.timelandapp.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.Backend;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.entity.ReportRecordEntity;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.SignedIn;
import com.obvato.timelandapp.ui.settings.HealthInsightsActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A report scanned page by page is read into its result (its metrics, the one out of range also a
 * health insight), which the history then lists and the scan page's card opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportScanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        SignedIn.as("13900000301");
        SharedPrefsManager.getInstance().putBoolean("report_scan_tips_seen", true);
    }

    @Test
    public void scannedReportIsReadListedAndOpenedFromTheScanPage() throws Exception {
        ReportScanActivity scan = Robolectric.buildActivity(ReportScanActivity.class).setup().get();
        plainLabels(scan.findViewById(R.id.tvFeature2), scan.findViewById(R.id.tvHealthToggleLabel),
                scan.findViewById(R.id.tvHealthToggleDesc));
        GmsDocumentScanning.handPages(SignedIn.printedText(app, "report.png",
                "Glucose 7.8 mmol/L 3.9-6.1", "Hemoglobin 135 g/L 120-160"));
        scan.findViewById(R.id.btnUploadCta).performClick();
        Screens.returnFromScanner(scan);
        assertEquals(View.VISIBLE, scan.findViewById(R.id.layoutThumbnailStrip).getVisibility());

        scan.findViewById(R.id.btnAnalyze).performClick();
        Intent result = Screens.nextStarted();
        assertEquals(ReportAnalysisResultActivity.class.getName(), result.getComponent().getClassName());
        String recordId = result.getStringExtra("extra_record_id");
        ReportAnalysisResultActivity screen = shown(result, recordId);
        String summary = screen.binding.tvSummary.getText().toString();
        assertFalse(summary.isEmpty());
        View glucose = ScreenDriver.row(screen.binding.rvMetrics, 0);
        assertEquals("Glucose", ((TextView) glucose.findViewById(R.id.tvMetricName)).getText().toString());
        assertEquals("7.8 mmol/L", ((TextView) glucose.findViewById(R.id.tvMetricValue)).getText().toString());
        assertEquals("↑", ((TextView) glucose.findViewById(R.id.tvMetricFlag)).getText().toString());
        // The metric rows are on the page, not held in the hidden health insight card.
        assertTrue(glucose.isShown());
        plainLabels(screen.binding.tvRiskSignalsTitle);
        HealthInsightsActivity insights = Robolectric.buildActivity(HealthInsightsActivity.class).setup().get();
        Screens.waitFor(() -> insights.adapter.getItemCount() > 0);
        assertEquals(1, insights.adapter.getItemCount());
        assertEquals("Glucose 7.8 mmol/L，高于参考范围 3.9-6.1",
                ((TextView) ScreenDriver.row(insights.insightsList, 0).findViewById(R.id.tv_title)).getText().toString());

        // The history is opened once the record is synced (a list fetched while its upload is answered would hold
        // the server's copy beside it).
        Screens.waitFor(() -> "SYNCED".equals(kept(app, recordId).getSyncStatus()));
        ReportHistoryActivity history = Robolectric.buildActivity(ReportHistoryActivity.class).setup().get();
        Screens.waitFor(() -> history.adapter.getItemCount() > 0);
        assertEquals(recordId, history.adapter.items.get(0).getRecordId());
        plainLabels(history.binding.tvProfileTitle, history.binding.tvProfileLinkLabel);

        // Back on the scan page, its card shows the latest report and opens it, under its local or its server id.
        ReportScanActivity again = Robolectric.buildActivity(ReportScanActivity.class).setup().get();
        again.findViewById(R.id.cardHeroMockup).performClick();
        Intent latest = Screens.nextStarted();
        assertEquals(ReportAnalysisResultActivity.class.getName(), latest.getComponent().getClassName());
        assertEquals(summary, shown(latest, recordId).binding.tvSummary.getText().toString());
        String serverId = kept(app, recordId).getRemoteId();
        assertNotEquals(recordId, serverId);
        shown(new Intent(app, ReportAnalysisResultActivity.class).putExtra("extra_record_id", serverId), recordId);
    }

    /** The result page opened with this intent, once it shows the record kept under recordId. */
    private static ReportAnalysisResultActivity shown(Intent intent, String recordId) throws Exception {
        ReportAnalysisResultActivity screen = Robolectric.buildActivity(ReportAnalysisResultActivity.class, intent)
                .setup().get();
        Screens.waitFor(() -> screen.historyItem != null || screen.isFinishing());
        assertFalse("record not found", screen.isFinishing());
        assertEquals(recordId, screen.historyItem.getRecordId());
        return screen;
    }

    private static ReportRecordEntity kept(Application app, String id) {
        return Backend.offMain(() -> AppDatabase.getInstance(app).reportRecordDao().getById(id));
    }

    /** Fixed labels show plain words, not a format string's codes. */
    private static void plainLabels(TextView... labels) {
        for (TextView label : labels) {
            assertFalse(label.getText().toString(), label.getText().toString().contains("%"));
        }
    }
}
