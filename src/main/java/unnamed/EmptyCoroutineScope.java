package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;

/**
 * Stateless singleton whose getTarget always returns the same EmptyCoroutineContext.INSTANCE.
 */
public final class EmptyCoroutineScope implements RouteHolder {

    public static final EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();

    @Override
    public final CoroutineContext getTarget() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
