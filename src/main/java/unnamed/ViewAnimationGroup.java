/*
 * Groups WeakViewAnimator entries so their views' animations start or cancel together. isStarted
 * makes start2 and cancel act at most once per cycle. startDelay, interpolator and callback are
 * read when start2 runs and pushed to each animator. Views already cleared from an animator's weak
 * reference are skipped.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimationGroup {
    public SyncCallback2 callback;
    public Interpolator interpolator;
    public boolean isStarted;
    /**
     * -1 means unset. start2 only passes values of zero or more.
     */
    public long startDelay = -1L;
    public final ArrayList animators = new ArrayList();
    public final StepCallback updateListener = new StepCallback(this);

    public final void cancel() {
        if (!this.isStarted) {
            return;
        }
        ArrayList animators = this.animators;
        int size = animators.size();
        int i = 0;
        while (i < size) {
            Object item = animators.get(i);
            i++;
            ((WeakViewAnimator) item).cancelAnimation();
        }
        // Clearing the flag lets a later start2 run the animators again.
        this.isStarted = false;
    }

    public final void start2() {
        if (this.isStarted) {
            return;
        }
        ArrayList animators = this.animators;
        int size = animators.size();
        int i = 0;
        while (i < size) {
            Object item = animators.get(i);
            i++;
            WeakViewAnimator animator = (WeakViewAnimator) item;
            long delay = this.startDelay;
            if (delay >= 0L) {
                animator.setDuration2(delay);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                View target = (View) animator.viewRef.get();
                if (target != null) {
                    target.animate().setInterpolator(interpolator);
                }
            }
            // The single shared updateListener is attached only when a callback is set.
            if (this.callback != null) {
                animator.setListener2(this.updateListener);
            }
            View view = (View) animator.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }
        // Set after the loop, so cancel affects animators only once a start has finished.
        this.isStarted = true;
    }
}
