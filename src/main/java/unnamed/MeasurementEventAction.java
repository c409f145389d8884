package unnamed;

import kotlin.Unit;

import com.obvato.android.watch.HryFineWorkerService;

/**
 * Hands one journal line of a running measurement (its readings) to the worker's client as event
 * 102, when it still belongs to the measurement the worker runs.
 */
public final class MeasurementEventAction implements Supplier {
    public final Object self;
    public final Object target;
    public final Object transform;
    public final long type;
    public final Object withLifecycle;

    public MeasurementEventAction(Object target, Object self, Object transform, long type, Object withLifecycle) {
        this.target = target;
        this.self = self;
        this.transform = transform;
        this.type = type;
        this.withLifecycle = withLifecycle;
    }

    @Override
    public final Object invoke() {
        HryFineWorkerService service = (HryFineWorkerService) this.target;
        FineMeasurementExchange bound = (FineMeasurementExchange) this.self;
        MeasureType3 other = (MeasureType3) this.transform;
        long now = this.type;
        String payload = (String) this.withLifecycle;
        // Acts only if this measurement is still the service's active one. A newer one
        // makes this a no-op.
        if (service.activeMeasurement == bound) {
            // This throws a NullPointerException when other is null, before any state is
            // checked.
            other.getClass();
            // Event 102 is sent only for a matching config that is ready and not yet
            // finished, started or cancelled. now must be at or past the deadline, and now
            // minus delayMillis must be at most 90,000,000,000 in the same unit as now.
            if (bound.config == other && bound.ready && !bound.finished && !bound.started && !bound.cancelled && now >= bound.deadline && now - bound.delayMillis <= 90000000000L) {
                service.sendEvent(102, payload);
            }
        }
        return Unit.INSTANCE;
    }
}
