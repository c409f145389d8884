/*
 * Callback that selects the stored metric on the view model, then opens the measurement, and
 * returns Unit. Every mode value runs these same two calls in this order.
 */
package unnamed;

import kotlin.Unit;

public final class FlushTask implements Supplier {
    public final int mode;
    public final DeviceNavigationViewModel writer;
    public final MeasureKind payload;

    public FlushTask(DeviceNavigationViewModel deviceNavigationViewModel, MeasureKind measureKind, int mode) {
        this.mode = mode;
        this.writer = deviceNavigationViewModel;
        this.payload = measureKind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The metric is selected before openMeasurement runs, in both branches.
                this.writer.selectMetric(this.payload);
                this.writer.openMeasurement();
                return unit;
            default:
                this.writer.selectMetric(this.payload);
                this.writer.openMeasurement();
                return unit;
        }
    }
}
