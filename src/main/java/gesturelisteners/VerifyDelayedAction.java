package gesturelisteners;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.gesture.GesturePasswordVerifyActivity;

/**
 * Runs 300 ms after a successful verification, by the decompiler's index of the lambda. 0 (opened
 * from settings): the screen closes. 1: the screen closes with the result already set, sliding
 * out.
 */
public final class VerifyDelayedAction implements Runnable {

    private final GesturePasswordVerifyActivity activity;
    private final int index;

    public VerifyDelayedAction(GesturePasswordVerifyActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        activity.finish();
        if (index == 1) {
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
