/*
 * Continuation frame that stores the value it is resumed with, sets the top bit of resultFlags,
 * and re-enters factory.resume, passing itself as the frame.
 */
package unnamed;

public final class CameraStateContinuation extends ContinuationFrame {
    public RequestHandler delegate;
    public String tag;
    public Object result;
    public int resultFlags;
    public final CameraStateFactory factory;

    public CameraStateContinuation(CameraStateFactory factory, ContinuationFrame completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set here; any other bits already in resultFlags are kept.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.factory.resume(null, this);
    }
}
