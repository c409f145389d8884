package unnamed;

import kotlin.Unit;

/**
 * Click handler on the device navigation view model. Kind chooses the action.
 */
public final class ClickAction implements Supplier {
    public final int kind;
    public final DeviceNavigationViewModel viewModel;

    public ClickAction(DeviceNavigationViewModel deviceNavigationViewModel, int i) {
        this.kind = i;
        this.viewModel = deviceNavigationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The metric is selected before the measurement opens, so the screen starts on
                // that metric.
                this.viewModel.selectMetric(MeasureKind.HEART);
                this.viewModel.openMeasurement();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.selectMetric(MeasureKind.BLOOD_PRESSURE);
                this.viewModel.openMeasurement();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.openSources(true);
                return Unit.INSTANCE;
            default:
                // The default kind only clears the busy flag.
                MutableFlowState busy = this.viewModel.busy;
                Boolean value = Boolean.FALSE;
                busy.updateState(null, value);
                return Unit.INSTANCE;
        }
    }
}
