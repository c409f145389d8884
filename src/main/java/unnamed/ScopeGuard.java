/*
 * Captures a StoreViewModel's generation and account id at creation; verifyScope first runs
 * Checks2.check on the continuation's isActive result, then throws a cancellation once either
 * captured value has moved on.
 */
package unnamed;

public final class ScopeGuard
{
    public final StoreViewModel holder;
    public final long scopeId;
    public final long scopeVersion;
    
    public ScopeGuard(final StoreViewModel holder, final long scopeId, final long scopeVersion) {
        this.holder = holder;
        this.scopeId = scopeId;
        this.scopeVersion = scopeVersion;
    }
    
    public final void verifyScope(final Continuation2 continuation2) {
        Checks2.check(continuation2.isActive());
        final StoreViewModel holder = this.holder;
        // Both captured values must still match; a change to either one cancels.
        if (this.scopeId != holder.generation || this.scopeVersion != ((Number)holder.accountIdSource.get()).longValue()) {
            ThrowHelpers.throwCancellation("Mall scope changed");
        }
    }
}
