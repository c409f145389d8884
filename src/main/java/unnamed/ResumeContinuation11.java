/*
 * Resumable frame for owner.loadEntry: on resume it stores the result, sets label's sign bit as
 * the resumed mark and re-enters loadEntry with null arguments and itself.
 */
package unnamed;

public final class ResumeContinuation11 extends Continuation3 {
    public Object result;
    public int label;
    public final ApiClient2 owner;

    public ResumeContinuation11(ApiClient2 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.loadEntry(null, null, this);
    }
}
