/*
 * Layout helpers: one reads a value from a measurable's parent data, one subtracts while clamping
 * at zero, and one builds a shadow modifier chain.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public abstract class FlowUtils {
    /**
     * Gives null when the parent data is null or is not a NoOpState, because instanceof fails for
     * both.
     */
    public static final Object getValueOrNull(IntrinsicMeasurable intrinsicMeasurable) {
        NoOpState noOpState;
        Object parentData = intrinsicMeasurable.getParentData();
        if (parentData instanceof NoOpState) {
            noOpState = (NoOpState) parentData;
        } else {
            noOpState = null;
        }
        if (noOpState != null) {
            return noOpState.value;
        }
        return null;
    }

    // Integer.MAX_VALUE is treated as unbounded and returned unchanged.
    public static final int saturatedSubtract(int i, int i2) {
        if (i == Integer.MAX_VALUE) {
            return i;
        }
        // A difference below zero is clamped, so 5 minus 8 gives -3 and returns 0.
        int i3 = i - i2;
        return i3 < 0 ? 0 : i3;
    }

    public static final Modifier withShadow(Modifier chainedStep, float f, float f2, float f3) {
        // Throws NullPointerException at once when the modifier is null.
        chainedStep.getClass();
        return EditorInfoCompatUtils.bindKeyPress(ErrorUtils.attach(chainedStep, new ActionHandler9(9)), new StrokeDrawFunction(f, f2, f3, 0));
    }

    public static Modifier withDefaultShadow(Modifier chainedStep) {
        return withShadow(chainedStep, 0.3f, 0.15f, 0.08f);
    }
}
