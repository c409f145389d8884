/*
 * Holds the state of a suspended ProcessTasks.run call. invokeSuspend stores the resumed value,
 * sets the sign bit of label to mark a resume, and re-enters run with null arguments and this
 * object.
 */
package unnamed;

public final class ProcessContinuation extends Continuation3 {
    public int label;
    public MutableHolder result;
    public Object value;

    public ProcessContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ProcessTasks.run(null, null, this);
    }
}
