/*
 * Holds the resumption state for PhotoShareRenderer.buildTextPage. invokeSuspend saves the
 * incoming value in input, marks state, and calls buildTextPage again with three null arguments
 * and this object, whose metadata, reader and decoder fields keep their values across those calls.
 */
package unnamed;

public final class SuspendContinuationWide extends Continuation2 {
    public final PhotoShareRenderer owner;
    public Object input;
    public int state;
    public ShareContentUseCase metadata;
    public ImageCache reader;
    public ConversationContext decoder;

    public SuspendContinuationWide(PhotoShareRenderer owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Flags the continuation as resumed before re-entering the suspending call
        this.state |= Integer.MIN_VALUE;
        return owner.buildTextPage(null, null, null, this);
    }
}
