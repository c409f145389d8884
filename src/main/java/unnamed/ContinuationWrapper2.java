/*
 * Continuation used by RemoteHealthPortrait.trackOperation. On resumption it stores the result,
 * marks flags, and calls trackOperation again with null arguments and itself, so that call can
 * read the saved state.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation3 {

    public Object lastInput;
    public int flags;

    public AccountScope cachedResult;

    public final RemoteHealthPortrait outer;

    public ContinuationWrapper2(final RemoteHealthPortrait outer, final Continuation3 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.lastInput = result;
        int flags = this.flags;

        // Sets the highest bit while keeping the other bits of flags.
        this.flags = flags |= Integer.MIN_VALUE;

        return this.outer.trackOperation(null, null, null, this);
    }

}
