/*
 * Runs one of three cache operations each time compute is called, chosen by kind: kind 0 calls the
 * cache journal's markRange with the key, position and true, kind 1 drops the key from the cache's
 * pendingKeys, and every other kind deletes the key at position from the journal. Journal
 * IOExceptions are handed to the cache's reportError with codes 2, 2 instead of escaping, and each
 * branch returns -1.
 */
package unnamed;

import java.io.IOException;

public final class CacheOperationTask extends NamedPeriod {
    public final int kind;
    public final EntryCache cache;
    public final int key;
    public final int position;

    public CacheOperationTask(String name, EntryCache entryCache, int key, int position, int kind) {
        super(name, true);
        this.kind = kind;
        this.cache = entryCache;
        this.key = key;
        this.position = position;
    }

    @Override
    public final long compute() {
        switch (this.kind) {
            case 0: {
                EntryCache cache = this.cache;
                int key = this.key;
                int position = this.position;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.journal.markRange(key, position, true);
                } catch (IOException iOException) {
                    cache.reportError(2, 2, iOException);
                }
                return -1L;
            }
            case 1: {
                EntryObserver observer = this.cache.observer;
                int position = this.position;
                observer.getClass();
                // A position of 0 is rejected with a NullPointerException before pendingKeys is
                // touched; the default branch applies the same check before deleting.
                if (position == 0) {
                    throw null;
                }
                // The set is changed while holding the cache's own monitor, so the removal is
                // serialized with any other code that synchronizes on the cache.
                synchronized (this.cache) {
                    this.cache.pendingKeys.remove(this.key);
                }
                return -1L;
            }
            default: {
                EntryCache cache = this.cache;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    int key = this.key;
                    int position = this.position;
                    if (position == 0) {
                        throw null;
                    }
                    cache.journal.delete(key, position);
                } catch (IOException iOException) {
                    cache.reportError(2, 2, iOException);
                }
                return -1L;
            }
        }
    }
}
