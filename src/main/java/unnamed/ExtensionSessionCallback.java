/*
 * Receives camera2 extension-session state changes and forwards each one to a delegate, a
 * lifecycle object and an optional listener. One ExtensionSessionHolder is created lazily through
 * compare-and-set on pendingRef, so every callback hands the same holder to the delegate. Each
 * callback first passes that holder to sessionHolder.delegate, then swaps the stored
 * SessionLifecycle out for null and starts it if one was there, so it starts at most once across
 * all callbacks. The closed and configure-failed callbacks also start sessionHolder itself, and
 * the listener is told the camera id last.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;

public final class ExtensionSessionCallback extends CameraExtensionSession.StateCallback {
    public final CameraDeviceRef cameraDevice;
    public final ForwardingHandle sessionHolder;
    public final PendingRequestMap initialState;
    public final MultiModeHelper listener;
    public final SessionConfig config;
    public final AtomicRef sessionRef;
    public final AtomicRef pendingRef;

    public ExtensionSessionCallback(CameraDeviceRef cameraDeviceRef, ForwardingHandle forwardingHandle, SessionLifecycle lifecycleOwner, PendingRequestMap initialState, MultiModeHelper multiModeHelper, SessionConfig sessionConfig) {
        // getClass() makes a null initialState fail at construction with a NullPointerException.
        initialState.getClass();
        this.cameraDevice = cameraDeviceRef;
        this.sessionHolder = forwardingHandle;
        this.initialState = initialState;
        this.listener = multiModeHelper;
        this.config = sessionConfig;
        // sessionRef starts out holding the lifecycle owner and is emptied by the first callback;
        // pendingRef stays empty until a holder is built.
        this.sessionRef = ComposableHelpersKt.objectRef(lifecycleOwner);
        this.pendingRef = ComposableHelpersKt.objectRef(null);
    }

    /**
     * The fast path returns a holder that is already published. Otherwise a new holder is built;
     * if another thread publishes first, compareAndSet fails and the winner's holder is returned
     * while the local one is dropped. Once a holder is set, the session and state arguments of
     * later calls are ignored, so the holder stays bound to the first session seen.
     */
    public final ExtensionSessionHolder getOrCreateSession(CameraExtensionSession session, PendingRequestMap initialState) {
        ExtensionSessionHolder existing = (ExtensionSessionHolder) this.pendingRef.value;
        if (existing != null) {
            return existing;
        }

        ExtensionSessionHolder newHolder = new ExtensionSessionHolder(this.cameraDevice, session, initialState, this.config);

        if (this.pendingRef.compareAndSet(null, newHolder)) {
            return newHolder;
        } else {
            return (ExtensionSessionHolder) this.pendingRef.value;
        }
    }

    @Override // android.hardware.camera2.CameraExtensionSession.StateCallback
    public void onClosed(CameraExtensionSession session) {
        session.getClass();
        ExtensionSessionHolder close = getOrCreateSession(session, initialState);

        close = getOrCreateSession(session, initialState);

        sessionHolder.delegate.onSessionClosed(close);

        // Taking and clearing the lifecycle in one step means any later callback finds null and
        // skips onStart.
        SessionLifecycle lifecycle = (SessionLifecycle) AtomicRef.UPDATER.getAndSet(this.sessionRef, null);
        if (lifecycle != null) {
            lifecycle.onStart();
        }

        sessionHolder.onStart();

        MultiModeHelper dispatcher = this.listener;
        if (dispatcher != null) {
            dispatcher.notifyClosed(cameraDevice.id);
        }
    }

    @Override // android.hardware.camera2.CameraExtensionSession.StateCallback
    public void onConfigureFailed(CameraExtensionSession session) {
        session.getClass();
        ExtensionSessionHolder close = getOrCreateSession(session, this.initialState);

        sessionHolder.delegate.onSessionConfigureFailed(close);

        SessionLifecycle lifecycle = (SessionLifecycle) AtomicRef.UPDATER.getAndSet(this.sessionRef, null);
        if (lifecycle != null) {
            lifecycle.onStart();
        }

        sessionHolder.onStart();

        MultiModeHelper dispatcher = this.listener;
        if (dispatcher != null) {
            dispatcher.notifyConfigureFailed(cameraDevice.id);
        }
    }

    @Override // android.hardware.camera2.CameraExtensionSession.StateCallback
    public void onConfigured(CameraExtensionSession session) {
        session.getClass();
        ExtensionSessionHolder holder = getOrCreateSession(session, this.initialState);

        this.sessionHolder.delegate.onSessionConfigured(holder);

        SessionLifecycle lifecycle = (SessionLifecycle) AtomicRef.UPDATER.getAndSet(this.sessionRef, null);
        if (lifecycle != null) {
            lifecycle.onStart();
        }

        // The listener is optional; when it is null, no notification is sent.
        MultiModeHelper dispatcher = this.listener;
        if (dispatcher != null) {
            dispatcher.notifyConfigured(cameraDevice.id);
        }
    }

}
