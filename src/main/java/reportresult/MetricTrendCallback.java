/*
 * Repository callbacks may arrive on any thread, so both of them go through runOnUiThread before
 * touching the views given at construction. show rebuilds the reading rows from scratch and gives
 * the chart three parallel lists of value, date and abnormal flag. It then writes the last value
 * as the summary and, when there are two or more points, sets a badge with the direction and size
 * of the last step.
 */
package reportresult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.repository.ReportScanRepository;
import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;
import com.obvato.timelandapp.ui.report.ReportTrendChartView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One metric's history for its trend panel: the chart gets the values, oldest first; the summary
 * the latest value; the badge the change since the previous report; one row per reading.
 */
public final class MetricTrendCallback implements ReportScanRepository.Callback<List<ReportScanRepository.ReportTrendPoint>> {

    private final ReportAnalysisResultActivity activity;
    private final ReportTrendChartView chart;
    private final TextView badge;
    private final TextView summary;
    private final LinearLayout dataPoints;
    private final String unit;
    private final int primary;
    private final int textPrimary;
    private final int textSecondary;

    public MetricTrendCallback(ReportAnalysisResultActivity activity, ReportTrendChartView chart,
                               TextView badge, TextView summary, LinearLayout dataPoints, String unit,
                               int primary, int textPrimary, int textSecondary) {
        this.activity = activity;
        this.chart = chart;
        this.badge = badge;
        this.summary = summary;
        this.dataPoints = dataPoints;
        this.unit = unit;
        this.primary = primary;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }

    @Override
    public void onSuccess(List<ReportScanRepository.ReportTrendPoint> points) {
        activity.runOnUiThread(() -> show(points));
    }

    @Override
    public void onFailure(String message) {
        activity.runOnUiThread(() -> summary.setText(message != null ? message
                : activity.getString(R.string.report_scan_analysis_failed)));
    }

    private void show(List<ReportScanRepository.ReportTrendPoint> points) {
        if (points == null || points.isEmpty()) {
            // With no data only a dash is shown, and the chart, rows and badge keep what they had.
            summary.setText("-");
            return;
        }
        ArrayList<Float> values = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<String> flags = new ArrayList<>();
        // Clearing first stops a repeated callback from adding the rows twice.
        dataPoints.removeAllViews();
        for (ReportScanRepository.ReportTrendPoint point : points) {
            values.add(point.getValue());
            labels.add(point.getDate());
            flags.add(point.getAbnormalFlag());
            TextView row = new TextView(activity);
            row.setText(point.getDate() + "  " + format(point.getValue()) + " " + unit);
            row.setTextColor(textSecondary);
            dataPoints.addView(row);
        }
        chart.setChartData(values, labels, flags);
        // The list is taken in time order, so its last entry is the latest reading.
        float latest = values.get(values.size() - 1);
        summary.setText(format(latest) + " " + unit);
        summary.setTextColor(textPrimary);
        // With a single point there is no previous value, and the badge keeps whatever visibility
        // it had before.
        if (values.size() > 1) {
            float change = latest - values.get(values.size() - 2);
            // For example, 5.5 followed by 4.25 gives a change of -1.25 and the badge "↓ 1.25".
            badge.setText((change > 0 ? "↑ " : change < 0 ? "↓ " : "= ") + format(Math.abs(change)));
            badge.setTextColor(primary);
            badge.setVisibility(View.VISIBLE);
        }
    }

    private static String format(float value) {
        // Whole values print without decimals (7.0 gives "7") and others with two (3.456 gives
        // "3.46"). Locale.US keeps the decimal point whatever the device locale.
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }
}
