/*
 * Receives camera2 session lifecycle events and forwards each one to a SessionStateSink as a
 * SessionWrapper, which is built once and shared by every event. onConfigured, onConfigureFailed
 * and onClosed take the initial PendingCallback out of sessionRef and cancel it; the last two also
 * release the sink. With a MultiModeHelper present, onActive, onReady and onCaptureQueueEmpty are
 * replayed to its list of StateCallbacks using its primary session. The other three events instead
 * call its notify methods with the camera id.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

import java.util.List;

public final class SessionStateCallback extends CameraCaptureSession.StateCallback {
    public final DeviceHandle device;
    public final SessionStateSink sessionState;
    public final PendingRequestMap config;
    public final MultiModeHelper delegate;
    public final Handler handler;
    /**
     * sessionRef starts with the initial PendingCallback and is cleared by the first terminal
     * event. pending holds the shared wrapper and stays null until the first resolveSession.
     */
    public final AtomicHolder sessionRef;
    public final AtomicHolder pending;

    /**
     * Only config and handler are null-checked; delegate may be null.
     */
    public SessionStateCallback(DeviceHandle device, SessionStateSink sessionState, PendingCallback initialSession, PendingRequestMap config, MultiModeHelper delegate, Handler handler) {
        config.getClass();
        handler.getClass();
        this.device = device;
        this.sessionState = sessionState;
        this.config = config;
        this.delegate = delegate;
        this.handler = handler;
        this.sessionRef = ComposableHelpersKt.objectRef(initialSession);
        this.pending = ComposableHelpersKt.objectRef(null);
    }

    /**
     * Returns the cached wrapper if one exists. Otherwise it builds a high-speed or regular
     * wrapper to match the session type and publishes it with compareAndSet. If another thread
     * published first, the new wrapper is dropped and the winner's is returned, so every event
     * sees the same object. Because of this, config only affects the first successful call.
     */
    public final SessionWrapper resolveSession(CameraCaptureSession session, PendingRequestMap config) {
        CaptureSessionWrapper created;
        SessionWrapper cached = (SessionWrapper) this.pending.value;
        if (cached != null) {
            return cached;
        }
        Handler handler = this.handler;
        if (session instanceof CameraConstrainedHighSpeedCaptureSession) {
            created = new HighSpeedSessionWrapper(this.device, (CameraConstrainedHighSpeedCaptureSession) session, config, handler);
        } else {
            created = new CaptureSessionWrapper(this.device, session, config, handler);
        }
        if (this.pending.compareAndSet(null, created)) {
            return created;
        }
        Object current = this.pending.value;
        current.getClass();
        return (SessionWrapper) current;
    }

    @Override
    public final void onActive(final CameraCaptureSession session) {
        session.getClass();
        // The second call returns the wrapper cached by the first.
        this.resolveSession(session, this.config);
        this.sessionState.notifyActive(this.resolveSession(session, this.config));
        MultiModeHelper delegate = this.delegate;
        if (delegate != null) {
            // A null camera id throws here, before any delegate callback runs.
            this.device.cameraId.getClass();
            // Delegate callbacks receive delegate.primary, not the raw session passed to this
            // method.
            for (CameraCaptureSession.StateCallback delegateCallback
                    : (List<CameraCaptureSession.StateCallback>) ((AtomicHolder) delegate.secondary).value) {
                delegateCallback.onActive((WrappedCaptureSession) delegate.primary);
            }
        }
    }

    @Override
    public final void onCaptureQueueEmpty(final CameraCaptureSession session) {
        session.getClass();
        this.resolveSession(session, this.config);
        this.sessionState.notifyCaptureQueueEmpty(this.resolveSession(session, this.config));
        MultiModeHelper delegate = this.delegate;
        if (delegate != null) {
            this.device.cameraId.getClass();
            WrappedCaptureSession primary = (WrappedCaptureSession) delegate.primary;
            for (CameraCaptureSession.StateCallback delegateCallback
                    : (List<CameraCaptureSession.StateCallback>) ((AtomicHolder) delegate.secondary).value) {
                delegateCallback.onCaptureQueueEmpty(primary);
            }
        }
    }

    @Override
    public final void onClosed(CameraCaptureSession session) {
        session.getClass();
        this.resolveSession(session, this.config);
        SessionWrapper sessionWrapper = this.resolveSession(session, this.config);
        this.sessionState.notifyClosed(sessionWrapper);
        // getAndSet to null hands the initial callback to exactly one terminal event; any later
        // event finds null and cancels nothing.
        PendingCallback old = (PendingCallback) AtomicHolder.UPDATER.getAndSet(this.sessionRef, null);
        if (old != null) {
            old.cancel();
        }
        this.sessionState.release();
        if (this.delegate != null) {
            this.delegate.notifyClosed(this.device.cameraId);
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        session.getClass();
        SessionWrapper sessionWrapper = this.resolveSession(session, this.config);
        this.sessionState.notifyConfigureFailed(sessionWrapper);
        PendingCallback old = (PendingCallback) AtomicHolder.UPDATER.getAndSet(this.sessionRef, null);
        if (old != null) {
            old.cancel();
        }
        this.sessionState.release();
        if (this.delegate != null) {
            this.delegate.notifyConfigureFailed(this.device.cameraId);
        }
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        session.getClass();
        SessionWrapper sessionWrapper = this.resolveSession(session, this.config);
        this.sessionState.notifyConfigured(sessionWrapper);
        // Unlike onClosed and onConfigureFailed, this path leaves the sink unreleased.
        PendingCallback old = (PendingCallback) AtomicHolder.UPDATER.getAndSet(this.sessionRef, null);
        if (old != null) {
            old.cancel();
        }
        if (this.delegate != null) {
            this.delegate.notifyConfigured(this.device.cameraId);
        }
    }

    @Override
    public final void onReady(final CameraCaptureSession session) {
        session.getClass();
        this.resolveSession(session, this.config);
        this.sessionState.notifyReady(this.resolveSession(session, this.config));
        MultiModeHelper delegate = this.delegate;
        if (delegate != null) {
            this.device.cameraId.getClass();
            for (CameraCaptureSession.StateCallback delegateCallback
                    : (List<CameraCaptureSession.StateCallback>) ((AtomicHolder) delegate.secondary).value) {
                delegateCallback.onReady((WrappedCaptureSession) delegate.primary);
            }
        }
    }
}
