/*
 * Keeps a side HashMap of cache entries for lookups, and drops a key from it whenever the base
 * cache removes that key.
 */
package unnamed;

import java.util.HashMap;

public final class EntryCache extends CacheBase {

    public final HashMap map = new HashMap<>();

    @Override
    public final CacheEntry get(Object key) {
        return (CacheEntry) map.get(key);
    }

    @Override
    public final Object remove(Object key) {
        Object objRemove = super.remove(key);
        map.remove(key);
        return objRemove;
    }
}
