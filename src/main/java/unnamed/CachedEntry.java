/*
 * Plain mutable holder that pairs a cache value with a long timestamp.
 */
package unnamed;

public final class CachedEntry {
    public CacheValue value;
    public long timestamp;
}
