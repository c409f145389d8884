/*
 * Holds state for a suspending MemoryExperienceClient.confirmRecord: key, state and result carry
 * data across resumes. On resume it sets the sign bit of resultFlags and calls confirmRecord again
 * with null arguments and this continuation.
 */
package unnamed;

public final class CoroutineContinuation2 extends Continuation3 {
	public String key;

	public SyncPayloadParser state;

	public Object result;

	public int resultFlags;

	public final MemoryExperienceClient owner;

	public CoroutineContinuation2(final MemoryExperienceClient owner, final Continuation3 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		resultFlags |= Integer.MIN_VALUE;
		return this.owner.confirmRecord(null, null, this);
	}
}
