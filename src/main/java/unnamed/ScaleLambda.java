/*
 * One-argument callback that applies a value to a PageController. The constructor used fixes the
 * mode. Variant 0 passes a progress value, read from a StateHolder2 when animated and taken from
 * amount otherwise. Variant 1 reads progress from an AnimatedValue when animated, or uses 1, then
 * derives a scale and an offset from it.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleLambda implements nx2 {
    public final int variant;
    public final boolean animated;
    public final float amount;
    public final Object source;

    public ScaleLambda(boolean animated, float amount, StateHolder2 source) {
        this.variant = 0;
        this.animated = animated;
        this.amount = amount;
        // amount serves as the fixed progress in variant 0 but as the full offset distance in
        // variant 1.
        this.source = source;
    }

    @Override  // unnamed.nx2
    public final Object g(Object arg) {
        switch(this.variant) {
            case 0: {
                PageController controller = (PageController)arg;
                // When animated, the holder's value must be a Number, or the cast throws.
                controller.applyProgress((this.animated ? ((Number)((StateHolder2)this.source).getValue()).floatValue() : this.amount));
                return Unit.INSTANCE;
            }
            default: {
                PageController controller = (PageController)arg;
                float progress;
                if(this.animated) {
                    progress = ((Number)((AnimatedValue)this.source).current()).floatValue();
                }
                else {
                    // Not animated means finished: scale 1 and offset 0.
                    progress = 1.0f;
                }
                // Scale moves from 0.82 at progress 0 to 1 at progress 1; progress 0.5 gives 0.91.
                // The offset shrinks from the full amount to 0, so with amount 40 and progress 0.5
                // it is 20.
                controller.applyScale(0.18f * progress + 0.82f);
                controller.applyOffset((1.0f - progress) * this.amount);
                return Unit.INSTANCE;
            }
        }
    }

    public ScaleLambda(boolean animated, AnimatedValue source, float amount) {
        this.variant = 1;
        this.animated = animated;
        this.source = source;
        this.amount = amount;
    }
}
