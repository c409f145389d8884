/*
 * Holds the resumed result and a label for owner.uploadMetrics, and re-enters that method with
 * itself as the continuation.
 */
package unnamed;

public final class UploadMetricsContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final CalendarHistoryStore2 owner;

    public UploadMetricsContinuation(CalendarHistoryStore2 calendarHistoryStore2, Continuation2 continuation) {
        super(continuation);
        this.owner = calendarHistoryStore2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, which the re-entered method can test to tell a resume from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadMetrics(null, null, null, this);
    }
}
