/*
 * Coroutine continuation that, on resume, stores the result and re-enters the owner's
 * waitForCompletion with itself.
 */
package unnamed;

public final class ResumeContinuation16 extends Continuation3 {
    public Object result;
    public int label;
    public final CalendarHistoryStore2 owner;

    public ResumeContinuation16(CalendarHistoryStore2 owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= 0x80000000;
        return owner.waitForCompletion(this);
    }

}
