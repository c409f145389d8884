/*
 * Continuation for ReviewArchiveService.fetchSinglePoint: resuming stores the result, sets the top
 * bit of resultFlags, and calls that method again with null arguments and itself; its other fields
 * are not touched here.
 */
package unnamed;

public final class MultiArgContinuation extends Continuation3 {
    public AccountScope client;
    public String token;
    public ConditionalAction2 settings;
    public JsonObject options;
    public Object result;
    public int resultFlags;
    public final ReviewArchiveService owner;

    public MultiArgContinuation(ReviewArchiveService reviewArchiveService, Continuation3 continuation3) {
        super(continuation3);
        this.owner = reviewArchiveService;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchSinglePoint(null, null, null, this);
    }
}
