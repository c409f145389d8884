package unnamed;


import androidx.compose.ui.Modifier;
public final class DefaultGestureModifier implements AlignmentScope {
    public static final DefaultGestureModifier INSTANCE = new DefaultGestureModifier();

    @Override
    public final Modifier align(Modifier chainedStep, EasingType alignmentLine) {
        // Chains onto the given step with false.
        return chainedStep.then(new OffsetModifierElement(alignmentLine, false));
    }

    public final Modifier fillParent() {
        // Uses Alignments.CENTER with true and is not chained onto any step.
        return new OffsetModifierElement(Alignments.CENTER, true);
    }
}
