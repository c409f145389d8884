/*
 * A Flow that collects its upstream through a ModeSwitchingCollector built around the downstream
 * collector, this wrapper and a fresh dp7 holder, and reports Unit once upstream collection
 * completes without suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FlowCollectorWrapper implements Flow {

    public final Flow upstream;
    public final by2 collector;
    public final Function1 transform;

    public FlowCollectorWrapper(Flow upstream, Function1 transform, by2 collector) {
        this.upstream = upstream;
        this.transform = transform;
        this.collector = collector;
    }

    @Override
    public final Object collect(FlowCollector2 collector, Continuation continuation) {
        // Each collect call creates a new holder starting at UNINITIALIZED, so separate
        // collections never share that state.
        dp7 modeRef = new dp7();
        modeRef.a = WindowInsetsController2.UNINITIALIZED;
        ModeSwitchingCollector adapter = new ModeSwitchingCollector(this, modeRef, collector);
        Object result = upstream.collect(adapter, continuation);
        // The suspension marker is passed through so the caller suspends; any other completion
        // value is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
