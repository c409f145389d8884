/*
 * Watches the question field's IME actions and acts only on the send action.
 */
package reportresult;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;

/** The report chat's keyboard "send" action (the decompiler's lambda index 0): sends the question. */
public final class QuestionEditorActionListener implements TextView.OnEditorActionListener {

    private final ReportAnalysisResultActivity activity;
    private final int index;

    public QuestionEditorActionListener(ReportAnalysisResultActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for other actions leaves them to the system, and returning true marks
        // the send as handled.
        if (actionId != EditorInfo.IME_ACTION_SEND) return false;
        activity.sendChatQuestion();
        return true;
    }
}
