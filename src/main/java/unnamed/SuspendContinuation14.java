/*
 * Continuation that records the resumed result and calls back into
 * SleepPreferenceViewModel.runSafely, passing itself.
 */
package unnamed;

public final class SuspendContinuation14 extends Continuation2 {
    public Object result;
    public int state;
    public final SleepPreferenceViewModel delegate;

    public SuspendContinuation14(SleepPreferenceViewModel sleepPreferenceViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.delegate = sleepPreferenceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.state;
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of state. For example, 1 becomes
        // Integer.MIN_VALUE + 1 before runSafely runs again.
        this.state = i | Integer.MIN_VALUE;
        return this.delegate.runSafely(null, this);
    }
}
