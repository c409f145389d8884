package unnamed;

public final class DefaultGestureModifier implements AlignmentScope {
    public static final DefaultGestureModifier INSTANCE = new DefaultGestureModifier();

    @Override
    public final ChainedStep align(ChainedStep chainedStep, EasingType alignmentLine) {
        // Chains onto the given step with false.
        return chainedStep.then(new OffsetModifierElement(alignmentLine, false));
    }

    public final ChainedStep fillParent() {
        // Uses RecordHelper.CENTER with true and is not chained onto any step.
        return new OffsetModifierElement(RecordHelper.CENTER, true);
    }
}
