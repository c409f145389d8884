/*
 * Continuation for ReviewArchiveService.submitMetricItems. On resume it stores the value in
 * result, sets the top bit of state, and calls submitMetricItems again with three nulls and
 * itself.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation39 extends Continuation3 {
    public AccountScope handler;
    public String name;
    public List items;
    public JsonArrayNode session;
    public JsonObjectNode context;
    public Object result;
    public int state;
    public final ReviewArchiveService owner;

    public SuspendContinuation39(ReviewArchiveService reviewArchiveService, Continuation3 continuation3) {
        super(continuation3);
        this.owner = reviewArchiveService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits, so state 3 becomes Integer.MIN_VALUE | 3.
        this.state |= Integer.MIN_VALUE;
        return this.owner.submitMetricItems(null, null, null, this);
    }
}
