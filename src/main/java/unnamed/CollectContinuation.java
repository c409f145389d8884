/*
 * Continuation that stores the state of a suspended CameraControllerProvider.collect call and
 * re-enters collect with itself when resumed.
 */
package unnamed;

public final class CollectContinuation extends Continuation3 {
    public int label;
    public final CameraControllerProvider owner;
    public Object value;

    public CollectContinuation(CameraControllerProvider cameraControllerProvider, Continuation3 wl) {
        super(wl);
        this.owner = cameraControllerProvider;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Setting the sign bit of label marks the call as a resumption, following the Kotlin
        // coroutine state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, null, this);
    }
}
