/*
 * Suspended state for NameScreenKt.loadName that carries five MutableState references across
 * suspension. On resume it records the result, sets the sign bit of label and calls loadName again
 * with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateMulti extends ContinuationImpl {
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public MutableState fourthState;
    public MutableState fifthState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NameScreenKt.loadName(null, null, null, null, null, this);
    }

    public ContinuationStateMulti(Continuation continuation) {
        super(continuation);
    }
}
