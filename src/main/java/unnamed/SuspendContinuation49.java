/*
 * Continuation for ReviewArchiveService.archive. Its fields hold values saved across a suspension,
 * and resuming re-enters archive with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation49 extends ContinuationImpl {
    public ArchiveConfig savedConfig;
    public String savedName;
    public AccountScope savedFlow;
    public WriteRequest savedSession;
    public Object result;
    public int label;
    public final ReviewArchiveService this$0;

    public SuspendContinuation49(ReviewArchiveService reviewArchiveService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reviewArchiveService;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the resume step in the low bits: label 2 becomes
        // Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.archive(null, null, null, this);
    }
}
