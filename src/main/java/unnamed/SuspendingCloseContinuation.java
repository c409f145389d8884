/*
 * Resume frame for CameraPipeline.closeAt that keeps the pipeline, an index and a resource. On
 * resume it records the result, sets label's sign bit and calls closeAt(0, this).
 */
package unnamed;

public final class SuspendingCloseContinuation extends Continuation3 {
    public int savedIndex;
    public AutoCloseable resource;
    public Object result;
    public int label;
    public final CameraPipeline pipeline;

    public SuspendingCloseContinuation(CameraPipeline cameraPipeline, Continuation3 continuation) {
        super(continuation);
        this.pipeline = cameraPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.pipeline.closeAt(0, this);
    }
}
