/*
 * Continuation frame for a suspended CameraPipeline.process call, keeping the capture params, item
 * list, index, resumed result and label between suspensions. invokeSuspend records the result,
 * sets the sign bit of label and calls process again with this frame.
 */
package unnamed;

import java.util.List;

public final class ResumeContinuation23 extends Continuation2 {
    public MainCaptureParams captureParams;
    public List items;
    public int index;
    public Object result;
    public int label;
    public final CameraPipeline pipeline;

    public ResumeContinuation23(CameraPipeline cameraPipeline, Continuation2 continuation2) {
        super(continuation2);
        this.pipeline = cameraPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit changes label from, for example, 2 to Integer.MIN_VALUE | 2 before
        // the frame is handed back to process.
        this.label |= Integer.MIN_VALUE;
        return this.pipeline.process(null, 0, 0, null, this);
    }
}
