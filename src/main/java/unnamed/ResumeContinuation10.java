/*
 * Saves the state of a suspended CameraDispatcher.dispatch call; on resume it stores the result,
 * sets the sign bit of resultFlags and re-enters dispatch with itself.
 */
package unnamed;

public final class ResumeContinuation10 extends Continuation3 {
    public Object result;
    public int resultFlags;
    public final CameraDispatcher owner;

    public ResumeContinuation10(CameraDispatcher cameraDispatcher, Continuation3 continuation) {
        super(continuation);
        this.owner = cameraDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, 0L, this);
    }
}
