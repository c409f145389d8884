/*
 * Keeps a guide session's state, error and retry values in three mutable state flows, each exposed
 * through a DelegatingStateFlow wrapper. reset and fail both take lock, bump generation and clear
 * pending request data before emitting a new state, so emissions follow the order in which the
 * locked blocks run. reset builds a session from thirdProvider and emits a failure carrying the
 * new generation. fail drops the session and emits whatever state it is given.
 */
package unnamed;

public final class SessionViewModel extends ClosableHolder
{
    public final Supplier emptyProvider;
    public final Supplier firstProvider;
    public final Supplier secondProvider;
    public final Supplier thirdProvider;
    public final MutableStateFlow mutableState;
    public final DelegatingStateFlow state;
    public final MutableStateFlow mutableError;
    public final DelegatingStateFlow error;
    public final MutableStateFlow mutableRetry;
    public final DelegatingStateFlow retry;
    public PulseDetector session;
    public TimeSource lastRequest;
    public long tick;
    public Long pendingRequest;
    /**
     * Incremented by each reset and each fail; after two resets on a fresh object, the emitted
     * failure carries 2.
     */
    public int generation;
    public long nextDeadline;
    public final Object lock;
    
    public SessionViewModel(final int mask) {
        super();
        this.emptyProvider = InstantNowSupplier.NOW;
        this.firstProvider = new DefaultProvider(8);
        this.secondProvider = new DefaultProvider(9);
        this.thirdProvider = new DefaultProvider(10);
        this.mutableState = StateFlowFactory.create((Object)GuideStateEmpty.INSTANCE);
        this.state = new DelegatingStateFlow(this.mutableState);
        this.mutableError = StateFlowFactory.create((Object)null);
        this.error = new DelegatingStateFlow(this.mutableError);
        this.mutableRetry = StateFlowFactory.create((Object)null);
        this.retry = new DelegatingStateFlow(this.mutableRetry);
        this.nextDeadline = -4611686018427387904L;
        this.lock = new Object();
    }
    
    public final void reset() {
        synchronized (this.lock) {
            ++this.generation;
            this.session = (PulseDetector)this.thirdProvider.invoke();
            this.lastRequest = null;
            // tick is read again from firstProvider on each reset.
            this.tick = ((Number)this.firstProvider.invoke()).longValue();
            this.pendingRequest = null;
            this.mutableError.setValue(null);
            this.mutableRetry.setValue(null);
            // Restores the same deadline value the constructor sets.
            this.nextDeadline = -4611686018427387904L;
            this.mutableState.emit(null, (Object)new GuideStateFailure(GuideErrorCode.INSTANCE, this.generation));
        }
    }
    
    /**
     * Unlike reset, this leaves mutableError, tick and nextDeadline untouched.
     */
    public final void fail(final GuideState guideState) {
        synchronized (this.lock) {
            ++this.generation;
            this.session = null;
            this.lastRequest = null;
            this.pendingRequest = null;
            this.mutableRetry.setValue(null);
            this.mutableState.emit(null, (Object)guideState);
        }
    }
    
    public SessionViewModel() {
        this(0);
    }
}
