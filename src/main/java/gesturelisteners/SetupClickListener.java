package gesturelisteners;

import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.gesture.GesturePasswordSetupActivity;

/**
 * Clicks of the gesture setup screen, by the decompiler's index of the lambda. 0: back. 1: start
 * over, dropping the first drawing and clearing the dot indicator.
 */
public final class SetupClickListener implements View.OnClickListener {

    private final GesturePasswordSetupActivity activity;
    private final int index;

    public SetupClickListener(GesturePasswordSetupActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.onBackPressed();
            return;
        }
        activity.pendingPattern = null;
        activity.titleText.setText(R.string.gesture_setup_draw);
        activity.subtitleText.setText(R.string.gesture_setup_hint);
        activity.resetButton.setVisibility(View.GONE);
        activity.patternView.reset();
        activity.resetDots();
    }
}
