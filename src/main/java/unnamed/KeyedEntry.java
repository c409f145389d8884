/*
 * A coroutine context type whose key is a LoggingSink.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyedEntry extends CoroutineContext {
    LoggingSink getKey();
}
