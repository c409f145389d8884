package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks a button slightly while it is pressed and lets it spring back on release; the touch is
 * still handled by the button. The number is the decompiler's index of the lambda.
 */
public final class PressScaleTouchListener implements View.OnTouchListener {

    public PressScaleTouchListener(int index) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.animate().scaleX(1f).scaleY(1f).setDuration(120).start();
        }
        return false;
    }
}
