/*
 * Resume frame for CameraHelper.execute. On resume it records the result, sets label's sign bit
 * and calls execute with a null argument and this frame.
 */
package unnamed;

public final class SuspendingFlowContinuation3 extends Continuation3 {
    public Object result;
    public int label;
    public final CameraHelper helper;

    public SuspendingFlowContinuation3(CameraHelper cameraHelper, Continuation3 continuation) {
        super(continuation);
        this.helper = cameraHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.helper.execute(null, this);
    }
}
