/*
 * One instance per button, told apart by its action number. Several numbers share a branch, and
 * any number not listed, 8 among them, takes the default and sends whatever the question field
 * holds.
 */
package reportresult;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;
import com.obvato.timelandapp.ui.report.ReportHistoryActivity;
import com.obvato.timelandapp.ui.report.ReportScanActivity;

/**
 * The report result's buttons, by the decompiler's index of the lambda: 0 back, 1/9/10 a quick
 * question chip (asked in the chat), 2 show or hide the evidence, 3 share the summary, 4 history,
 * 5 trends (the history), 6 retake and 7 another photo (a new scan), 8 send the typed question.
 */
public final class ReportClickListener implements View.OnClickListener {

    private final ReportAnalysisResultActivity activity;
    private final int action;

    public ReportClickListener(ReportAnalysisResultActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
            case 9:
            case 10:
                // The chip's own text becomes the question, so v must be a TextView for these
                // actions.
                activity.questionInput.setText(((TextView) v).getText());
                activity.sendChatQuestion();
                break;
            case 2:
                // The toggle works from the current visibility, and the arrow turns 180 degrees
                // while the evidence shows.
                boolean show = activity.binding.tvEvidence.getVisibility() != View.VISIBLE;
                activity.binding.tvEvidence.setVisibility(show ? View.VISIBLE : View.GONE);
                activity.binding.ivEvidenceToggle.setRotation(show ? 180f : 0f);
                break;
            case 3:
                share();
                break;
            case 4:
            case 5:
                activity.startActivity(new Intent(activity, ReportHistoryActivity.class));
                break;
            case 6:
            case 7:
                activity.startActivity(new Intent(activity, ReportScanActivity.class));
                // Finishing replaces this result with the scan screen instead of leaving it
                // underneath.
                activity.finish();
                break;
            default:
                activity.sendChatQuestion();
                break;
        }
    }

    private void share() {
        // Nothing is shared until a result has loaded.
        if (activity.historyItem == null || activity.historyItem.getResult() == null) return;
        // The shared text is the risk level as shown, a newline, then the overall summary passed
        // through orDash.
        String text = activity.binding.tvRiskLevel.getText() + "\n"
                + ReportAnalysisResultActivity.orDash(activity.historyItem.getResult().getOverallSummary());
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser takes the screen's title text as its title.
        activity.startActivity(Intent.createChooser(send, activity.binding.tvTitle.getText()));
    }
}
