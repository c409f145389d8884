/*
 * Holds the suspended locals of one executeWithRetry call so that it can pick up where it left
 * off.
 */
package unnamed;

// Continuation state for MultiModeHelper.executeWithRetry.
public final class ResumableContinuation10 extends Continuation3 {
    /**
     * Values saved across suspension points: the handlers, snapshot, collector and error.
     */
    public int label;
    public Object value;
    public Object pendingValue;
    public BinaryOperation errorHandler;
    public HealthSnapshot flow;
    public ArchiveRef collector;
    public BinaryOperation successHandler;
    public ApiException coroutineScope;
    public int stateBits;
    public final MultiModeHelper owner;

    public ResumableContinuation10(MultiModeHelper owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed result, sets the sign bit of stateBits, and re-enters executeWithRetry
     * with null arguments and this object, so the call continues from the saved state.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.executeWithRetry(null, null, this);
    }
}
