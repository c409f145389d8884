/*
 * Resume frame for waitForCompletion: invokeSuspend stores the resumed result and sets the sign
 * bit of resumeState to mark a resumption. It then calls waitForCompletion again with null, 0 and
 * this frame.
 */
package unnamed;

public final class ResumeState2 extends Continuation3 {
    public Object result;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return MetricFormatter.waitForCompletion(null, 0L, this);
    }

    public ResumeState2(Continuation2 continuation2) {
        super(continuation2);
    }
}
