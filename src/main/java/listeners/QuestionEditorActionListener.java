package listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivity;

/** An input's editor action that sends what was typed; kind 7 is the tongue result page's follow-up question. */
public class QuestionEditorActionListener implements TextView.OnEditorActionListener {

    public final Object host;
    public final int kind;

    public QuestionEditorActionListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (kind == 7) {
            ((TongueAnalysisResultActivity) host).sendFollowupQuestion();
            return true;
        }
        return false;
    }
}
