/*
 * Immutable key pairing a watch id with a heart id, compared and hashed by both fields and printed
 * without either value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WatchHeartConflictKey {
    public final String watchId;
    public final String heartId;

    public WatchHeartConflictKey(String watchId, String heartId) {
        // Throws NullPointerException for a null watchId; heartId is stored without a check.
        watchId.getClass();
        this.watchId = watchId;
        this.heartId = heartId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WatchHeartConflictKey) && Intrinsics.areEqual(this.watchId, ((WatchHeartConflictKey) obj).watchId) && this.heartId.equals(((WatchHeartConflictKey) obj).heartId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 * watchId hash + heartId hash, using the same two fields that
        // equals compares.
        return this.heartId.hashCode() + (this.watchId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WatchHeartConflictKey[redacted]";
    }
}
