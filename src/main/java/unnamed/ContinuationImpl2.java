/*
 * Resumes StewardModel.runSafely after a suspension and wraps a finished value in Results.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationImpl2 extends Continuation2 {
    public int label;
    public Object result;
    public final StewardModel this$0;

    public ContinuationImpl2(StewardModel stewardModel, Continuation2 $completion) {
        super($completion);
        this.this$0 = stewardModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the high bit of label, so the state machine in runSafely can tell a resumed call
        // from a fresh one.
        this.label |= Integer.MIN_VALUE;
        Object value = this.this$0.runSafely(null, this);
        // The suspension marker is passed through unwrapped, so the caller still sees that the
        // work is pending.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Results(value);
    }
}
