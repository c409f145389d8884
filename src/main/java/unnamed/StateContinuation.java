/*
 * Resumption state for CameraPipeline.runStage: invokeSuspend stores the result, sets label's sign
 * bit, and re-enters runStage with 0L, null and this object.
 */
package unnamed;

public final class StateContinuation extends Continuation3 {
    public PipelineState state;
    public Object result;
    public int label;
    public final CameraPipeline pipeline;

    public StateContinuation(CameraPipeline cameraPipeline, Continuation3 continuation) {
        super(continuation);
        this.pipeline = cameraPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.pipeline.runStage(0L, null, this);
    }
}
