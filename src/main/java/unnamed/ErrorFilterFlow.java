/*
 * Predicate that accepts every CancelSignal outright and hands any other Throwable to the
 * inherited handleFailure to decide.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ErrorFilterFlow extends ValueWrapper {
    public ErrorFilterFlow(Continuation2 callback, CoroutineContext predicate) {
        super(callback, predicate);
    }

    @Override
    public final boolean matches(Throwable throwable) {
        if (throwable instanceof CancelSignal) {
            return true;
        } else {
            return handleFailure(throwable);
        }
    }
}
