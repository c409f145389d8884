/*
 * Handles fo2.a by wrapping velocity, this collector and the interpolator in a StreamCollectTask.
 * It runs the task through CoroutineLauncher.runInContext on CoroutineBridge.singleThreadPool,
 * which is captured at construction.
 */
package unnamed;

public final class StreamCollector implements fo2 {

    public final EmptyContext context;

    public ValueHolder2 holder;


    public StreamCollector(ValueHolder2 holder) {
        super();
        this.holder = holder;
        EmptyContext dispatcher = CoroutineBridge.singleThreadPool;
        this.context = dispatcher;
    }

    @Override
    public final Object a(Interpolator2 interpolator, float velocity, Continuation2 continuation) {
        StreamCollectTask task = new StreamCollectTask(velocity, this, interpolator, null);
        return CoroutineLauncher.runInContext(this.context, task, continuation);
    }
}
