/*
 * Continuation object for EcgIndexHandler.runSteps. Its fields keep the step holders, lists,
 * iterator and counters across suspension points, and resuming feeds the result back into
 * runSteps.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class RunContinuation extends Continuation3 {
    public SleepDataResult session;
    public long startedAt;
    public int attempt;
    public int resultBits;
    public Object result;
    public BinaryOperation sink;
    public EcgIndexHandler context;
    public IntHolder stepOne;
    public IntHolder stepTwo;
    public IntHolder stepThree;
    public IntHolder stepFour;
    public List callback;
    public String label;
    public Iterator iterator;
    public List itemsA;
    public List itemsB;

    public RunContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag that the call resumes from this continuation
        this.resultBits |= 0x80000000;
        // Every argument except this continuation is null or 0L, so on re-entry runSteps relies on
        // the state saved in these fields rather than on fresh arguments.
        return EcgIndexHandler.runSteps(null, null, null, null, null, null, null, 0L, null, null, this);
    }
}
