/*
 * Value pairing a stop cause with a stop offset in milliseconds, with field-wise equality, hashing
 * and a labelled string form.
 */
package unnamed;

public final class SleepTerminal {
    public final StopReason2 cause;
    public final long stopOffsetMs;

    public SleepTerminal(StopReason2 stopReason2, long j) {
        stopReason2.getClass();
        this.cause = stopReason2;
        this.stopOffsetMs = j;
        // Fields are assigned before this check, but a failure throws out of the constructor, so
        // the instance is never returned. For example, PROCESS_KILLED with offset 0 fails, and so
        // does any cause with offset -1.
        if (stopReason2 == StopReason2.PROCESS_KILLED || j < 0) {
            Preconditions2.failRequirement("Failed requirement.");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepTerminal)) {
            return false;
        }
        SleepTerminal sleepTerminal = (SleepTerminal) obj;
        return this.cause == sleepTerminal.cause && this.stopOffsetMs == sleepTerminal.stopOffsetMs;
    }

    public final int hashCode() {
        // Uses the same two fields that equals compares, with cause weighted by 31.
        return Long.hashCode(this.stopOffsetMs) + (this.cause.hashCode() * 31);
    }

    public final String toString() {
        return "SleepTerminal(cause=" + this.cause + ", stopOffsetMs=" + this.stopOffsetMs + ")";
    }
}
