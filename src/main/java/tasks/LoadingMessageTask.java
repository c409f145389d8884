package tasks;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.health.FaceAssessmentReportActivity;

/**
 * The face report's waiting line: while the assessment loads, "analysing" gains one to three dots
 * every half second (the step counts up), then starts over.
 */
public final class LoadingMessageTask implements Runnable {

    private final FaceAssessmentReportActivity activity;

    public LoadingMessageTask(FaceAssessmentReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.loading || activity.binding == null) return;
        activity.animationStep++;
        StringBuilder text = new StringBuilder(activity.getString(R.string.report_ai_analyzing));
        for (int i = 0; i < activity.animationStep % 4; i++) {
            text.append('.');
        }
        activity.binding.evaluating.setText(text);
        activity.mainHandler.postDelayed(this, 500);
    }
}
