/*
 * Checks, when a() is called, whether a WatchSyncController is still handling the same request on
 * the same connected device. It returns true only when the controller is running, and its
 * requestId and requestTime equal the stored ones. The connection state must also report
 * connected, its device address must match the stored address through a29.t, and that device must
 * have the one WatchBrand constant the code tests for.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The watch sync check: its constructor sets variant 1.
 */
public final class WorkerCheckTask implements lx2 {

    /**
     * The switch in a() has only a default branch, so every value takes the same path.
     */
    public final int variant;
    public final Object owner;
    public final Object subject;
    public final long timestamp;
    public final Object expected;

    public WorkerCheckTask(WatchSyncController owner, String subject, long timestamp, String expected) {
        this.variant = 1;
        this.owner = owner;
        this.subject = subject;
        this.timestamp = timestamp;
        this.expected = expected;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        // Starts true and is cleared by any failed check, so a false result does not say which
        // check failed.
        boolean matches = true;
        switch (variant) {
            default:
                {
                    WatchSyncController controller = (WatchSyncController) this.owner;
                    String requestId = (String) this.subject;
                    long requestTime = this.timestamp;
                    String address = (String) this.expected;
                    boolean running = controller.isRunning();
                    mx8 state = controller.connectionState;
                    if (running && Intrinsics.areEqual(controller.requestId, requestId) && controller.requestTime == requestTime
                            && ((ConnectionState) state.getValue()).connected) {
                        DeviceInfo device = ((ConnectionState) state.getValue()).device;
                        if (a29.t(device != null ? device.address : null, address)) {
                            ConnectionState value = (ConnectionState) state.getValue();
                            DeviceInfo current = value.device;
                            // A null device, or a device of any other brand, gives false.
                            if ((current != null ? current.brand : null) != WatchBrand.LANROVIO) {
                                matches = false;
                            }
                        } else {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }
                    return matches;
                }
        }
    }
}
