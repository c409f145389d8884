/*
 * Holds the suspended state of ResumeHelper.resume: invokeSuspend records the resumed result, sets
 * the sign bit of resumeLabel, and calls resume again with two nulls and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation8 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public MutableHolder source;

    public ResumeContinuation8(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return ResumeHelper.resume(null, null, this);
    }
}
