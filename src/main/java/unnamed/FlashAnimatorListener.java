/*
 * Animator listener that acts only when an animation finishes: it logs a debug line under the
 * ScreenFlashView tag, then runs the held DelayedRunnable.
 */
package unnamed;

import android.animation.Animator;

public final class FlashAnimatorListener implements Animator.AnimatorListener {
    public final DelayedRunnable flashView;

    public FlashAnimatorListener(DelayedRunnable flashView) {
        this.flashView = flashView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        AppLog.debug("ScreenFlashView", "");
        // Android also calls onAnimationEnd after onAnimationCancel, so a cancelled animation
        // still runs the runnable.
        this.flashView.run();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
