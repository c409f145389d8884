/*
 * Continuation for AuthHelper.fetchCredentials: invokeSuspend stores the result, sets the top bit
 * of labelFlags to mark a resumed call, and re-enters fetchCredentials with null arguments and
 * itself.
 */
package unnamed;

public final class StateMachineContinuation8 extends Continuation3 {
    public String stringArg1;
    public String stringArg2;

    public Object result;
    public int labelFlags;
    public final AuthHelper owner;

    public StateMachineContinuation8(AuthHelper helper, Continuation3 continuation) {
        super(continuation);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.fetchCredentials(null, null, this);
    }
}
