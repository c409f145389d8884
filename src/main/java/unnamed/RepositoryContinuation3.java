/*
 * Continuation state for TimerHolder.schedule. On resume it stores the result, sets the resumed
 * flag, and re-enters schedule with zero, null and itself, so the call continues from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation3 extends ContinuationImpl {
	public ErrorReportingJob state;
	public Object result;
	public int flags;
	public final TimerHolder repository;

	public RepositoryContinuation3(TimerHolder repository, p70 continuation) {
		super(continuation);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks a resumed call.
		this.flags |= Integer.MIN_VALUE;
		return this.repository.schedule(0L, null, this);
	}
}
