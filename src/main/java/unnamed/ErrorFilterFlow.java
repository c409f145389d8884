package unnamed;

public final class ErrorFilterFlow extends ValueWrapper {
    public ErrorFilterFlow(Continuation2 callback, ComposeModifier2 predicate) {
        super(callback, predicate);
    }

    /**
     * Cancellation always matches. Any other throwable is decided by handleFailure.
     */
    @Override
    public final boolean matches(Throwable throwable) {
        if (throwable instanceof CancelSignal) {
            return true;
        } else {
            return handleFailure(throwable);
        }
    }
}
