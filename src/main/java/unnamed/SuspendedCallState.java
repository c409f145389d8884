/*
 * Continuation state for a suspending continueLogin call, with fields for the values held across
 * suspension. On resume it stores the result, sets the sign bit of label, and calls continueLogin
 * again, passing null for every argument except this state.
 */
package unnamed;

public final class SuspendedCallState extends Continuation3 {
    public SuspendFunction1 function;
    public String text;
    public AccountScope accountScope;
    public ObjectAction action;
    public ProgressState progress;
    public Object result;
    public int label;
    public final AuthHelper owner;

    public SuspendedCallState(AuthHelper authService, Continuation3 callback) {
        super(callback);
        this.owner = authService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueLogin(null, null, null, null, null, this);
    }
}
