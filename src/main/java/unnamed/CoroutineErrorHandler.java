/*
 * Error handler built on AbstractErrorHandler with a LoggingSink; its handleFailure body is empty,
 * so failures passed to it have no effect here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractErrorHandler implements ThrowableHandler {
    @Override
    public final void handleFailure(CoroutineContext context, Throwable exception) {
    }

    public CoroutineErrorHandler(LoggingSink sink) {
        super(sink);
    }
}
