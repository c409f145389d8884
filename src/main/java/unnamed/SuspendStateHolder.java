/*
 * Holds the suspended state for NetworkUtils.awaitCloseAndClose. On resume it stores the result,
 * sets the top bit of labelBits and calls that method again. It passes itself as the continuation.
 */
package unnamed;

public final class SuspendStateHolder extends Continuation3 {
    public int labelBits;
    public Object result;
    public lx2 flow;

    public SuspendStateHolder(Continuation2 parent) {
        super(parent);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, and the lower bits of labelBits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return NetworkUtils.awaitCloseAndClose(null, null, this);
    }
}
