/*
 * Resumption state for the suspending helper.execute call, keeping the resumed result and the
 * current label.
 */
package unnamed;

public final class SuspendContinuation53 extends Continuation3 {
    public Object result;
    public int label;
    public final MultiModeHelper helper;

    SuspendContinuation53(MultiModeHelper multiModeHelper, Continuation3 continuation3) {
        super(continuation3);
        this.helper = multiModeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, and execute is then re-entered
        // with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.helper.execute(null, null, this);
    }
}
