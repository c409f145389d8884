/*
 * A continuation frame for MultiModeHelper.requestEnvelope that holds the resumed result and the
 * state-machine label. On resumption it stores the incoming result, marks the label and re-enters
 * requestEnvelope with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation3 {
    public Object result;
    public int label;
    public final MultiModeHelper owner;

    public SuspendContinuation4(MultiModeHelper multiModeHelper, Continuation3 continuation3) {
        super(continuation3);
        this.owner = multiModeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells requestEnvelope that this call resumes the existing frame
        // rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestEnvelope(null, this);
    }
}
