/*
 * Continuation for ReviewArchiveService.fetchSingleItem carrying tag, request, data and model
 * fields that this class never reads. invokeSuspend saves the result, sets label's sign bit and
 * returns whatever re-entering fetchSingleItem with this object returns.
 */
package unnamed;

public final class StateMachineContinuation10 extends Continuation2 {
    public String tag;
    public Object result;
    public final ReviewArchiveService outer;
    public int label;
    public Account request;
    public ArchivedRequest data;
    public JsonObject model;

    public StateMachineContinuation10(ReviewArchiveService service, Continuation2 continuation) {
        super(continuation);
        this.outer = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= -2147483648;
        return this.outer.fetchSingleItem(null, null, null, this);
    }
}
