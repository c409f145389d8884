/*
 * Builds a set on first get by calling each pending supplier, then caches it. Checking twice
 * around the lock means the suppliers run once even under concurrent calls. The supplier set is
 * then nulled, and each call returns a read-only view of the cached set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyUnmodifiableSet implements LazySupplier2 {
    public volatile Set pendingSuppliers;
    public volatile Set cachedSet;

    @Override
    public final Object get() {
        if (cachedSet == null) {
            // The inner lock on the same monitor is reentrant, so it does not block.
            synchronized (LazyUnmodifiableSet.this) {
                if (cachedSet == null) {
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (LazyUnmodifiableSet.this) {
                        for (LazySupplier2 pendingSupplier : (Set<LazySupplier2>) pendingSuppliers) {
                            set.add(pendingSupplier.get());
                        }
                        cachedSet = set;
                        pendingSuppliers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(cachedSet);
    }
}
