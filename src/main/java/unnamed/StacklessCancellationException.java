/*
 * Base class for cancellation exceptions that skip collecting stack frames by installing a preset
 * trace in fillInStackTrace, with kind choosing which preset array is used.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellationException extends CancellationException {
    public final int kind;

    public StacklessCancellationException(String str, int i) {
        super(str);
        this.kind = i;
    }

    /**
     * Throwable's constructor calls this method before kind is assigned, so during construction
     * kind reads 0 and case 0 runs; the other cases apply only to later calls.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                setStackTrace(HealthRecordComposables.EMPTY_STACK_TRACE);
                return this;
            case 1:
                setStackTrace(BleWatchSupport.emptyStackTrace);
                return this;
            default:
                setStackTrace(RecentRecordsKt.emptyStackTrace);
                return this;
        }
    }
}
