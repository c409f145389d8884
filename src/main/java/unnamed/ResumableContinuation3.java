/*
 * Continuation that records the value it was resumed with and then re-enters
 * ParallelExecutor.execute with itself, so the suspended routine carries on from the fields saved
 * here.
 */
package unnamed;

public final class ResumableContinuation3 extends Continuation3
{
    public int Component;
    public Object result;
    public LongValueBox Format;
    public TimerHolder search;
    
    public ResumableContinuation3(final Continuation2 continuation2) {
        super(continuation2);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flag the state machine as resumed
        this.Component |= Integer.MIN_VALUE;
        // Setting the sign bit makes Component negative and keeps its lower bits.
        return ParallelExecutor.execute(null, 0L, this);
    }
}
