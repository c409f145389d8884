/*
 * A continuation for ComposeSource.compute. On resume it stores the result, marks suspendFlags and
 * calls compute again, passing itself.
 */
package unnamed;

public final class SuspendStateMachine7 extends Continuation3 {
    public final ComposeSource owner;
    public String name;
    public Object result;
    public int suspendFlags;

    public SuspendStateMachine7(ComposeSource composeSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = composeSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower flag bits intact.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.compute(null, this);
    }

    public String tag;
}
