/*
 * Holds the locals and label of a suspended CameraPipeline.resume call. On resumption it stores
 * the result, sets the label's sign bit, and re-enters resume with itself as the continuation.
 */
package unnamed;

public final class InvokeSuspendContinuation extends Continuation3 {
    public int savedInt;
    public AutoCloseable resource;
    public int label;
    public Object result;
    public final CameraPipeline pipeline;

    public InvokeSuspendContinuation(CameraPipeline pipeline, Continuation3 continuation) {
        super(continuation);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.pipeline.resume(0, this);
    }
}
