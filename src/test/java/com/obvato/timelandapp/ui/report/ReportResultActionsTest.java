/*
 * Opens the demo report on its result page and checks two actions there. demoResult has
 * ReportScanRepository make the demo record if the account has none, and takes the record id from
 * the callback. It then builds the result page with that id and waits until the page holds its
 * history item. The share test checks the chooser wraps a send intent whose text starts with the
 * shown risk level and a newline and ends with the summary. The trend test taps the first metric
 * row and checks the expanded panel shows one data point and its value.
 */
package com.obvato.timelandapp.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.Screens;
import com.obvato.timelandapp.TestBackend;
import com.obvato.timelandapp.data.repository.ReportScanRepository;
import com.obvato.timelandapp.ui.ScreenDriver;
import com.obvato.timelandapp.ui.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The report result's share button (the risk level and the summary go to the share sheet as text) and a
 * metric's trend, read from the server when its row is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportResultActionsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The user's demo report (one metric, total cholesterol 5.8 mmol/L) opened on its result page. */
    private ReportAnalysisResultActivity demoResult() throws Exception {
        // The repository is given the application before it is used.
        ReportScanRepository.getInstance().init(app);
        String[] recordId = new String[1];
        ReportScanRepository.getInstance().generateDemoIfEmpty(new ReportScanRepository.Callback<String>() {
            @Override
            public void onSuccess(String data) {
                recordId[0] = data;
            }

            @Override
            public void onFailure(String message) {
                // Any failure ends the test with the repository's message.
                throw new AssertionError(message);
            }
        });
        Screens.waitFor(() -> recordId[0] != null);
        ReportAnalysisResultActivity result = Robolectric.buildActivity(ReportAnalysisResultActivity.class,
                new Intent(app, ReportAnalysisResultActivity.class).putExtra("extra_record_id", recordId[0])).setup().get();
        // historyItem being set means the record has been read, and both share and the metric rows
        // rely on it.
        Screens.waitFor(() -> result.historyItem != null);
        return result;
    }

    @Test
    public void resultIsSharedAsText() throws Exception {
        TestBackend.get();
        SignedIn.as("13751000008");
        ReportAnalysisResultActivity result = demoResult();

        result.binding.btnShare.performClick();
        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Only the start and end of the text are fixed, leaving room for anything between. The
        // text itself is the failure message.
        assertTrue(text, text.startsWith(result.binding.tvRiskLevel.getText() + "\n"));
        assertTrue(text, text.endsWith(result.historyItem.getResult().getOverallSummary()));
    }

    @Test
    public void tappedMetricShowsItsTrendFromTheServer() throws Exception {
        TestBackend.get();
        SignedIn.as("13762000094");
        ReportAnalysisResultActivity result = demoResult();
        ScreenDriver.row(result.binding.rvMetrics, 0).performClick();
        // The row is looked up again after the click, to read it as it is now.
        View panel = ScreenDriver.row(result.binding.rvMetrics, 0);
        TextView summary = panel.findViewById(R.id.tvTrendSummary);
        // The demo's single reading of 5.8 is shown to two decimals as 5.80 mmol/L.
        Screens.waitFor(() -> "5.80 mmol/L".equals(summary.getText().toString()));
        // One reading on the server gives one data point row.
        assertEquals(1, ((LinearLayout) panel.findViewById(R.id.layoutDataPoints)).getChildCount());
    }
}
