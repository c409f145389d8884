/*
 * Holds a timeout in milliseconds, its own FlagHolder, two flags that start false, and an
 * ErrorReportingJob that stays null until assigned.
 */
package unnamed;

public final class TimedBuffer {
    public final long timeoutMillis;
    public final FlagHolder buffer;
    public boolean ready;
    public ErrorReportingJob state;
    public boolean done;

    public TimedBuffer(long j) {
        FlagHolder flagHolder = new FlagHolder();
        this.timeoutMillis = j;
        this.buffer = flagHolder;
    }
}
