/*
 * A continuation frame for ReviewArchiveService.fetchRecordStatus. Its fields keep the data
 * control, account scope, response and request id and type across suspensions. Resuming stores the
 * result, sets the sign bit of the label and calls fetchRecordStatus again with null arguments and
 * this frame. Any ApiException from that call passes straight out of invokeSuspend.
 */
package unnamed;

public final class SuspendStateMachine3 extends Continuation3 {
    public Object result;
    public int label;
    public DataControl dataControl;
    public AccountScope accountScope;
    public final ReviewArchiveService service;
    public JsonObject response;
    public String requestId;
    public String requestType;

    public SuspendStateMachine3(ReviewArchiveService reviewArchiveService, Continuation3 continuation) {
        super(continuation);
        this.service = reviewArchiveService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchRecordStatus(null, null, null, null, this);
    }
}
