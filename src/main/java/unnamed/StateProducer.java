/*
 * Supplier bound to a step counter tracker, which acts according to mode. Mode 0 stops tracking
 * with false and returns Unit, mode 1 builds a HealthRecordReader from the tracker's context, and
 * any other mode builds a LocalRecordingManager. Modes 1 and up return a new object on every call.
 */
package unnamed;

import kotlin.Unit;

public final class StateProducer implements Supplier {
    public final int mode;
    public final StepCounterTracker owner;

    public StateProducer(StepCounterTracker stepCounterTracker, int i) {
        this.mode = i;
        this.owner = stepCounterTracker;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        StepCounterTracker owner = this.owner;
        switch (mode) {
            case 0:
                owner.stopTracking(false);
                return Unit.INSTANCE;
            case 1:
                return new HealthRecordReader(owner.context);
            default:
                return new LocalRecordingManager(owner.context);
        }
    }
}
