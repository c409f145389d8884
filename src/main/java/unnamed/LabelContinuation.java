/*
 * Holds the state of a suspended StepCounterTracker.ensureActivityAllowed call. invokeSuspend
 * stores the resumed value, sets the sign bit of label to mark a resume, and calls
 * ensureActivityAllowed again with this object.
 */
package unnamed;

public final class LabelContinuation extends Continuation3 {
    public int label;
    public final StepCounterTracker owner;
    public Object value;

    public LabelContinuation(StepCounterTracker stepCounterTracker, Continuation3 continuation) {
        super(continuation);
        this.owner = stepCounterTracker;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureActivityAllowed(this);
    }
}
