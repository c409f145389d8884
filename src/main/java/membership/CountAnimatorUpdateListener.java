package membership;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Shows a counting animation's current whole number in its text view. The number is the
 * decompiler's index of the lambda.
 */
public final class CountAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final TextView textView;

    public CountAnimatorUpdateListener(TextView textView, int index) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        textView.setText(String.valueOf(animation.getAnimatedValue()));
    }
}
