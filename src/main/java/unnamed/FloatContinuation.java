/*
 * Carries the locals of SleepSessionUtils.applyAndCorrect between suspensions. On resume it stores
 * the result, sets the sign bit of label, and re-enters that method with null and zero arguments
 * and this object last.
 */
package unnamed;

public final class FloatContinuation extends Continuation3 {

    public float y;
    public float x;
    public AnimationState pointer;
    public int label;
    public FloatHolder config;
    public Object result;

    public FloatContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int flags = this.label;
        // Setting the sign bit leaves the lower bits of label unchanged, so the step index
        // survives while the entry is marked.
        this.label = flags | Integer.MIN_VALUE;
        return SleepSessionUtils.applyAndCorrect(
                null,
                0f,
                0f,
                null,
                null,
                null,
                this);
    }
}
