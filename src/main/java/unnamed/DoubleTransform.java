/*
 * Adapts a UnaryCallback to DoubleUnaryOperator. The input is boxed to Double and passed to the
 * callback, and the result must be a Number, whose double value is returned.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleTransform implements DoubleUnaryOperator {
    public final int mode;
    public final UnaryCallback function;

    public DoubleTransform(int mode, UnaryCallback function) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        int mode = this.mode;
        UnaryCallback function = this.function;
        // Both branches do the same thing, so mode does not change the result. A non-Number result
        // throws ClassCastException.
        switch (mode) {
            case 0:
                return ((Number) function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) function.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
