/*
 * Callback bound to a DeviceNavigationViewModel: action kind 0 pushes a Boolean into the view
 * model's busy state, and any other kind passes a MetricType to selectChannel; both return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateUpdateAction4 implements Function1 {
    public final int actionKind;
    public final DeviceNavigationViewModel viewModel;

    public StateUpdateAction4(DeviceNavigationViewModel deviceNavigationViewModel, int actionKind) {
        this.actionKind = actionKind;
        this.viewModel = deviceNavigationViewModel;
    }

    @Override
    public final Object invoke(Object selectedMetric) {
        switch (actionKind) {
            case 0:
                Boolean isBusy = (Boolean) selectedMetric;
                // getClass throws NullPointerException on a null argument before any state
                // changes.
                isBusy.getClass();
                mx8 busy = viewModel.busy;
                busy.getClass();
                busy.updateState(null, isBusy);
                break;
            default:
                MetricType metric = (MetricType) selectedMetric;
                metric.getClass();
                viewModel.selectChannel(metric);
                break;
        }
        return Unit.INSTANCE;
    }
}
