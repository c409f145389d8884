package unnamed;

/**
 * Forwards only destroy, start and stop events to sink, passing the source through unchanged.
 */
public final class LifecycleEventForwarder implements vw4 {

    public final ww4 owner;
    public final LifecycleEventSink sink;

    public LifecycleEventForwarder(ww4 owner, LifecycleEventSink sink) {
        this.owner = owner;
        this.sink = sink;
    }

    @gb6(gw4.ON_DESTROY)
    public void onDestroy(ww4 source) {
        sink.handleDestroy(source);
    }

    @gb6(gw4.ON_START)
    public void onStart(ww4 source) {
        sink.handleStart(source);
    }

    @gb6(gw4.ON_STOP)
    public void onStop(ww4 source) {
        sink.handleStop(source);
    }
}
