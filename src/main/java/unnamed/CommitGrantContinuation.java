/*
 * Continuation for FocusRepository.commitGrant whose fields keep its grant, focus state and
 * pending grant between suspension points. When resumed, it re-enters commitGrant with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommitGrantContinuation extends ContinuationImpl {
    public Object result;
    public GrantSpec grantSpec;
    public FocusState focusState;
    public PendingGrant pendingGrant;
    public int label;
    public final FocusRepository owner;

    public CommitGrantContinuation(FocusRepository focusRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = focusRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits before handing control back to
        // commitGrant with two nulls.
        label |= 0x80000000;
        return this.owner.commitGrant(null, null, this);
    }
}
