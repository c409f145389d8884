/*
 * Resumes a suspended PhotoShareRenderer.loadVerifiedImage. It stores the value it is resumed with
 * and calls the method again with itself as the first argument.
 */
package unnamed;

public final class VerifiedImageContinuation extends Continuation2 {
    public final PhotoShareRenderer owner;
    public JsonObject json;
    public int flags;
    public Object result;
    public String label;

    public VerifiedImageContinuation(PhotoShareRenderer owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit of flags is set; the lower bits are kept.
        flags |= Integer.MIN_VALUE;
        // Both of the remaining arguments are passed as null.
        return owner.loadVerifiedImage(this, null, null);
    }
}
