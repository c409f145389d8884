/*
 * Two shared binary operations chosen by opId. Operation 0 turns a Color2 into an ARGB int, or
 * into false for the value 16. The other operation merges two AccessibilityActions field by field,
 * preferring current and falling back to fallback.
 */
package unnamed;

public final class OpSelector implements BinaryOperation {
    public static final OpSelector COUNT_OP;
    public static final OpSelector MERGE_OP;
    public final int opId;
    static {
        COUNT_OP = new OpSelector(0);
        MERGE_OP = new OpSelector(1);
    }
    public OpSelector(int opId) {
        this.opId = opId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.opId) {
            case 0: {
                // The first argument is not read by this operation.
                Computation scope = (Computation) first;
                long value = ((Color2) second).value;
                // A value of 16 is stored as false instead of a color int.
                return value == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorUtils.toArgbInt(value));
            }
            default: {
                AccessibilityAction current = (AccessibilityAction) first;
                AccessibilityAction fallback = (AccessibilityAction) second;
                String label;
                // Each field falls back on its own: a current action with label "A" and a null
                // action yields label "A" with the fallback's action. fallback must be non-null
                // whenever current or one of its fields is null.
                if (current == null || (label = current.label) == null) {
                    label = fallback.label;
                }

                ActionDelegate2 action;
                if (current == null || (action = current.action) == null) {
                    action = fallback.action;
                }

                return new AccessibilityAction(label, action);
            }
        }
    }
}
