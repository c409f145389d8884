/*
 * Resumes a suspended SleepPreferenceViewModel.refresh call by storing the result and calling
 * refresh(false, this) again with this continuation.
 */
package unnamed;

public final class InvokeContinuation extends Continuation3 {

    public boolean savedFlag;

    public Object result;

    public int label;

    public final SleepPreferenceViewModel owner;

    public InvokeContinuation(SleepPreferenceViewModel sleepPreferenceViewModel, Continuation3 continuation) {
        super(continuation);
        owner = sleepPreferenceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged before refresh runs
        // again.
        this.label |= Integer.MIN_VALUE;
        return owner.refresh(false, this);
    }
}
