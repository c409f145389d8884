package unnamed;

import java.util.List;

public final class SleepBatchContinuation extends Continuation2 {
    public int compressibility;
    public int size;
    public int offset;
    public long timestamp;
    public boolean done;
    public CameraPipeline current;
    public List items;
    public BatchItem capturePage;
    public AutoCloseable closeable;
    public Object lensFacing;
    public int resumeState;
    public final CameraPipeline pipeline;

    public SleepBatchContinuation(CameraPipeline cameraPipeline, Continuation2 completion) {
        super(completion);
        this.pipeline = cameraPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lensFacing = obj;
        // Stores the resume value in lensFacing and sets the sign bit of resumeState, then
        // re-enters processBatch with this object.
        this.resumeState |= Integer.MIN_VALUE;
        return this.pipeline.processBatch(null, 0, 0L, null, false, this);
    }
}
