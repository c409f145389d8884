package unnamed;

import com.obvato.android.watch.HryFineWorkerService;

public final class ServiceDispatchAction implements NoArgAction {
    public final int dispatchType;
    public final Object self;
    public final Object target;
    public final Object transform;
    public final long type;
    public final Object withLifecycle;

    public ServiceDispatchAction(Object target, Object self, Object transform, long type, Object withLifecycle, int dispatchType) {
        this.dispatchType = dispatchType;
        this.target = target;
        this.self = self;
        this.transform = transform;
        this.type = type;
        this.withLifecycle = withLifecycle;
    }

    @Override
    public final Object invoke() {
        // Type 0 is the measurement event. Every other value falls to the dialog window update.
        switch (this.dispatchType) {
            case 0:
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
                return UnitResult.INSTANCE;
            default:
                // Any non-zero dispatchType arrives here, so the fields must then hold the
                // dialog-side types.
                EdgeToEdgeDialog dialog = (EdgeToEdgeDialog) this.target;
                NoArgAction action = (NoArgAction) this.self;
                ScrollState2 scrollState2 = (ScrollState2) this.transform;
                dialog.updateWindow(action, scrollState2, this.type, (FocusPoint) this.withLifecycle);
                return UnitResult.INSTANCE;
        }
    }
}
