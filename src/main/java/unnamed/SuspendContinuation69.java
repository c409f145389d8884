/*
 * Continuation for CameraPipeline.runPipeline: on resume it stores the result, sets the sign bit
 * of stateBits and calls runPipeline again with offset 0L and itself.
 */
package unnamed;

public final class SuspendContinuation69 extends Continuation3 {
    public long offset;
    public AutoCloseable resource;
    public Object result;
    public int stateBits;
    public final CameraPipeline owner;

    public SuspendContinuation69(CameraPipeline owner, Continuation3 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runPipeline(0L, this);
    }
}
