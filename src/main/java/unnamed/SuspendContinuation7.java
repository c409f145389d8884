/*
 * A continuation that lets RemoteHealthPortrait.prepare resume after a suspension, with its
 * progress kept in public fields.
 */
package unnamed;

public final class SuspendContinuation7 extends Continuation3 {
    public nx2 callback;
    public final RemoteHealthPortrait portrait;
    public Object result;
    public int label;
    public AccountScope scope;

    public SuspendContinuation7(RemoteHealthPortrait remoteHealthPortrait, Continuation3 continuation3) {
        super(continuation3);
        this.portrait = remoteHealthPortrait;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters prepare with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.portrait.prepare(null, null, this);
    }
}
