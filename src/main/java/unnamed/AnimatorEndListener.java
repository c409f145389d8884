/*
 * Animator listener that, when an animation ends, sets the insets controller's fraction to 1.0 and
 * only then hands the holder and view to InsetsAnimationDispatcher.dispatchStart.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final InsetsAnimator holder;

    public final View view;

    public AnimatorEndListener(InsetsAnimator insetsAnimator, View view) {
        this.holder = insetsAnimator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        InsetsAnimator holder = this.holder;
        holder.controller.setFraction(1.0f);
        InsetsAnimationDispatcher.dispatchStart(holder, this.view);
    }
}
