/*
 * Builds spring specs and wraps them into EntranceSpec or TransitionSpec objects through
 * TransitionParams, and provides a composable effect that reacts to an animated state's target.
 * The factory methods treat their trailing int as a mask: a set bit 1 swaps in a freshly built
 * spring spec, and a set bit 2 swaps in Alignments.VERTICAL_BOTTOM. wrapAnimation and
 * wrapColorAnimation are the shared builders for the size-change variants; the fade, scale and
 * slide variants build TransitionParams directly.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import java.util.Map;

public abstract class AnimationSpecs {
    public static final SpringConfig springConfig = new SpringConfig(IntervalKind.FORWARD, IntervalKind.REVERSE);
    /**
     * Built with the same arguments as alphaSpringSpec: a null third argument and flag 5. The
     * offset and rotation specs below pass a wrapped long with flag 1 instead.
     */
    public static final ScaledEffectFilter scaleSpringSpec = UiComponentsKt.createSpringSpec(0.0f, 400.0f, null, 5);
    public static final ScaledEffectFilter alphaSpringSpec = UiComponentsKt.createSpringSpec(0.0f, 400.0f, null, 5);

    static {
        // Loads the threshold table before the remaining default specs are built.
        Map thresholds = ThresholdTable.entries;
    }

    /**
     * Declared after the static block, so ThresholdTable.entries has already been read when this
     * spec and the next one are built.
     */
    public static final ScaledEffectFilter offsetSpringSpec = UiComponentsKt.createSpringSpec(0.0f, 400.0f, new OffsetSource(4294967297L), 1);
    public static final ScaledEffectFilter rotationSpringSpec = UiComponentsKt.createSpringSpec(0.0f, 400.0f, new PackedIntPair(4294967297L), 1);

    /**
     * Calls the callback when the state rests at its target with no active transition, and when
     * the target changes while no transition is running now or was running on the previous pass.
     * It remembers both the last activity flag and the last seen target between passes.
     */
    public static final void OnStateChangedEffect(AnimatedValueState labeledValueState, Lambda0 callback, Composer composer, int i) {
        char c;
        int i2;
        composer.startRestartGroup(-1186853286);
        if ((i & 6) == 0) {
            i2 = (composer.changed(labeledValueState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(callback) ? 32 : 16;
        }
        // Each parameter has its own change slot: 4 or 2 for the state, 32 or 16 for the callback.
        // The second argument is false only when both slots read unchanged and bit 1 is clear
        // (2|16 = 18), and in that case the body is skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            boolean zBooleanValue = labeledValueState.activeTransition.getValue() != null;
            // This check runs on every executed pass, so the callback fires again on each pass
            // that finds the state settled.
            if (EqualityUtils.areEqual(labeledValueState.getCurrentValue(), labeledValueState.targetState.getValue()) && !zBooleanValue) {
                callback.invoke();
            }
            // A one-element array is remembered so the stored flag can be changed in place without
            // writing a new remembered value.
            Object lastActiveSlot = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (lastActiveSlot == empty) {
                lastActiveSlot = new boolean[]{zBooleanValue};
                composer.updateRememberedValue(lastActiveSlot);
            }
            boolean[] lastActive = (boolean[]) lastActiveSlot;
            Object lastTargetSlot = composer.rememberedValue();
            if (lastTargetSlot == empty) {
                lastTargetSlot = new Object[1];
                composer.updateRememberedValue(lastTargetSlot);
            }
            Object[] lastTarget = (Object[]) lastTargetSlot;
            // lastTarget starts as null, so the first non-null target counts as a change. A
            // changed target is always recorded, but it only fires the callback if no transition
            // is active now and none was active last pass.
            if (!EqualityUtils.areEqual(lastTarget[0], labeledValueState.targetState.getValue())) {
                if (zBooleanValue || lastActive[0]) {
                    c = 0;
                } else {
                    c = 0;
                    callback.invoke();
                }
                lastTarget[c] = labeledValueState.targetState.getValue();
            }
            lastActive[0] = zBooleanValue;
        } else {
            composer.skipToGroupEnd();
        }
        // Hands the runtime a holder of the same arguments so it can run this function again when
        // it needs to.
        cn7 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.callback = new LayoutContentHolder(labeledValueState, callback, i);
        }
    }

    /**
     * With i = 2, bit 2 forces VERTICAL_BOTTOM, which maps to CENTER_END. VERTICAL_TOP maps to
     * CENTER_START, and any other alignment maps to CENTER. The result is passed to wrapAnimation
     * along with IntervalKind(1, 16).
     */
    public static EntranceSpec createFloatAnimation(ScaledEffectFilter scaledEffectFilter, HorizontalBiasAlignment2 horizontalBiasAlignment2, int i) {
        if ((i & 1) != 0) {
            // The read has no use of its own beyond making sure ThresholdTable is initialised
            // before the spring spec is built.
            Map thresholds = ThresholdTable.entries;
            scaledEffectFilter = UiComponentsKt.createSpringSpec(0.0f, 400.0f, new PackedIntPair(4294967297L), 1);
        }
        if ((i & 2) != 0) {
            horizontalBiasAlignment2 = Alignments.VERTICAL_BOTTOM;
        }
        return wrapAnimation(scaledEffectFilter, EqualityUtils.areEqual(horizontalBiasAlignment2, Alignments.VERTICAL_TOP) ? Alignments.CENTER_START : EqualityUtils.areEqual(horizontalBiasAlignment2, Alignments.VERTICAL_BOTTOM) ? Alignments.CENTER_END : Alignments.CENTER, new IntervalKind(1, 16));
    }

    /**
     * Only the third slot of TransitionParams is filled, with a ChangeSizeTransition built from
     * the alignment, the lambda and the spec, and with true as its last argument.
     */
    public static final EntranceSpec wrapAnimation(Source2 source2, EasingType easingType, Lambda1 sleepComparison) {
        return new EntranceSpec(new TransitionParams(null, null, new ChangeSizeTransition(easingType, sleepComparison, source2, true), null, null, 123));
    }

    /**
     * The edge alignment is fixed to HORIZONTAL_END, and the second test compares it with itself.
     * So the result is BOTTOM_CENTER unless HORIZONTAL_END equals HORIZONTAL_START, in which case
     * it is TOP_CENTER.
     */
    public static EntranceSpec createPositionAnimation(ScaledEffectFilter scaledEffectFilter, int i) {
        if ((i & 1) != 0) {
            Map thresholds = ThresholdTable.entries;
            scaledEffectFilter = UiComponentsKt.createSpringSpec(0.0f, 400.0f, new PackedIntPair(4294967297L), 1);
        }
        Alignment.Horizontal edgeAlignment = Alignments.HORIZONTAL_END;
        return wrapAnimation(scaledEffectFilter, edgeAlignment.equals(Alignments.HORIZONTAL_START) ? Alignments.TOP_CENTER : edgeAlignment.equals(edgeAlignment) ? Alignments.BOTTOM_CENTER : Alignments.CENTER, new IntervalKind(1, 17));
    }

    /**
     * Only the first slot of TransitionParams is set, holding a FadeSpec with 0.0f and the given
     * spec.
     */
    public static EntranceSpec createFloatSpec(Source2 source2, int i) {
        if ((i & 1) != 0) {
            source2 = UiComponentsKt.createSpringSpec(0.0f, 400.0f, null, 5);
        }
        return new EntranceSpec(new TransitionParams(new FadeSpec(0.0f, source2), null, null, null, null, 126));
    }

    public static TransitionSpec createTransitionSpec(Source2 source2, int i) {
        if ((i & 1) != 0) {
            source2 = UiComponentsKt.createSpringSpec(0.0f, 400.0f, null, 5);
        }
        return new TransitionSpec(new TransitionParams(new FadeSpec(0.0f, source2), null, null, null, null, 126));
    }

    /**
     * When bit 1 is set, the animationStep argument is ignored and a new spring spec is used. The
     * scale factor f is applied around the centre pivot.
     */
    public static EntranceSpec createSizeAnimation(AnimationStep animationStep, float f, int i) {
        Source2 source2 = (i & 1) != 0 ? UiComponentsKt.createSpringSpec(0.0f, 400.0f, null, 5) : animationStep;
        long center = TransformPivot.CENTER;
        return new EntranceSpec(new TransitionParams(null, null, null, new ScaleSpec(f, center, source2), null, 119));
    }

    /**
     * Uses the same alignment mapping as createFloatAnimation but returns a TransitionSpec through
     * wrapColorAnimation, with IntervalKind(1, 18).
     */
    public static TransitionSpec createColorAnimation(ScaledEffectFilter scaledEffectFilter, HorizontalBiasAlignment2 horizontalBiasAlignment2, int i) {
        if ((i & 1) != 0) {
            Map thresholds = ThresholdTable.entries;
            scaledEffectFilter = UiComponentsKt.createSpringSpec(0.0f, 400.0f, new PackedIntPair(4294967297L), 1);
        }
        if ((i & 2) != 0) {
            horizontalBiasAlignment2 = Alignments.VERTICAL_BOTTOM;
        }
        return wrapColorAnimation(scaledEffectFilter, EqualityUtils.areEqual(horizontalBiasAlignment2, Alignments.VERTICAL_TOP) ? Alignments.CENTER_START : EqualityUtils.areEqual(horizontalBiasAlignment2, Alignments.VERTICAL_BOTTOM) ? Alignments.CENTER_END : Alignments.CENTER, new IntervalKind(1, 18));
    }

    public static final TransitionSpec wrapColorAnimation(Source2 source2, EasingType easingType, Lambda1 sleepComparison) {
        return new TransitionSpec(new TransitionParams(null, null, new ChangeSizeTransition(easingType, sleepComparison, source2, true), null, null, 123));
    }

    /**
     * Builds a new spring spec on each call, using the same arguments as offsetSpringSpec. Here
     * OffsetTransition receives 1, while createOffsetTransitionState passes 3 for its
     * TransitionSpec.
     */
    public static EntranceSpec createOffsetTransition(Lambda1 sleepComparison) {
        Map thresholds = ThresholdTable.entries;
        ScaledEffectFilter springSpec = UiComponentsKt.createSpringSpec(0.0f, 400.0f, new OffsetSource(4294967297L), 1);
        return new EntranceSpec(new TransitionParams(null, new SlideSpec(new OffsetTransition(1, sleepComparison), springSpec), null, null, null, 125));
    }

    public static TransitionSpec createOffsetTransitionState(Lambda1 sleepComparison) {
        Map thresholds = ThresholdTable.entries;
        ScaledEffectFilter springSpec = UiComponentsKt.createSpringSpec(0.0f, 400.0f, new OffsetSource(4294967297L), 1);
        return new TransitionSpec(new TransitionParams(null, new SlideSpec(new OffsetTransition(3, sleepComparison), springSpec), null, null, null, 125));
    }
}
