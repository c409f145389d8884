/*
 * Holds the suspended state of CameraPipeline.capture: pending, items and index keep its loop
 * locals across a suspension. invokeSuspend records the resumed value, sets the top bit of
 * stateFlags and re-enters capture with itself.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public MainCaptureParams pending;
    public List items;
    public int index;
    public Object result;
    public int stateFlags;
    public final CameraPipeline owner;

    public BatchContinuation(CameraPipeline cameraPipeline, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cameraPipeline;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.capture(null, 0, 0, null, this);
    }
}
