/*
 * Resumes a suspended Flow2.execute call by storing the result, setting the sign bit of label, and
 * calling execute(null, this) again.
 */
package unnamed;

public final class ResumeContinuation6 extends Continuation3 {

    public Object result;

    public int label;

    public final Flow2 owner;

    public ResumeContinuation6(Flow2 supportSQLiteOpenHelper, Continuation2 continuation) {
        super(continuation);
        owner = supportSQLiteOpenHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
