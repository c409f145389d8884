/*
 * Keeps the state needed to resume a suspended ErrorLog.handle call: on resume it stores the
 * result, sets the top bit of label and calls handle again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link ErrorLog#handle}.
 */
public final class ChainContinuation extends ContinuationImpl {
    public PhotoAccount account;
    public Object result;
    public int label;
    public final ErrorLog owner;

    public ChainContinuation(ErrorLog owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
