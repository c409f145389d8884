/*
 * Provides a base Flow that stores a coroutine context, a buffer capacity and an overflow policy,
 * and leaves the actual emission to subclasses through withContext and collectTo. collect runs a
 * CollectTask for the collector inside a new coroutine scope. produceIn builds a channel from the
 * capacity and policy, combines the caller's scope with the stored context, and starts a
 * ChannelFlowProducer that runs a RefreshWork bound to this flow. toString shows only the settings
 * that differ from their defaults, so the three fields are read by both paths and never change
 * after construction.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.ArrayList;

public abstract class AbstractChannelFlow implements Flow {
    public final Dispatcher3 onBufferOverflow;
    public final CoroutineContext context;
    public final int capacity;

    public abstract AbstractChannelFlow withContext(CoroutineContext composeModifier2, int n, Dispatcher3 dispatcher3);

    public abstract Object collectTo(ChannelFlowProducer channelFlowProducer, Continuation2 continuation2);

    @Override
    public Object collect(FlowCollector collector, Continuation2 continuation) {
        // The scope result is returned as is when it is COROUTINE_SUSPENDED, so the caller
        // suspends and resumes later. Any other completed value is replaced by Unit.INSTANCE.
        Object result = ScopeHelpers.coroutineScope(new CollectTask(collector, this, null, 24), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Flow fused() {
        return null;
    }

    public String extraInfo() {
        return (String)null;
    }

    public Deferred2 produceIn(CoroutineScope routeHolder) {
        // A capacity of -3 is the value toString treats as default and omits. Here it becomes -2
        // for the channel, and any other value passes through unchanged, so 16 stays 16.
        int bufferCapacity = this.capacity == -3 ? -2 : this.capacity;
        RefreshWork refreshWork = new RefreshWork(this, null, 25);
        ProcessResultOwner processResultOwner = ChannelFactory.channel(bufferCapacity, this.onBufferOverflow, null, 4);
        CoroutineContext composeModifier2 = HealthRecordParser.newContext(routeHolder, this.context);
        ChannelFlowProducer channelFlowProducer = new ChannelFlowProducer(composeModifier2, processResultOwner);
        // The producer is both the started coroutine and the returned Deferred2, so the consumer
        // reads from the channel made above while RefreshWork runs.
        channelFlowProducer.start(CoroutineStart.ATOMIC, channelFlowProducer, refreshWork);
        return channelFlowProducer;
    }

    public String toString() {
        String string = this.extraInfo();
        ArrayList arrayList = new ArrayList(4);
        if (string != null) {
            arrayList.add(string);
        }
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // This is an identity check against the shared empty instance, so only a non-empty context
        // is listed.
        if (this.context != emptyContext) {
            arrayList.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != Dispatcher3.SUSPEND) {
            arrayList.add("onBufferOverflow=" + (Object)this.onBufferOverflow);
        }
        // With no extra info, an empty context, SUSPEND and capacity 64, the list holds only
        // "capacity=64", and it is joined with the ", " separator passed to CollectionUtils.V.
        return this.getClass().getSimpleName() + '[' + CollectionUtils.V(arrayList, ", ", null, null, null, 62) + ']';
    }

    /**
     * The values are stored without validation, and every later use reads them directly.
     */
    public AbstractChannelFlow(CoroutineContext composeModifier2, int n, Dispatcher3 dispatcher3) {
        this.context = composeModifier2;
        this.capacity = n;
        this.onBufferOverflow = dispatcher3;
    }
}
