/*
 * Keeps AuthHelper.execute's locals and arguments while it is suspended, so a later resume can
 * continue from the saved state.
 */
package unnamed;

// Suspend state holder for AuthHelper.execute
public final class SuspendContinuation70 extends Continuation3 {
    public final AuthHelper owner;
    public AccountScope fallback;
    public String purpose;
    public AccountScope source;
    public ByteBuffer2 buffer;
    public String name;
    public String tag;
    public Object firstArg;
    public Object secondArg;
    public int labelBits;
    public Object suspendValue;

    public SuspendContinuation70(AuthHelper instance, Continuation3 completion) {
        super(completion);
        this.owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.suspendValue = data;
        // Setting the sign bit marks a resume, so execute reuses this holder instead of wrapping
        // it again.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.execute(null, null, null, null, this);
    }

}
