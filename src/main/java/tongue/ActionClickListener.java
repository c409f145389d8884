/*
 * Routes a tap on one of the tongue result page's buttons by the index given at construction.
 */
package tongue;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivityV2;
import com.obvato.timelandapp.ui.companion.TongueHistoryActivity;

/**
 * The tongue result page's actions, one index each: 0 back, 1 share the result as text, 2 send
 * the typed question, 3 history, 4 compare with earlier analyses (on the history screen).
 */
public class ActionClickListener implements View.OnClickListener {

    public final TongueAnalysisResultActivityV2 activity;
    public final int index;

    public ActionClickListener(TongueAnalysisResultActivityV2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1: {
                // Without an analysis result there is nothing to share, so the tap is ignored.
                if (activity.analysisResult == null) return;
                // The shared text is the constitution text and the summary as currently shown,
                // each on its own line.
                String text = activity.constitutionText.getText() + "\n" + activity.summaryText.getText();
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, text);
                // A null title leaves the chooser's heading to the system.
                activity.startActivity(Intent.createChooser(send, null));
                break;
            }
            case 2:
                activity.sendQuestion();
                break;
            // Index 3, 4 and any other value open the history screen.
            default:
                activity.startActivity(new Intent(activity, TongueHistoryActivity.class));
                break;
        }
    }
}
