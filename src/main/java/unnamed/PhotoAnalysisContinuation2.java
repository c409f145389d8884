/*
 * Holds the suspended locals of CalendarHistoryStore.saveHistoryRecords across suspensions.
 * Resuming stores the result and re-enters that method with this object.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;

public final class PhotoAnalysisContinuation2 extends Continuation2 {
    public Object lastResult;
    public int stateFlags;
    public SyncLock response;
    public Map options;
    public String promptText;
    public String modelName;
    public int retryCount;
    public int pageIndex;
    public final CalendarHistoryStore this$0;

    public PhotoAnalysisContinuation2(final CalendarHistoryStore this$0, final Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object lastResult) throws JSONException {
        this.lastResult = lastResult;
        // The top bit of stateFlags marks a resume, so saveHistoryRecords reads its saved state
        // rather than the null arguments passed here.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.saveHistoryRecords(null, null, null, this);
    }
}
