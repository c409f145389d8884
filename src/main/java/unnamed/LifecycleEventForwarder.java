/*
 * Each of the three annotated methods hands its callback's source straight to the matching handler
 * on sink; no other lifecycle event has a method here.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

/**
 * Forwards only destroy, start and stop events to sink, passing the source through unchanged.
 */
public final class LifecycleEventForwarder implements vw4 {

    public final LifecycleOwner owner;
    public final LifecycleEventSink sink;

    /**
     * Stores owner alongside sink, but the handlers pass the callback's source, not this stored
     * owner.
     */
    public LifecycleEventForwarder(LifecycleOwner owner, LifecycleEventSink sink) {
        this.owner = owner;
        this.sink = sink;
    }

    @gb6(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner source) {
        sink.handleDestroy(source);
    }

    @gb6(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner source) {
        sink.handleStart(source);
    }

    @gb6(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner source) {
        sink.handleStop(source);
    }
}
