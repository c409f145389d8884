/*
 * Continuation for ErrorLog.submit that keeps the first argument, an account and a checkpoint
 * between suspension points, and re-enters submit with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public Object result;
    public Object firstArg;
    public PhotoAccount account;
    public ExplanationCheckpoint checkpoint;
    public int label;
    public final ErrorLog owner;

    public SubmitContinuation(ErrorLog errorLog, ContinuationImpl continuation) {
        super(continuation);
        this.owner = errorLog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, then calls submit with two nulls and
        // this object.
        label |= 0x80000000;
        return this.owner.submit(null, null, this);
    }
}
