/*
 * Suspension state for SessionGateway.fetchEpochs. On resume it keeps the delivered result, sets
 * the top bit of label and calls fetchEpochs again, passing itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation10 extends Continuation2 {
    public final SessionGateway owner;
    public int label;
    public Object result;
    public m53 next;
    public Account state;

    public FetchContinuation10(SessionGateway owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override  // unnamed.Continuation2
    public final Object invokeSuspend(Object result) throws RevisionException {
        this.result = result;
        // Only the top bit is set, so the lower bits of label keep whatever fetchEpochs stored
        // there.
        this.label |= 0x80000000;
        return this.owner.fetchEpochs(null, this);
    }
}
