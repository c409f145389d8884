/*
 * Updates the health view state after an action and then navigates home. Variant 0 hands the view
 * model to a callback argument. Other variants take a metric, check whether the current device can
 * show it, and then either select the matching tab and page or reset the view model. Both paths
 * navigate last, so the state is already updated when the home target appears.
 */
package unnamed;

import kotlin.Unit;

public final class HealthMetricAction implements SuspendFunction1 {
    public final int variant;
    public final DeviceNavigationViewModel viewModel;
    public final PlanConnectionPool navigator;

    public HealthMetricAction(DeviceNavigationViewModel viewModel, PlanConnectionPool navigator, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                SuspendFunction1 callback = (SuspendFunction1) obj;
                // The callback runs on the view model before navigation, so whatever it changes is
                // in place when home is shown.
                callback.invoke(this.viewModel);
                this.navigator.navigateOrPopTo(HomeTarget.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                StateHolder uiState = this.viewModel.uiState;
                MeasureType metric = (MeasureType) obj;
                // target stays null for a null metric, for any failed capability check and for
                // ordinal 7; all three cases end in reset().
                NavigationTarget target = null;
                // Leaving this block early means the metric cannot be shown on this device.
                availability: {
                    if (metric != null) {
                        ColorScheme value = (ColorScheme) uiState.state.getValue();
                        DeviceInfo device = value.device;
                        // Temperature on an HRYFINE device is blocked unless the platform check
                        // reports temperature support; devices from other vendors skip this check.
                        if (metric == MeasureType.TEMPERATURE && (device != null ? device.vendor : null) == DeviceVendor.HRYFINE) {
                            if (!DeviceCapabilities.supportsTemperature()) {
                                break availability;
                            }
                        }
                        if (metric == MeasureType.BLOOD_PRESSURE) {
                            // Blood pressure needs every condition that follows: a device, a READY
                            // connection, a paired vendor that is unknown or equal to the device
                            // vendor, a profile for that vendor without BLOOD_PRESSURE disabled,
                            // and the feature flag on for the profile's model.
                            if (device == null) {
                                break availability;
                            }
                            DeviceVendor vendor = device.vendor;
                            if (value.connectionState != ConnectionState.READY) {
                                break availability;
                            }
                            PairedDevice pairedDevice = value.pairedDevice;
                            if (pairedDevice != null) {
                                DeviceVendor pairedVendor = pairedDevice.vendor;
                                // A paired device with no vendor passes; only a known vendor that
                                // differs from the device vendor blocks.
                                if (pairedVendor != null && pairedVendor != vendor) {
                                    break availability;
                                }
                            }
                            DeviceProfile profile = DeviceCapabilities.find(value.devices, vendor);
                            if (profile == null || profile.disabledFeatures.contains(HealthFeature.BLOOD_PRESSURE)) {
                                break availability;
                            }
                            if (!FeatureFlags.isEnabled("BLOOD_PRESSURE", CollectionUtils.asList(FeatureFlags.featuresFor(profile.model)))) {
                                break availability;
                            }
                        }
                        // The ordinal decides tab and page. For example, ordinal 3 gives the HEART
                        // tab with the BLOOD_PRESSURE page, and ordinal 6 gives the MORE tab with
                        // COMBINED.
                        switch (metric.ordinal()) {
                            case 0:
                                target = new NavigationTarget(ActionType.SLEEP, MetricPage.SLEEP);
                                break;
                            case 1:
                                target = new NavigationTarget(ActionType.ACTIVITY, MetricPage.ACTIVITY);
                                break;
                            case 2:
                                target = new NavigationTarget(ActionType.HEART, MetricPage.HEART);
                                break;
                            case 3:
                                target = new NavigationTarget(ActionType.HEART, MetricPage.BLOOD_PRESSURE);
                                break;
                            case 4:
                                target = new NavigationTarget(ActionType.HEART, MetricPage.OXYGEN);
                                break;
                            case 5:
                                target = new NavigationTarget(ActionType.MORE, MetricPage.TEMPERATURE);
                                break;
                            case 6:
                                target = new NavigationTarget(ActionType.MORE, MetricPage.COMBINED);
                                break;
                            case 7:
                                // Ordinal 7 keeps target null, so choosing it resets the view
                                // model.
                                break;
                            default:
                                Exceptions.noWhenBranchMatched();
                                return null;
                        }
                    }
                }
                // The state is read again, and the device check applies to every metric, so even a
                // valid target resets when no device is present.
                if (target != null && ((ColorScheme) uiState.state.getValue()).device != null) {
                    this.viewModel.selectActivity(target.tab, target.page);
                } else {
                    this.viewModel.reset();
                }
                this.navigator.navigateOrPopTo(HomeTarget.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
