/*
 * Callback that stops the step service and returns Unit. Every mode value takes the same path.
 */
package unnamed;

import kotlin.Unit;

public final class StopTask implements Supplier {
    public final int mode;
    public final StepService service;

    public StopTask(StepService stepService, int mode) {
        this.mode = mode;
        this.service = stepService;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.service.stop();
                return unit;
            default:
                this.service.stop();
                return unit;
        }
    }
}
