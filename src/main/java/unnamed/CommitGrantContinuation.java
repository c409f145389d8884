package unnamed;

/**
 * Keeps commitGrant's saved locals and resume label between suspensions.
 */
public final class CommitGrantContinuation extends wl1 {
    public Object result;
    public GrantSpec grantSpec;
    public FocusState focusState;
    public PendingGrant pendingGrant;
    public int label;
    public final FocusRepository owner;

    public CommitGrantContinuation(FocusRepository focusRepository, wl1 continuation) {
        super(continuation);
        this.owner = focusRepository;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so commitGrant restores state from here instead
        // of from its null arguments.
        label |= 0x80000000;
        return this.owner.commitGrant(null, null, this);
    }
}
