package unnamed;

/**
 * Follows one time sync with the watch through its clock marks: the mark taken before the time was
 * sent, the one taken once it was queued, and the one taken when the watch acknowledged it. value
 * holds the ClockSnapshot of all three once they agree; a sync that ends otherwise leaves it null.
 */
public final class ContextRequest {
    /** Marks further apart than this, in elapsed milliseconds, do not belong to one sync. */
    public static final long MAX_SPAN_MILLIS = 8000L;

    public final HryFineClockMark before;
    public HryFineClockMark queued;
    public Object value;
    public boolean done;

    public ContextRequest(HryFineClockMark before) {
        this.before = before;
    }

    /**
     * Takes the mark after the time was queued. True when it follows the first mark on the same
     * clock, so the sync now waits for the watch's acknowledgement; false ends the sync.
     */
    public final synchronized boolean isExpired(HryFineClockMark queued) {
        if (this.done || this.queued != null) {
            return false;
        }
        if (!HryFineClockMark.isClockWithinDrift(this.before, queued, MAX_SPAN_MILLIS)) {
            this.done = true;
            return false;
        }
        this.queued = queued;
        return true;
    }

    /**
     * Takes the mark of the watch's acknowledgement; it completes the snapshot when it follows the
     * queued mark on the same clock.
     */
    public final synchronized boolean complete(HryFineClockMark acknowledged) {
        if (this.done || this.queued == null) {
            return false;
        }
        this.done = true;
        if (!HryFineClockMark.isClockWithinDrift(this.queued, acknowledged, MAX_SPAN_MILLIS)) {
            return false;
        }
        this.value = new ClockSnapshot(this.before, this.queued, acknowledged);
        return true;
    }

    /** Ends a sync whose acknowledgement did not come in time. */
    public final synchronized void complete() {
        this.done = true;
    }

    /** Ends a sync that failed before the time was queued. */
    public final synchronized void release() {
        this.done = true;
    }

    /** Ends the sync when the worker shuts down. */
    public final synchronized void cancel() {
        this.done = true;
    }
}
