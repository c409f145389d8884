/*
 * Value holder pairing a start id with an AwaitableJob; equality requires the same id and the very
 * same signal object.
 */
package unnamed;

public final class StartEvent {
    public final long startId;
    public final AwaitableJob signal;

    public StartEvent(long startId, AwaitableJob signal) {
        this.startId = startId;
        this.signal = signal;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StartEvent)) {
            return false;
        }
        return this.startId == ((StartEvent)other).startId ? this.signal == ((StartEvent)other).signal : false;
    }

    @Override
    public final int hashCode() {
        // Combines the signal's hash with 31 times the id's hash.
        return this.signal.hashCode() + Long.hashCode(this.startId) * 0x1F;
    }

    @Override
    public final String toString() {
        return "Start(id=" + this.startId + ", signal=" + this.signal + ')';
    }
}
