/*
 * Resumes a WatchSourceClient call: invokeSuspend stores the result, sets the top bit of flags,
 * and calls fetchCurrentState again with itself.
 */
package unnamed;

public final class RetryContinuation3 extends Continuation3 {

    public final WatchSourceClient owner;

    public int flags;

    public Object result;

    public RetryContinuation3(WatchSourceClient owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the sign bit, so flags turns negative after the first resume.
        this.flags |= 0x80000000;
        return this.owner.fetchCurrentState(this);
    }

}
