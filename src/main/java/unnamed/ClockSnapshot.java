package unnamed;

/**
 * The three clock marks of one time sync with the watch: before the time was sent, once it was
 * queued, and when the watch acknowledged it.
 */
public final class ClockSnapshot {
    public final HryFineClockMark before;
    public final HryFineClockMark queued;
    public final HryFineClockMark acknowledged;

    public ClockSnapshot(HryFineClockMark before, HryFineClockMark queued, HryFineClockMark acknowledged) {
        this.before = before;
        this.queued = queued;
        this.acknowledged = acknowledged;
    }
}
