package unnamed;

public final class SuspendingContinuation extends wl1 {
	public SyncPayloadParser dispatcher;
	public Object result;
	public int flags;
	public final MemoryExperienceClient host;

	public SuspendingContinuation(MemoryExperienceClient host, wl1 continuation) {
		super(continuation);
		this.host = host;
	}

	@Override
	public final Object s(Object result) {
		this.result = result;
		// The sign bit marks a resumed call.
		this.flags |= Integer.MIN_VALUE;
		return this.host.recordStatement(null, null, null, null, null, this);
	}
}
