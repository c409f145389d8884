/*
 * Continuation state for EventBus.process. When it resumes, it records the result, sets the sign
 * bit of label as the resume marker, and calls process again with itself.
 */
package unnamed;

public final class ProcessingContinuation3 extends Continuation3 {
    public int savedInt;
    public Object result;
    public int label;
    public final EventBus owner;

    public ProcessingContinuation3(EventBus owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
