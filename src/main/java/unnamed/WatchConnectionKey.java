/*
 * Identifies a connection by a numeric id and a string key; equality and hashing both depend on
 * the id and the key.
 */
package unnamed;

public final class WatchConnectionKey {
    public final long connectionId;
    public final String key;

    public WatchConnectionKey(long j, String str) {
        this.connectionId = j;
        this.key = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // this.key must be non-null here and in hashCode, since both call methods on it.
            return (other instanceof WatchConnectionKey) && this.connectionId == ((WatchConnectionKey) other).connectionId && this.key.equals(((WatchConnectionKey) other).key);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as the id's hash times 31 plus the key's hash.
        return this.key.hashCode() + (Long.hashCode(this.connectionId) * 31);
    }

    // The key is kept out of the text form
    @Override
    public final String toString() {
        return "WatchReadyConnection[redacted]";
    }
}
