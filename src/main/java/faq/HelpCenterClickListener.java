package faq;

import android.view.View;
import android.widget.EditText;

import com.obvato.timelandapp.ui.settings.HelpCenterActivity;

/** The help center's buttons, by number: 0 back, 1 clear the search (the list follows the text). */
public final class HelpCenterClickListener implements View.OnClickListener {

    private final HelpCenterActivity activity;
    private final int action;

    public HelpCenterClickListener(HelpCenterActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            activity.finish();
        } else {
            ((EditText) activity.binding.etSearch).setText("");
        }
    }
}
