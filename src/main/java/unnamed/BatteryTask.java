package unnamed;

import com.obvato.android.watch.HryFineWorkerService;

/**
 * Runs one small step with a target and an int, chosen by kind. Kind 3 takes a battery level the
 * watch reported to its worker: the worker keeps it, and a pending battery request (type 3) is
 * answered with the device information that now includes it.
 */
public final class BatteryTask implements Supplier {
    public final Object target;
    public final int value;
    public final int kind;

    public BatteryTask(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                HryFineWorkerService service = (HryFineWorkerService) this.target;
                service.batteryLevel = this.value;
                if (service.requestType == 3) {
                    service.finishRequest(service.getDeviceInfo());
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("BatteryTask " + this.kind);
        }
    }
}
