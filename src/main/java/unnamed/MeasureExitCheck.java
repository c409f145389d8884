package unnamed;

import kotlin.Unit;

import com.obvato.android.watch.HryFineWorkerService;

/**
 * Run when the watch reports that it left a measurement: hands the measurement's EXIT line to the
 * worker's client as event 102, once, while it is still the measurement the worker runs.
 */
public final class MeasureExitCheck implements Supplier {
    public final Object owner;
    public final Object subject;
    public final long timestamp;
    public final Object expected;

    /**
     * Note the order here: expected comes before timestamp.
     */
    public MeasureExitCheck(HryFineWorkerService owner, FineMeasurementExchange subject, MeasureType3 expected, long timestamp) {
        this.owner = owner;
        this.subject = subject;
        this.expected = expected;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        HryFineWorkerService service = (HryFineWorkerService) this.owner;
        FineMeasurementExchange session = (FineMeasurementExchange) this.subject;
        MeasureType3 phase = (MeasureType3) this.expected;
        long now = this.timestamp;
        // Dispatches only if this measurement is still the active one, of the expected
        // type, and neither cancelled nor already finished.
        if (service.activeMeasurement == session) {
            if (session.config == phase && !session.cancelled && !session.finished) {
                long startedAt = session.startedAt;
                // Reports once, only within 120 s (in nanoseconds) of the session start
                if (now >= startedAt && now - startedAt <= 120000000000L) {
                    // finished is set before dispatch, so a later run of this task for
                    // the same measurement does nothing.
                    session.finished = true;
                    service.sendEvent(102, FineMeasurementExchange.encodeJournal(session, now, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
