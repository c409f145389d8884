package unnamed;

/**
 * The signed-in session as the session store hands it out in its state: the session (null while
 * signed out) and its epoch, which each sign-in and sign-out advances, so that work begun under one
 * session can see that another has taken its place.
 */
public final class HealthSnapshot {
    public final long epoch;
    public final ArchiveRef account;

    public HealthSnapshot(long epoch, ArchiveRef account) {
        this.epoch = epoch;
        this.account = account;
    }
}
