/*
 * Holds the state of a suspended CameraPipeline call. invokeSuspend stores the resumed value, sets
 * the sign bit of resultFlags and re-enters owner.resume with this continuation, which carries
 * label and the cached fields.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation55 extends Continuation3 {
    public int label;
    public CameraPipeline cachedCollection;
    public List cachedList;
    public MainCaptureParams cachedIterator;
    public Object result;
    public int resultFlags;
    public final CameraPipeline owner;

    public SuspendContinuation55(CameraPipeline cameraPipeline, Continuation3 continuation) {
        super(continuation);
        this.owner = cameraPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit and leaves the other flags unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.resume(null, 0, null, this);
    }
}
