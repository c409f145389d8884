/*
 * Session wrapper for a constrained high-speed camera capture session. It keeps a typed reference
 * to the session so that unwrap can hand it out when asked for that exact class, and delegates any
 * other type to BaseSession.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

public final class HighSpeedSessionWrapper extends BaseSession {
    public final CameraConstrainedHighSpeedCaptureSession session;

    public HighSpeedSessionWrapper(SessionOwner sessionOwner, CameraConstrainedHighSpeedCaptureSession cameraConstrainedHighSpeedCaptureSession, PendingRequestMap pendingRequestMap, Handler handler) {
        super(sessionOwner, cameraConstrainedHighSpeedCaptureSession, pendingRequestMap, handler);
        // getClass throws a NullPointerException on a null map or handler.
        pendingRequestMap.getClass();
        handler.getClass();
        this.session = cameraConstrainedHighSpeedCaptureSession;
    }

    /**
     * Matches the requested type against the KClass for CameraConstrainedHighSpeedCaptureSession;
     * a match returns the stored session and any other type goes to BaseSession.unwrap.
     */
    @Override // unnamed.BaseSession
    public final Object unwrap(y01 type) {
        if (type.equals(ReflectionHolder.kClassOf(CameraConstrainedHighSpeedCaptureSession.class))) {
            return this.session;
        }
        return super.unwrap(type);
    }
}
