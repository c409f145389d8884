/*
 * Channel flow stage that runs a transform scope over an upstream flow, with the context, capacity
 * and overflow strategy held by AbstractChannelFlow. When capacity is -3, execute collects without
 * a channel of its own. It runs in the caller's context if merging changes nothing, or runs
 * undispatched in the merged context when only non-interceptor elements differ. Every other case
 * uses the superclass's channel path. collectTo feeds a producer through a ChannelCollector, and
 * create rebuilds the stage with new fusion parameters while keeping the same transform and scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FlowTransformChain extends AbstractChannelFlow {
    public final DataFlow transform;
    public final TernaryOperation scope;

    public FlowTransformChain(TernaryOperation transformScope, DataFlow flow, CoroutineContext coroutineContext, int capacity, OverflowStrategy overflow) {
        super(coroutineContext, capacity, overflow);
        this.transform = flow;
        this.scope = transformScope;
    }

    @Override
    public final Object execute(FlowCollector2 collector, Continuation2 continuation) {
        int capacity = this.capacity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Without a dedicated channel, collect in place and switch context only when needed
        if (capacity == -3) {
            CoroutineContext collectContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            ContextFoldFunction foldFunction = new ContextFoldFunction(2);
            CoroutineContext ownContext = this.context;
            CoroutineContext newContext;
            // The fold with ContextFoldFunction decides how the contexts merge. A false result
            // means a plain plus; otherwise ContextCombiner.combine merges them.
            if (!(Boolean) ownContext.fold(foldFunction, initial)) {
                newContext = collectContext.plus(ownContext);
            } else {
                newContext = ContextCombiner.combine(collectContext, ownContext, false);
            }
            // The merged context equals the collector's own, so the scope runs directly with no
            // context switch.
            if (Objects2.areEqual(newContext, collectContext)) {
                Object result = runCollect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            InterceptorKey key = InterceptorKey.INSTANCE;
            // The interceptor is the same but other elements differ, so the block runs in the new
            // context without redispatching. The collector is wrapped in a ContextCollector unless
            // it is already a ChannelCollector or an EmptyCollector.
            if (Objects2.areEqual(newContext.get(key), collectContext.get(key))) {
                CoroutineContext currentContext = continuation.getContext();
                FlowCollector2 target = !(collector instanceof ChannelCollector) && !(collector instanceof EmptyCollector) ? new ContextCollector(collector, currentContext) : collector;
                SharedLambda block = new SharedLambda(this, null, 27);
                Object result = UndispatchedRunner.run(newContext, target, ThreadContextCounter.count(newContext), block, continuation);
                if (result == suspended) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any capacity other than -3, or when the interceptors differ.
        Object result = super.execute(collector, continuation);
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(ChannelFlowProducer producer, Continuation2 continuation) {
        // The producer is adapted into a collector, so channel-based collection reuses the same
        // scoped run as direct collection.
        Object result = runCollect(new ChannelCollector(producer), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final AbstractChannelFlow create(CoroutineContext coroutineContext, int capacity, OverflowStrategy overflow) {
        return new FlowTransformChain(this.scope, this.transform, coroutineContext, capacity, overflow);
    }

    /**
     * Runs a JobRunner holding this stage and the collector through CoroutineScopes.runScoped. It
     * passes COROUTINE_SUSPENDED through unchanged and maps any other result to Unit.
     */
    public final Object runCollect(FlowCollector2 collector, Continuation2 continuation) {
        Object result = CoroutineScopes.runScoped(new JobRunner(this, collector, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // Prints the upstream flow, an arrow, then the superclass description.
        return this.transform + " -> " + super.toString();
    }
}
