package callbacks;

import android.animation.ValueAnimator;

/**
 * The tongue scan view's glow animator listener. The view hands it nothing, and nothing reads the
 * animator's value, so an update changes nothing.
 */
public final class GlowUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
