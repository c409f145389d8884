/*
 * Holds the suspended state for ChatSessionManager.handleResult. On resumption it saves the
 * result, sets the sign bit of resultState, and calls handleResult again with this frame.
 */
package unnamed;

public final class SuspendContinuation65 extends Continuation3 {
    public SessionValue delegate;
    public Object result;
    public int resultState;
    public final ChatSessionManager owner;

    public SuspendContinuation65(ChatSessionManager owner, Continuation3 f$r2) {
        super(f$r2);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object p1) {
        this.result = p1;
        // The sign bit is ORed in, so the other bits of resultState, which handleResult may use,
        // stay unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return owner.handleResult(null, null, this);
    }
}
