package unnamed;

/**
 * Small holders share this class; kind tells which one an instance is. Kind 0 is the write gate of
 * GattCallbackGuard: the GATT whose write is still unacknowledged (target), the caller that holds it
 * (owner), and how long a later writer waits for that acknowledgement before giving up.
 */
public final class ArchivePlan {
    public final int kind;
    public Object target;
    public Object owner;
    public long timeoutNanos;

    public ArchivePlan(int kind) {
        this.kind = kind;
        // A write without response is acknowledged by the stack within a few connection intervals;
        // two seconds is the same bound BleCommandManager gives a busy GATT before it writes anyway.
        this.timeoutNanos = 2_000_000_000L;
    }
}
