package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope (kotlinx.coroutines.CoroutineScope) whose context getTarget gives.
 */
public interface RouteHolder extends CoroutineScope {
    CoroutineContext getTarget();

    @Override
    default CoroutineContext getCoroutineContext() {
        return getTarget();
    }
}
