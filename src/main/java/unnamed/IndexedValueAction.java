/*
 * Function taking an Integer option that acts on a watch sync controller for the metric type read
 * from the provider at call time. Kind 0 looks up a packet; kind 1 writes a CSV log with flag
 * true, and any other kind writes one with flag false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IndexedValueAction implements Function1 {
    public final int kind;
    public final WatchSyncController target;
    public final ValueProvider3 index;

    public IndexedValueAction(WatchSyncController target, ValueProvider3 index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        MetricType ecgIndex = MetricType.ECG_INDEX;
        WatchPacket packet = null;
        ValueProvider3 provider = this.index;
        WatchSyncController controller = this.target;
        Integer option = (Integer) arg;
        switch (kind) {
            case 0: {
                MetricType type = (MetricType) provider.getValue();
                // Outside an active session no lookup is made and null is returned. Inside one,
                // packets are keyed by the metric type paired with the option.
                return controller.isActiveSession() ? (WatchPacket) controller.channelMap.get(new Pair2(type, option)) : packet;
            }
            case 1: {
                int intValue = option;
                MetricType type = (MetricType) provider.getValue();
                // Only the ECG index type with a non-negative option is logged. Anything else goes
                // to the failure helper, and null is returned if that call returns.
                if (type == ecgIndex && intValue >= 0) {
                    controller.writeCsvLog(ListUtils.listOf(type), true, option);
                } else {
                    RequirementFailures.fail("Failed requirement.");
                    result = null;
                }
                return result;
            }
            default: {
                int intValue = option;
                MetricType type = (MetricType) provider.getValue();
                if (type == ecgIndex && intValue >= 0) {
                    controller.writeCsvLog(ListUtils.listOf(type), false, option);
                } else {
                    RequirementFailures.fail("Failed requirement.");
                    result = null;
                }
                return result;
            }
        }
    }
}
