/*
 * Holds a boolean result with an optional error. Shared false and true instances are created once
 * at class load, but only when StateNode.enabled is false; otherwise both stay null.
 */
package unnamed;

public final class BooleanOutcome {
    public static BooleanOutcome falseValue;
    public static BooleanOutcome trueValue;
    public final boolean value;
    public final Throwable error;

    static {
        if (StateNode.enabled) {
            falseValue = null;
            trueValue = null;
        } else {
            falseValue = new BooleanOutcome(null, false);
            trueValue = new BooleanOutcome(null, true);
        }
    }

    public BooleanOutcome(Throwable throwable2, boolean booleanFormat) {
        this.value = booleanFormat;
        this.error = throwable2;
    }
}
