/*
 * Publishes FlowEvent values through a shared buffer created with the DROP_OLDEST overflow policy.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SharedEventFlow {
    public final Dispatcher5 channel = SharedFlowSupport.createBufferWithDefaults(16, 1, Dispatcher3.DROP_OLDEST);

    public final Object emit(FlowEvent event, Continuation2 continuation) {
        Object result = this.channel.emit(event, continuation);
        // The suspension marker must pass through untouched so the caller suspends; any other
        // result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void tryEmit(FlowEvent event) {
        this.channel.tryEmit(event);
    }
}
