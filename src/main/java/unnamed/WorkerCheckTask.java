package unnamed;

import com.obvato.android.watch.HryFineWorkerService;

/**
 * Two checks share this type, and variant picks one: the first constructor sets 1 for the watch
 * sync check, the second sets 0 for the worker session check.
 */
public final class WorkerCheckTask implements lx2 {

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
        boolean matches = true;
        switch (variant) {
            case 0:
                {
                    HryFineWorkerService service = (HryFineWorkerService) this.owner;
                    WorkSession session = (WorkSession) this.subject;
                    WorkPhase phase = (WorkPhase) this.expected;
                    long now = this.timestamp;
                    // Dispatches only if this session is still the active one, is in the expected
                    // phase, and is neither closed nor already reported.
                    if (service.activeSession == session) {
                        if (session.phase == phase && !session.closed && !session.reported) {
                            long startedAt = session.startedAt;
                            // Reports once, only within 120 s (in nanoseconds) of the session start
                            if (now >= startedAt && now - startedAt <= 120000000000L) {
                                // reported is set before dispatch, so a later run of this task for
                                // the same session does nothing.
                                session.reported = true;
                                service.dispatch(102, SessionEvents.create(session, now, null));
                            }
                        }
                    }
                    // This branch always returns the unit value, never a boolean.
                    return no9.a;
                }
            default:
                {
                    WatchSyncController controller = (WatchSyncController) this.owner;
                    String requestId = (String) this.subject;
                    long requestTime = this.timestamp;
                    String address = (String) this.expected;
                    // Returns true only if the controller is running, the request id and time
                    // still match, the link is connected, the device address matches and the brand
                    // is the one tested below.
                    boolean running = controller.isRunning();
                    mx8 state = controller.connectionState;
                    // Matching requestId and requestTime makes a check created for an earlier
                    // request return false.
                    if (running && ig4.d(controller.requestId, requestId) && controller.requestTime == requestTime
                            && ((ConnectionState) state.getValue()).connected) {
                        DeviceInfo device = ((ConnectionState) state.getValue()).device;
                        if (a29.t(device != null ? device.address : null, address)) {
                            ConnectionState value = (ConnectionState) state.getValue();
                            DeviceInfo current = value.device;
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

    /**
     * Note the order here: expected comes before timestamp, unlike the other constructor.
     */
    public WorkerCheckTask(HryFineWorkerService owner, WorkSession subject, WorkPhase expected, long timestamp) {
        this.variant = 0;
        this.owner = owner;
        this.subject = subject;
        this.expected = expected;
        this.timestamp = timestamp;
    }
}
