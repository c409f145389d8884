/*
 * Holds the resume value and a label for a suspended ClockOffsetSource.emitWindow call.
 * invokeSuspend stores the value, sets the sign bit of label, and re-enters emitWindow with zeros
 * and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public long spilledLong;
    public Object result;
    public int label;
    public final ClockOffsetSource owner;

    public ResumableContinuation2(ClockOffsetSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitWindow(0L, 0L, this);
    }
}
