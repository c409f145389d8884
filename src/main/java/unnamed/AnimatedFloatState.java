/*
 * Tracks a float animation between initialValue and targetValue alongside a state object that
 * getValue reads. The constructor seeds valueState with initialValue and builds the FloatAnimation
 * from the given curve, the shared SleepInsightsKt.firstPair spring config and both values,
 * passing null as the last argument.
 */
package unnamed;

public final class AnimatedFloatState implements ValueProvider3 {

    public final CollapsibleSection animationSpec;
    public Float initialValue;
    public Float targetValue;
    public final ParcelableMutableState valueState;
    public FloatAnimation animatable;
    public long startTime;
    public boolean isReversed;
    public boolean isAnimating;

    public AnimatedFloatState(CollapsibleSection animationSpec, Float initialValue, Float targetValue, AnimationCurve curve) {
        this.animationSpec = animationSpec;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        valueState = StateFactory.create(initialValue);
        Float initial = this.initialValue;
        Float target = this.targetValue;
        SpringConfig springConfig = SleepInsightsKt.firstPair;
        animatable = new FloatAnimation(curve, springConfig, initial, target, null);
    }

    @Override
    public final Object getValue() {
        return valueState.getValue();
    }
}
