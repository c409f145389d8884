/*
 * A continuation for owner.F1. On resume it stores the result, sets the sign bit of labelBits, and
 * re-enters F1 with itself as the continuation.
 */
package unnamed;

public final class ResumeState4 extends Continuation2 {
    public int labelBits;
    public final ae owner;
    public PosterCursor pendingCall;
    public Object resumeValue;

    public ResumeState4(ae ownerNode, Continuation2 completion) {
        super(completion);
        this.owner = ownerNode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.F1(0.0f, this);
    }
}
