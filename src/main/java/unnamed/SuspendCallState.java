/*
 * Continuation frame for CacheSlot2.resolve. The saved fields carry its locals across suspension,
 * and label and result record where and with what it resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public long savedLong;
    public ArchiveRef savedArchive;
    public FlagHolder savedFlags;
    public Mutex savedMutex;
    public int savedInt;
    public Object result;
    public int label;
    public final CacheSlot2 owner;

    public SuspendCallState(CacheSlot2 cacheSlot2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cacheSlot2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumption. resolve is then re-entered with placeholder
        // arguments and this frame, and its return value is passed straight back.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(0L, null, null, this);
    }
}
