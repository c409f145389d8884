/*
 * Holds the resume state for a suspending MultiModeHelper call: it stores the result it receives
 * and calls runSecondAttempt again with itself.
 */
package unnamed;

public final class SuspendContinuation59 extends Continuation2 {
    public final MultiModeHelper helper;
    public int label;
    public Object result;

    public SuspendContinuation59(MultiModeHelper helper, Continuation2 continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so 0 becomes Integer.MIN_VALUE, before calling back in with
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.helper.runSecondAttempt(null, null, this);
    }
}
