/*
 * Holds one open camera with a count of its current users and the capture session running on it.
 * Users call acquire before touching the camera and get back a ToggleLatch over the shared
 * counter, or null once the counter is closed. replaceSession installs a new session, cancels the
 * old one and hands the latch to the new session. close shuts the counter before the camera.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.Set;

public final class ActiveCamera {
    public CaptureSession captureSession;
    public final CameraHandle cameraInfo;
    /**
     * Shared with every ToggleLatch from acquire; its lock guards closed, refCount and pendingJob.
     */
    public final MetricPreviewSession refCounter;
    public final Set outputs;

    public ActiveCamera(CameraHandle camera, Set set, CoroutineScope routeHolder, ActionHandler8 actionHandler8) {
        // getClass throws NullPointerException at once if camera or the scope is null.
        camera.getClass();
        routeHolder.getClass();
        this.cameraInfo = camera;
        this.outputs = set;
        this.refCounter = new MetricPreviewSession(routeHolder, new Constraints(1, actionHandler8, this));
        CoroutineLauncher.launch(routeHolder, null, null, new ScopedTask(this, null, 0), 3);
    }

    public final ToggleLatch acquire() {
        MetricPreviewSession refCounter = this.refCounter;
        synchronized (refCounter.lock) {
            if (refCounter.closed) {
                return null;
            }
            // The first holder cancels any pending job.
            if (++refCounter.refCount == 1) {
                JobHandle pendingJob = (ScheduledJob) refCounter.pendingJob;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                refCounter.pendingJob = null;
            }
        }
        return new ToggleLatch(refCounter);
    }

    public final Object awaitReady(Continuation3 continuation3) {
        Object objL = FlowUtils.first(this.cameraInfo.state, new StatePredicate(2, 1, null), continuation3);
        Unit unit = Unit.INSTANCE;
        // Passes the suspension marker through so the caller resumes later; otherwise a matching
        // state was already present and Unit is returned.
        return objL == CoroutineSingletons.COROUTINE_SUSPENDED ? objL : unit;
    }

    public final void close() {
        this.refCounter.closeSession();
        this.cameraInfo.close();
    }

    public final Unit replaceSession(CaptureSession session, ToggleLatch toggleLatch) {
        Unit unit = Unit.INSTANCE;
        CaptureSession previous = this.captureSession;
        this.captureSession = session;
        if (previous != null) {
            previous.cancel(null);
        }
        CameraStateFlow state = this.cameraInfo.state;
        synchronized (session.lock) {
            // A closed session gets no start task, and the latch is released at once so its count
            // is given back.
            if (session.closed) {
                toggleLatch.release();
            } else {
                session.job = CoroutineLauncher.launch(session.scope, null, null, new SessionStartTask(state, session, null, 2), 3);
                session.token = toggleLatch;
            }
        }
        return unit;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActiveCamera(cameraId=");
        sb.append(CameraId.formatId(this.cameraInfo.cameraId));
        sb.append(")@");
        int iHashCode = hashCode();
        // Yields text such as ActiveCamera(cameraId=<id>)@1b6d3586, the hash written in base 16.
        OrderStatusUtils.checkRadix(16);
        String string = Integer.toString(iHashCode, 16);
        string.getClass();
        sb.append(string);
        return sb.toString();
    }
}
