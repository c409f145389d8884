/*
 * Reads a record id from the intent, loads the stored report history, picks the latest report
 * created before that record, and asks the repository to compare the two. Repository answers are
 * posted with runOnUiThread before any view is touched. initView fills the view fields that
 * initData and show later write to. Results replace the loading text, and any failure message is
 * shown in the same summary view.
 */
package com.obvato.timelandapp.ui.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.data.remote.response.report.ReportCompareResponse;
import com.obvato.timelandapp.data.repository.ReportScanRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;
import java.util.List;

/**
 * A report set against the history (MODE_ANCHOR_HISTORY): the report before it is found in the
 * stored reports, and the two are compared: the summary, the change of risk, each metric's old and
 * new value, and the metrics that are new. The full report opens from here.
 */
public class CompareReportActivity extends BaseActivity {

    public static final String MODE_ANCHOR_HISTORY = "anchor_history";
    static final String EXTRA_MODE = "extra_mode";
    /**
     * Intent key for the anchor report. The same key carries the id to
     * ReportAnalysisResultActivity when the full report is opened.
     */
    static final String EXTRA_RECORD_ID = "extra_record_id";

    public final ReportScanRepository repository = ReportScanRepository.getInstance();
    public String recordId;
    public TextView summaryView;
    public TextView riskChangeView;
    public LinearLayout metricsList;

    /**
     * Callers start the screen through this method, which puts the mode and record id in as
     * extras.
     */
    public static void start(Context context, String mode, String recordId) {
        Intent intent = new Intent(context, CompareReportActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_RECORD_ID, recordId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_compare_report);
        setupToolbarInsets(findViewById(R.id.layoutHeader), 56);
        summaryView = findViewById(R.id.tvCompareSummary);
        riskChangeView = findViewById(R.id.tvRiskChange);
        metricsList = findViewById(R.id.layoutMetricDiffs);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        // Opens the full analysis of the anchor record.
        findViewById(R.id.btnViewReport).setOnClickListener(v -> {
            Intent intent = new Intent(this, ReportAnalysisResultActivity.class);
            intent.putExtra(EXTRA_RECORD_ID, recordId);
            startActivity(intent);
        });
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        findViewById(R.id.rootCompareReport).setBackgroundColor(palette.getPageBackgroundColor());
    }

    @Override
    public void initData() {
        recordId = getIntent().getStringExtra(EXTRA_RECORD_ID);
        // With no record id there is nothing to anchor on, so an error is shown and the screen
        // closes before the repository is used.
        if (recordId == null || recordId.isEmpty()) {
            showErrorToast(getString(R.string.report_scan_record_missing));
            finish();
            return;
        }
        repository.init(this);
        // This loading text stays until the history answer, or the comparison after it, replaces
        // it.
        summaryView.setText(R.string.report_scan_loading);
        repository.getHistory(new ReportScanRepository.Callback<List<ReportHistoryItem>>() {
            @Override
            public void onSuccess(List<ReportHistoryItem> history) {
                // The previous id is worked out inside the callback, before posting, so only the
                // view update runs on the UI thread.
                String previousId = previousRecordId(history, recordId);
                runOnUiThread(() -> {
                    // With no earlier report there is nothing to compare, so the empty-trend text
                    // is shown and no second request is made.
                    if (previousId == null) {
                        summaryView.setText(R.string.report_scan_trend_empty);
                    } else {
                        compare(previousId);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                runOnUiThread(() -> summaryView.setText(message));
            }
        });
    }

    /** The report stored just before the given one (by creation time), or null. */
    static String previousRecordId(List<ReportHistoryItem> history, String recordId) {
        // The first pass finds the anchor. If several items share the id, the last one wins.
        ReportHistoryItem anchor = null;
        for (ReportHistoryItem item : history) {
            if (recordId.equals(item.getRecordId())) anchor = item;
        }
        // Without the anchor or its creation time there is no reference point, so the result is
        // null.
        if (anchor == null || anchor.getCreatedAt() == null) return null;
        ReportHistoryItem previous = null;
        for (ReportHistoryItem item : history) {
            // The anchor itself and items without a creation time are skipped.
            if (item == anchor || item.getCreatedAt() == null) continue;
            // Keeps the latest item that is strictly older than the anchor. Example: the anchor is
            // at time 5 and other items are at 2, 7 and 4. The item at 2 is taken, 7 is too new,
            // and 4 then replaces 2, so the id of the item at 4 is returned. An item at exactly 5
            // is never taken.
            if (item.getCreatedAt().compareTo(anchor.getCreatedAt()) < 0
                    && (previous == null || item.getCreatedAt().compareTo(previous.getCreatedAt()) > 0)) {
                previous = item;
            }
        }
        return previous != null ? previous.getRecordId() : null;
    }

    private void compare(String previousId) {
        // The earlier report is passed first and the anchor second, which matches show printing
        // base → target.
        repository.compareRecords(previousId, recordId, new ReportScanRepository.Callback<ReportCompareResponse>() {
            @Override
            public void onSuccess(ReportCompareResponse data) {
                runOnUiThread(() -> show(data));
            }

            @Override
            public void onFailure(String message) {
                runOnUiThread(() -> summaryView.setText(message));
            }
        });
    }

    private void show(ReportCompareResponse data) {
        // A null answer leaves the loading text in place.
        if (data == null) return;
        summaryView.setText(ReportAnalysisResultActivity.orDash(data.getOverallSummary()));
        riskChangeView.setText(ReportAnalysisResultActivity.orDash(data.getRiskLevelChange()));
        // Rows from an earlier answer are removed so that repeated results do not stack.
        metricsList.removeAllViews();
        List<ReportCompareResponse.MetricDiff> diffs = data.getMetricDiffs() != null
                ? data.getMetricDiffs() : new ArrayList<>();
        for (ReportCompareResponse.MetricDiff diff : diffs) {
            TextView row = new TextView(this);
            // The unit goes once after the target value, and any interpretation goes on a new
            // line. For example, name Glucose, values 5.1 and 5.4 and unit mmol/L give "Glucose:
            // 5.1 → 5.4 mmol/L".
            String unit = diff.getUnit() != null ? " " + diff.getUnit() : "";
            row.setText(diff.getName() + ": " + ReportAnalysisResultActivity.orDash(diff.getBaseValue())
                    + " → " + ReportAnalysisResultActivity.orDash(diff.getTargetValue()) + unit
                    + (diff.getInterpretation() != null ? "\n" + diff.getInterpretation() : ""));
            row.setPadding(0, dpToPx(6), 0, dpToPx(6));
            metricsList.addView(row);
        }
        if (data.getNewMetrics() != null) {
            for (ReportCompareResponse.NewMetric metric : data.getNewMetrics()) {
                TextView row = new TextView(this);
                // Metrics that exist only in the newer report are marked with "+ " and have a
                // single value.
                row.setText("+ " + metric.getName() + ": " + ReportAnalysisResultActivity.orDash(metric.getValue())
                        + (metric.getUnit() != null ? " " + metric.getUnit() : ""));
                row.setPadding(0, dpToPx(6), 0, dpToPx(6));
                metricsList.addView(row);
            }
        }
        // The list is hidden when neither changed nor new metrics produced a row.
        metricsList.setVisibility(metricsList.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
