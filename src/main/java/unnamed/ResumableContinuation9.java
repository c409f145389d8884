/*
 * Suspension state for a source snapshot lookup on the owner. On resume it stores the result, sets
 * the sign bit in flags and calls that lookup again with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation9 extends Continuation3 {
	public String tag;
	public SourceEntry holder;
	public Object pending;
	public long timestamp;
	public Object result;
	public int flags;
	public final WatchSourceClient owner;

	public ResumableContinuation9(WatchSourceClient owner, Continuation2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.getSourceSnapshot(null, this);
	}
}
