/*
 * Continuation state for MemoryExperienceClient.recordStatement. On resume it stores the result,
 * sets the resumed flag, and re-enters recordStatement with null arguments and itself, so the call
 * continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
	public SyncPayloadParser dispatcher;
	public Object result;
	public int flags;
	public final MemoryExperienceClient host;

	public SuspendingContinuation(MemoryExperienceClient host, ContinuationImpl continuation) {
		super(continuation);
		this.host = host;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks a resumed call.
		this.flags |= Integer.MIN_VALUE;
		return this.host.recordStatement(null, null, null, null, null, this);
	}
}
