/*
 * Continuation frame for AuthHelper.continueCall: on resume it stores the incoming result, sets
 * the sign bit of state, leaving the other bits as they were, and re-enters continueCall with
 * itself.
 */
package unnamed;

public final class DelegatingCall extends Continuation3 {
    public Object result;
    public int state;
    public final AuthHelper owner;

    public DelegatingCall(AuthHelper authHelper, Continuation3 continuation3) {
        super(continuation3);
        this.owner = authHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.continueCall(this);
    }
}
