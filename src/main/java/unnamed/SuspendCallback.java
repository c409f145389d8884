package unnamed;

public final class SuspendCallback extends Continuation2 {

    public Object value;
    public int bits;
    public final AppContainer owner;

    public SuspendCallback(AppContainer instance, ContinuationHandle cont) {
        super(cont);
        this.owner = instance;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Sets the sign bit of bits before re-entering diagnosedRecent with this same continuation.
        this.bits |= Integer.MIN_VALUE;
        return this.owner.diagnosedRecent(this);
    }
}
