/*
 * Holds the state of CalendarHistoryStore2.storeEntry across a suspension; invokeSuspend saves the
 * result, sets the top bit of resultValue and calls storeEntry again with null arguments and this
 * object.
 */
package unnamed;

public final class PagedFetchContinuation extends Continuation2 {

    public String topicId;

    public final CalendarHistoryStore2 owner;

    public String sessionId;

    public String cursor;

    public Mutex response;

    public String query;

    public int stateIndex;

    public Object resultObject;

    public int resultValue;

    public PagedFetchContinuation(CalendarHistoryStore2 fetch, Continuation2 continuation) {
        super(continuation);
        this.owner = fetch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultObject = result;
        this.resultValue |= Integer.MIN_VALUE;
        return owner.storeEntry(null, null, null, null, this);
    }
}
