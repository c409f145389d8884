package unnamed;

/**
 * The signed-in account's health data scope as a client hands it out (WatchSourceClient.loadScopeState):
 * the account, the session epoch it was taken in, the backend's scope epoch, and the token of the
 * client that minted it (compared by identity, so a scope of another client never passes its
 * checks). Callers read the account as accountId or id and the session epoch as epoch or
 * sessionEpoch.
 */
public final class AccountScope {
    public final String accountId;
    public final String id;
    public final long epoch;
    public final long sessionEpoch;
    public final long scopeEpoch;
    public final Object token;

    public AccountScope(String accountId, long epoch, long scopeEpoch, Object token) {
        this.accountId = accountId;
        this.id = accountId;
        this.epoch = epoch;
        this.sessionEpoch = epoch;
        this.scopeEpoch = scopeEpoch;
        this.token = token;
    }

    @Override
    public String toString() {
        return "AccountScope(accountId=" + accountId + ", epoch=" + epoch + ", scopeEpoch=" + scopeEpoch + ")";
    }
}
