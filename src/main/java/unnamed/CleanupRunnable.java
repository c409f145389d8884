/*
 * Follow-up action for a photo in a report session, with kind picking the step. Kinds 0, 1 and 2
 * remove the boxed entry's photo; any other kind calls movePhoto with -1. After the session step,
 * a shared counter drops by one, never below zero. Kinds differ on a null entry: kind 0 then does
 * nothing, kind 2 and other kinds still lower the counter, and kind 1 requires a non-null entry.
 */
package unnamed;

public final class CleanupRunnable implements NoArgFunction {
    public final int kind;
    public final Box entry;
    public final ReportViewModel session;
    public final CounterState counter;

    public CleanupRunnable(final ReportViewModel session, final Box entry, final CounterState counter) {
        // The three-argument constructor always yields kind 1.
        this.kind = 1;
        this.session = session;
        this.entry = entry;
        this.counter = counter;
    }

    public CleanupRunnable(final Box entry, final ReportViewModel session, final CounterState counter, final int kind) {
        this.kind = kind;
        this.entry = entry;
        this.session = session;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                if (this.entry != null) {
                    this.session.movePhoto(-1, this.entry.value);
                }
                final CounterState counter = this.counter;
                final int n = counter.getCount() - 1;
                // Clamped: a count of 0 gives n = -1 and stays 0; a count of 3 becomes 2.
                counter.setCount(n >= 0 ? n : 0);
                break;
            }
            case 2: {
                if (this.entry != null) {
                    this.session.removePhoto(this.entry.value);
                }
                final CounterState counter2 = this.counter;
                final int n2 = counter2.getCount() - 1;
                counter2.setCount(n2 >= 0 ? n2 : 0);
                break;
            }
            case 1: {
                // No null check here: kind 1 requires entry to be non-null.
                this.session.removePhoto(this.entry.value);
                final CounterState counter3 = this.counter;
                final int n3 = counter3.getCount() - 1;
                counter3.setCount(n3 >= 0 ? n3 : 0);
                break;
            }
            case 0: {
                // With a null entry, kind 0 leaves the counter untouched, unlike kind 2.
                if (this.entry != null) {
                    this.session.removePhoto(this.entry.value);
                    final CounterState counter4 = this.counter;
                    final int n4 = counter4.getCount() - 1;
                    counter4.setCount(n4 >= 0 ? n4 : 0);
                    break;
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
