/*
 * Consumes animation frames and passes each frame's change since the previous frame to a callback
 * through the interpolator, with the value bounded by limit. holder carries the last value that
 * was passed on, so each call sends only the increment. Branch 0 stops the animation once the
 * magnitude reaches the limit. The other branch also stops it when the interpolator consumes
 * noticeably less than was offered.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.CancellationException;

public final class ValueTracker implements Lambda1 {
    public final int id;
    public final float limit;
    /**
     * Shared running total; each invoke reads it to compute the delta and then advances it.
     */
    public final FloatHolder holder;
    public final Interpolator2 interpolator;
    public final Lambda1 callback;

    public ValueTracker(float f, FloatHolder floatHolder, Interpolator2 interpolator2, Lambda1 lambda1, int i) {
        this.id = i;
        this.limit = f;
        this.holder = floatHolder;
        this.interpolator = interpolator2;
        this.callback = lambda1;
    }

    @Override // unnamed.Lambda1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                RunningAnimation animation = (RunningAnimation) obj;
                // Compares magnitudes, so a negative limit works the same as a positive one.
                if (Math.abs(((Number) animation.current.getValue()).floatValue()) >= Math.abs(this.limit)) {
                    float clampToLimit = SleepSessionUtils.clampToLimit(((Number) animation.current.getValue()).floatValue(), this.limit);
                    SleepSessionUtils.applyWithFallback(animation, this.interpolator, this.callback, clampToLimit - this.holder.value);
                    animation.cancel();
                    this.holder.value = clampToLimit;
                } else {
                    // For example, holder 10 and current 25 with limit 100 give a delta of 15, and
                    // holder becomes 25.
                    float floatValue = ((Number) animation.current.getValue()).floatValue() - this.holder.value;
                    SleepSessionUtils.applyWithFallback(animation, this.interpolator, this.callback, floatValue);
                    this.holder.value = ((Number) animation.current.getValue()).floatValue();
                }
                return Unit.INSTANCE;
            default:
                RunningAnimation clampedAnimation = (RunningAnimation) obj;
                float clampToLimit2 = SleepSessionUtils.clampToLimit(((Number) clampedAnimation.current.getValue()).floatValue(), this.limit);
                float f = clampToLimit2 - this.holder.value;
                float interpolate;
                try {
                    interpolate = this.interpolator.interpolate(f);
                } catch (CancellationException e) {
                    // a cancelled step consumes nothing and stops the animation
                    clampedAnimation.cancel();
                    interpolate = 0.0f;
                }
                this.callback.invoke(Float.valueOf(interpolate));
                // For example, offering 20 when the interpolator returns 12 leaves a gap of 8,
                // which is more than 0.5, so the animation stops. It also stops when clamping
                // changed the value.
                if (Math.abs(f - interpolate) > 0.5f || clampToLimit2 != ((Number) clampedAnimation.current.getValue()).floatValue()) {
                    clampedAnimation.cancel();
                }
                // Advances by the amount actually consumed, not by the clamped target, so
                // unconsumed distance is not counted as delivered.
                this.holder.value += interpolate;
                return Unit.INSTANCE;
        }
    }
}
