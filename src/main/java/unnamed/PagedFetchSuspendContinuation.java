/*
 * Holds the state of CredentialClient.fetchRecordsPage across a suspension; invokeSuspend saves
 * the result, sets the top bit of stateIndex and calls fetchRecordsPage again with null arguments,
 * zero and this object.
 */
package unnamed;

public final class PagedFetchSuspendContinuation extends Continuation2 {

    public String cursor;

    public String query;

    public int stateIndex;

    public final CredentialClient owner;

    public Object resultObject;

    public int pageIndex;

    public Account request;

    public JsonRecord page;

    public PagedFetchSuspendContinuation(CredentialClient list, Continuation2 continuation) {
        super(continuation);
        this.owner = list;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultObject = result;
        this.stateIndex |= Integer.MIN_VALUE;
        return owner.fetchRecordsPage(null, null, 0, this);
    }
}
