/*
 * Carries suspension state for BatchRequester.continueRun on a fixed owner: invokeSuspend records
 * the result, ORs 0x80000000, the int sign bit, into resumeLabel, and calls owner.continueRun with
 * three nulls and this object; the other fields are not set here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation3 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final BatchRequester owner;
    public SyncRecord viewModelRef;
    public l6a navController;
    public AccountScope stateHolder;
    public JsonRecord page;

    public StateContinuation3(final BatchRequester owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeLabel |= 0x80000000;
        return this.owner.continueRun(null, null, null, this);
    }
}
