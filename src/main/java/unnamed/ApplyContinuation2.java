/*
 * Suspension frame for RetryRunner.apply: its public fields keep that method's locals across a
 * suspension, and invokeSuspend resumes the method with this frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ApplyContinuation2 extends Continuation3 {
    public Object result;
    public int label;
    public final RetryRunner runner;

    public int first;
    public int second;
    public List third;
    public List key;
    public List items;
    public ArrayList variant;
    public ApiException error;
    public RequestBatch batch;
    public Mutex mutex;

    public String kind;
    public String text;

    public AccountScope account;

    public ApplyContinuation2(RetryRunner runner, Continuation3 continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets label's sign bit before re-entering apply, which
        // receives only this frame and nulls for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return runner.apply(this, null, null, null, null);
    }
}
