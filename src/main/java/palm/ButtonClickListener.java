/*
 * Handles the palm result page's buttons by the index given at construction: 0 closes the page, 1
 * shares the loaded result as plain text through a chooser, and any other value sends the chat
 * question.
 */
package palm;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivityV2;

/** The palm result page's buttons: 0 back, 1 share the result as text, 2 send the typed question. */
public class ButtonClickListener implements View.OnClickListener {

    public final PalmAnalysisResultActivityV2 activity;
    public final int index;

    public ButtonClickListener(PalmAnalysisResultActivityV2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.finish();
        } else if (index == 1) {
            // palmResult is set only once the record has loaded, so sharing before then does
            // nothing. The shared text is the constitution line and the summary, joined by a
            // newline.
            if (activity.palmResult == null) return;
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, activity.constitutionText.getText() + "\n" + activity.summaryText.getText());
            activity.startActivity(Intent.createChooser(send, null));
        } else {
            activity.sendMessage();
        }
    }
}
