/*
 * Runnable posted for a TouchForwarder, with $mode choosing the action. Mode 0 only asks the
 * view's parent not to intercept touches. Any other mode cancels pending work and, when forwarding
 * can start, takes the gesture away from the view itself.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class DelayedTouchTask implements Runnable {
    public final int $mode;
    public final TouchForwarder $touch;

    public DelayedTouchTask(TouchForwarder touch, int mode) {
        this.$mode = mode;
        this.$touch = touch;
    }

    @Override
    public final void run() {
        TouchForwarder helper;
        View view;
        int mode = $mode;
        helper = $touch;
        switch (mode) {
            case 0:
                ViewParent parent = helper.view.getParent();
                // A detached view has no parent, so the request is skipped.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            default:
                helper.cancelPending();
                view = helper.view;
                // Forwarding starts only for an enabled view that is not long-clickable, and only
                // if tryStartForwarding succeeds. The forwarding flag is set last, after the view
                // has received its cancel event.
                if (view.isEnabled()
                        && !view.isLongClickable()
                        && helper.tryStartForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Cancel the view's own touch handling now that events are forwarded elsewhere.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    obtain.recycle();
                    helper.forwarding = true;
                }
                return;
        }
    }
}
