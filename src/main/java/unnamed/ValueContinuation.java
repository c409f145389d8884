/*
 * Resumable frame for owner.fetchText: on resume it stores the result, sets label's sign bit as
 * the resumed mark and re-enters fetchText with itself.
 */
package unnamed;

public final class ValueContinuation extends Continuation3 {
    public ResponseFrame frame;
    public Object result;
    public int label;
    public final ApiClient owner;

    public ValueContinuation(ApiClient owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.fetchText(null, this);
    }
}
