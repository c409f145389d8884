/*
 * Resume point for ReportApiClient.getWithQuery. key and params hold values across a suspension.
 * invokeSuspend stores the resumed value, sets the top bit of stateBits and re-enters getWithQuery
 * with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Map;

public final class ParamContinuation extends ContinuationImpl {
    public String key;
    public Map params;
    public Object result;
    public int stateBits;
    public final ReportApiClient owner;

    public ParamContinuation(ReportApiClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= -2147483648;
        return this.owner.getWithQuery(null, null, this);
    }
}
