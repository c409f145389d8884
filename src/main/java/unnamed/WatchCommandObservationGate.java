/*
 * Immutable window settings: a start and end time in milliseconds, four state flags, and an
 * optional session id, filter and listener. isInWindow tells whether a timestamp passes the gate.
 * equals and hashCode use all nine fields, and toString hides every value.
 */
package unnamed;

public final class WatchCommandObservationGate {
    public final long startMillis;
    public final long endMillis;
    public final boolean stopped;
    public final boolean paused;
    public final boolean refreshing;
    public final boolean blocked;
    /**
     * sessionId, filter and listener may be null; equals and hashCode accept null for each.
     */
    public final Long sessionId;
    public final SessionFilter filter;
    public final Callback5 listener;

    public WatchCommandObservationGate(
        long start,
        long end,
        boolean stopped,
        boolean paused,
        boolean refreshing,
        boolean blocked,
        Long sessionId,
        SessionFilter filter,
        Callback5 listener
    ) {
        this.startMillis = start;
        this.endMillis = end;
        this.stopped = stopped;
        this.paused = paused;
        this.refreshing = refreshing;
        this.blocked = blocked;
        this.sessionId = sessionId;
        this.filter = filter;
        this.listener = listener;
    }

    /**
     * A timestamp passes only when the gate is not stopped, paused or blocked and the timestamp
     * lies within both bounds inclusively; refreshing has no effect. Example: start 1000 and end
     * 2000 accept 2000 but reject 2001, and if start exceeds end no timestamp passes.
     */
    public final boolean isInWindow(long timestamp) {
        return !this.stopped
        && !this.paused
        && !this.blocked
        && timestamp >= this.startMillis
        && timestamp <= this.endMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchCommandObservationGate)) {
            return false;
        }
        WatchCommandObservationGate gate = (WatchCommandObservationGate) other;
        if (this.startMillis != gate.startMillis) {
            return false;
        }
        if (this.endMillis != gate.endMillis) {
            return false;
        }
        if (this.stopped != gate.stopped) {
            return false;
        }
        if (this.paused != gate.paused) {
            return false;
        }
        // refreshing counts for equality even though isInWindow ignores it.
        if (this.refreshing != gate.refreshing) {
            return false;
        }
        if (this.blocked != gate.blocked) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.sessionId, gate.sessionId)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.filter, gate.filter)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.listener, gate.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.startMillis) * 31;
        int hashEnd = HashUtil.combineLong(hash, 31, this.endMillis);
        int h = HashUtils.combineBoolean(hashEnd, 31, this.stopped);
        int h2 = HashUtils.combineBoolean(h, 31, this.paused);
        int h3 = HashUtils.combineBoolean(h2, 31, this.refreshing);
        int h4 = HashUtils.combineBoolean(h3, 31, this.blocked);
        Long l = this.sessionId;
        int n = 0;
        int hash2;
        if (l == null) {
            hash2 = 0;
        } else {
            hash2 = l.hashCode();
        }

        int hash3 = (h4 + hash2) * 31;
        SessionFilter sessionFilter = this.filter;
        int hash4;
        if (sessionFilter == null) {
            hash4 = 0;
        } else {
            hash4 = sessionFilter.hashCode();
        }

        hash3 = (hash3 + hash4) * 31;
        Callback5 callback5 = this.listener;
        if (callback5 != null) {
            n = callback5.hashCode();
        }
        return hash3 + n;
    }

    @Override
    public final String toString() {
        // Returns a fixed string, so no field value appears in this text.
        return "WatchCommandObservationGate[redacted]";
    }
}
