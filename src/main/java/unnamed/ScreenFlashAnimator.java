/*
 * Drives a screen flash. put saves the view's current level, raises it to 1.0, and animates the
 * view from 0 to 1 opacity, reporting the end of the animation to the given callback. clear
 * cancels any running animation, hides the view and restores the saved level.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScreenFlashAnimator implements ScheduledCache {
    public ValueAnimator animator;
    public float alpha;
    public final FlashView view;

    public ScreenFlashAnimator(final FlashView view) {
        this.view = view;
    }

    @Override // unnamed.ScheduledCache
    public final void clear() {
        AppLog.debug("ScreenFlashView", "");
        final ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
            this.animator = null;
        }
        final FlashView view = this.view;
        // Opacity goes to zero first, then the level saved by put is applied again; without an
        // earlier put, that level is 0.0, the field's default.
        view.setAlpha(0.0f);
        FlashView.applyLevel(view, this.alpha);
    }

    @Override // unnamed.ScheduledCache
    public final void put(final long n, final ClickInterfaceAdapter clickInterfaceAdapter) {
        AppLog.debug("ScreenFlashView", "");
        final FlashView view = this.view;
        this.alpha = FlashView.readLevel(view);
        FlashView.applyLevel(view, 1.0f);
        // Any earlier animator is cancelled before the new one replaces it in the field.
        final ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        final DeferredTaskRunner animatorListenerAdapter = new DeferredTaskRunner(3, clickInterfaceAdapter);
        AppLog.debug("ScreenFlashView", "animateToFullOpacity");
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(view.getVisibilityRampUpAnimationDurationMillis());
        ofFloat.addUpdateListener(new ScreenFlashAnimatorListener(view));
        ofFloat.addListener(new FlashAnimatorListener(animatorListenerAdapter));
        ofFloat.start();
        this.animator = ofFloat;
    }
}
