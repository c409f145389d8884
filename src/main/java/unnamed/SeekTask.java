/*
 * Holds at most one pending seek offset, where -1 means none is pending. accept claims an offset
 * only while none is pending and lowers the context's minOffset when needed. getRules hands the
 * offset to the context's takeContinuations and clears the pending state.
 */
package unnamed;

public final class SeekTask extends RuleProvider2 {

    public long pendingOffset = -1L;

    public bp0 pendingRequest;

    @Override
    public final boolean accept(SeekContext seekContext) {
        Dispatcher5 dispatcher5 = (Dispatcher5) seekContext;
        if (pendingOffset >= 0) return false;

        long requestedOffset = dispatcher5.currentOffset;
        if (requestedOffset < dispatcher5.minOffset) {
            dispatcher5.minOffset = requestedOffset;
        }
        this.pendingOffset = requestedOffset;
        return true;
    }

    @Override
    public final Continuation2[] getRules(SeekContext seekContext) {
        Dispatcher5 dispatcher5 = (Dispatcher5) seekContext;
        long offset = pendingOffset;
        this.pendingOffset = -1L;
        this.pendingRequest = null;
        return dispatcher5.takeContinuations(offset);
    }
}
