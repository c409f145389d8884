/*
 * Resumption frame for ImageSelectionRuntime4.compress: invokeSuspend stores the result, sets
 * label's top bit and calls compress again with null arguments and this frame.
 */
package unnamed;

public final class PublishSuspendContinuation extends Continuation3 {
    public Object result;
    public int label;

    public PublishSuspendContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageSelectionRuntime4.compress(null, null, this);
    }
}
