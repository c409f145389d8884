/*
 * Wraps a failure thrown by a CoroutineTaskDispatcher, with a message naming the dispatcher and
 * the coroutine context; getCause returns the stored cause field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineDispatcherException extends Exception {
	public final Throwable cause;

	public CoroutineDispatcherException(final Throwable cause, final CoroutineTaskDispatcher dispatcher, final CoroutineContext coroutineContext) {
		super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + coroutineContext, cause);
		this.cause = cause;
	}

	@Override
	public final Throwable getCause() {
		return this.cause;
	}
}
