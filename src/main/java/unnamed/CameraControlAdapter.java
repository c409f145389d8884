/*
 * Connects a camera control holder to a control callback. Registering a non-null callback
 * refreshes the registry for the control, binds it with the config's handler task, then attaches
 * the callback. reset fails the control's job and activeJob, if set, under the control's lock and
 * then refreshes the registry again.
 */
package unnamed;

public final class CameraControlAdapter implements ResettableListener {
    public final CameraControlHolder cameraControl;
    public final MainScopeHolder cameraConfig;
    public final CameraRegistry cameraRegistry;
    /**
     * Holds whatever addListener last received, including null.
     */
    public ControlCallback controlCallback;

    public CameraControlAdapter(CameraControlHolder cameraControl, MainScopeHolder cameraConfig, CameraRegistry cameraRegistry) {
        this.cameraControl = cameraControl;
        this.cameraConfig = cameraConfig;
        this.cameraRegistry = cameraRegistry;
    }

    @Override // unnamed.ResettableListener
    public void addListener(ControlCallback controlCallback) {
        this.controlCallback = controlCallback;
        // A null callback only clears the field; no registry or control calls are made for it.
        if (controlCallback != null) {
            CameraRegistry registry = this.cameraRegistry;
            CameraControlHolder control = this.cameraControl;
            registry.refresh(control);
            registry.bind(control, this.cameraConfig.handlerTask);
            control.attach(controlCallback, false);
        }
    }

    @Override // unnamed.ResettableListener
    public void reset() {
        CameraControlHolder control = this.cameraControl;
        synchronized (control.lock) {
            AwaitableJob job = control.job;
            if (job != null) {
                // Each job field is cleared before it is failed, so a second reset finds nothing
                // left to complete.
                control.job = null;
                job.completeExceptionally(new OperationException("The camera control has became inactive.", 0));
            }
            AwaitableJob activeJob = control.activeJob;
            if (activeJob != null) {
                control.activeJob = null;
                activeJob.completeExceptionally(new OperationException("The camera control has became inactive.", 0));
            }
        }
        // Runs only after the lock has been released.
        this.cameraRegistry.refresh(this.cameraControl);
    }
}
