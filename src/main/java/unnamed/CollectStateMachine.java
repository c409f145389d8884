/*
 * Adapts a Flow so each collection runs through flow.delegate, with the downstream collector
 * wrapped first and label choosing the wrapper and its integer argument. Labels 0 through 27 wrap
 * in a ChatRepository given that same number, label 28 wraps in a Flow2 given 0, and every other
 * label, negative ones included, wraps in a Flow2 given 2. The only state is the two final fields
 * set in the constructor, so one instance can be collected many times and each call builds a new
 * wrapper. The caller's continuation goes straight to the delegate, and the result is reduced to
 * either the suspension marker or Unit.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Both fields are final, so two instances with the same DelegatingStateFlow and the same label
 * take the same branch on every collect call.
 */
public final class CollectStateMachine implements Flow {
    /**
     * Its delegate field is read afresh on every collect call rather than cached, so whatever
     * delegate is in place at that moment receives the wrapped collector.
     */
    public final DelegatingStateFlow flow;
    /**
     * Selects the branch in collect: 0 to 27 map to ChatRepository with that number, 28 to Flow2
     * with 0, and anything else to Flow2 with 2; no range check is made, so an out-of-range label
     * takes the default branch.
     */
    public final int label;

    /**
     * Stores both arguments without validation; a null stateHolder only fails later, when collect
     * dereferences flow.delegate.
     */
    public CollectStateMachine(DelegatingStateFlow stateHolder, int i) {
        this.label = i;
        this.flow = stateHolder;
    }

    /**
     * Builds the wrapper for label around flowCollector2, hands it and the caller's continuation
     * to the delegate's collect, and returns the outcome. This method never emits itself; values
     * reach flowCollector2 only through the wrapper. Exceptions from the delegate or the wrapper
     * propagate unchanged. Example: label 5 builds new ChatRepository(flowCollector2, 5), and if
     * the delegate finishes without suspending and returns any non-marker value, Unit.INSTANCE is
     * returned.
     */
    @Override
    public final Object collect(FlowCollector flowCollector2, Continuation continuation) {
        // Every branch has the same three steps and differs only in wrapper type and the integer
        // it receives, so supporting another label means adding one more branch of that shape.
        switch (this.label) {
            case 0:
                ChatRepository ot = new ChatRepository(flowCollector2, 0);
                // The continuation is forwarded as is, so a resumption after suspension goes to
                // the caller of this collect rather than to any frame in this method.
                Object objExecute = this.flow.delegate.collect(ot, continuation);
                // The suspension marker is passed back unchanged so the caller suspends as well;
                // any other result is replaced by Unit.INSTANCE.
                return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : Unit.INSTANCE;
            // Same pattern as label 0; for every label from 0 to 27 the number given to
            // ChatRepository equals the label.
            case 1:
                ChatRepository ot2 = new ChatRepository(flowCollector2, 1);
                Object objExecute2 = this.flow.delegate.collect(ot2, continuation);
                return objExecute2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute2 : Unit.INSTANCE;
            case 2:
                ChatRepository ot3 = new ChatRepository(flowCollector2, 2);
                Object objExecute3 = this.flow.delegate.collect(ot3, continuation);
                return objExecute3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute3 : Unit.INSTANCE;
            case 3:
                ChatRepository ot4 = new ChatRepository(flowCollector2, 3);
                Object objExecute4 = this.flow.delegate.collect(ot4, continuation);
                return objExecute4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute4 : Unit.INSTANCE;
            case 4:
                ChatRepository ot5 = new ChatRepository(flowCollector2, 4);
                Object objExecute5 = this.flow.delegate.collect(ot5, continuation);
                return objExecute5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute5 : Unit.INSTANCE;
            case 5:
                ChatRepository ot6 = new ChatRepository(flowCollector2, 5);
                Object objExecute6 = this.flow.delegate.collect(ot6, continuation);
                return objExecute6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute6 : Unit.INSTANCE;
            case 6:
                ChatRepository ot7 = new ChatRepository(flowCollector2, 6);
                Object objExecute7 = this.flow.delegate.collect(ot7, continuation);
                return objExecute7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute7 : Unit.INSTANCE;
            case 7:
                ChatRepository ot8 = new ChatRepository(flowCollector2, 7);
                Object objExecute8 = this.flow.delegate.collect(ot8, continuation);
                return objExecute8 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute8 : Unit.INSTANCE;
            case 8:
                ChatRepository ot9 = new ChatRepository(flowCollector2, 8);
                Object objExecute9 = this.flow.delegate.collect(ot9, continuation);
                return objExecute9 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute9 : Unit.INSTANCE;
            case 9:
                ChatRepository ot10 = new ChatRepository(flowCollector2, 9);
                Object objExecute10 = this.flow.delegate.collect(ot10, continuation);
                return objExecute10 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute10 : Unit.INSTANCE;
            case 10:
                ChatRepository ot11 = new ChatRepository(flowCollector2, 10);
                Object objExecute11 = this.flow.delegate.collect(ot11, continuation);
                return objExecute11 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute11 : Unit.INSTANCE;
            case 11:
                ChatRepository ot12 = new ChatRepository(flowCollector2, 11);
                Object objExecute12 = this.flow.delegate.collect(ot12, continuation);
                return objExecute12 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute12 : Unit.INSTANCE;
            case 12:
                ChatRepository ot13 = new ChatRepository(flowCollector2, 12);
                Object objExecute13 = this.flow.delegate.collect(ot13, continuation);
                return objExecute13 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute13 : Unit.INSTANCE;
            case 13:
                ChatRepository ot14 = new ChatRepository(flowCollector2, 13);
                Object objExecute14 = this.flow.delegate.collect(ot14, continuation);
                return objExecute14 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute14 : Unit.INSTANCE;
            case 14:
                ChatRepository ot15 = new ChatRepository(flowCollector2, 14);
                Object objExecute15 = this.flow.delegate.collect(ot15, continuation);
                return objExecute15 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute15 : Unit.INSTANCE;
            case 15:
                ChatRepository ot16 = new ChatRepository(flowCollector2, 15);
                Object objExecute16 = this.flow.delegate.collect(ot16, continuation);
                return objExecute16 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute16 : Unit.INSTANCE;
            case 16:
                ChatRepository ot17 = new ChatRepository(flowCollector2, 16);
                Object objExecute17 = this.flow.delegate.collect(ot17, continuation);
                return objExecute17 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute17 : Unit.INSTANCE;
            case 17:
                ChatRepository ot18 = new ChatRepository(flowCollector2, 17);
                Object objExecute18 = this.flow.delegate.collect(ot18, continuation);
                return objExecute18 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute18 : Unit.INSTANCE;
            case 18:
                ChatRepository ot19 = new ChatRepository(flowCollector2, 18);
                Object objExecute19 = this.flow.delegate.collect(ot19, continuation);
                return objExecute19 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute19 : Unit.INSTANCE;
            case 19:
                ChatRepository ot20 = new ChatRepository(flowCollector2, 19);
                Object objExecute20 = this.flow.delegate.collect(ot20, continuation);
                return objExecute20 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute20 : Unit.INSTANCE;
            case 20:
                ChatRepository ot21 = new ChatRepository(flowCollector2, 20);
                Object objExecute21 = this.flow.delegate.collect(ot21, continuation);
                return objExecute21 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute21 : Unit.INSTANCE;
            case 21:
                ChatRepository ot22 = new ChatRepository(flowCollector2, 21);
                Object objExecute22 = this.flow.delegate.collect(ot22, continuation);
                return objExecute22 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute22 : Unit.INSTANCE;
            case 22:
                ChatRepository ot23 = new ChatRepository(flowCollector2, 22);
                Object objExecute23 = this.flow.delegate.collect(ot23, continuation);
                return objExecute23 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute23 : Unit.INSTANCE;
            case 23:
                ChatRepository ot24 = new ChatRepository(flowCollector2, 23);
                Object objExecute24 = this.flow.delegate.collect(ot24, continuation);
                return objExecute24 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute24 : Unit.INSTANCE;
            case 24:
                ChatRepository ot25 = new ChatRepository(flowCollector2, 24);
                Object objExecute25 = this.flow.delegate.collect(ot25, continuation);
                return objExecute25 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute25 : Unit.INSTANCE;
            case 25:
                ChatRepository ot26 = new ChatRepository(flowCollector2, 25);
                Object objExecute26 = this.flow.delegate.collect(ot26, continuation);
                return objExecute26 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute26 : Unit.INSTANCE;
            case 26:
                ChatRepository ot27 = new ChatRepository(flowCollector2, 26);
                Object objExecute27 = this.flow.delegate.collect(ot27, continuation);
                return objExecute27 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute27 : Unit.INSTANCE;
            case 27:
                ChatRepository ot28 = new ChatRepository(flowCollector2, 27);
                Object objExecute28 = this.flow.delegate.collect(ot28, continuation);
                return objExecute28 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute28 : Unit.INSTANCE;
            // Label 28 is where the wrapper type changes: Flow2 receives 0 here, not 28, so the
            // Flow2 argument does not follow the label.
            case 28:
                Flow2 flow = new Flow2(flowCollector2, 0);
                Object objExecute29 = this.flow.delegate.collect(flow, continuation);
                return objExecute29 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute29 : Unit.INSTANCE;
            // Catches every label outside 0 to 28, such as 29 or -1, and wraps in Flow2 with 2;
            // this class never passes 1 to Flow2.
            default:
                Flow2 flow2 = new Flow2(flowCollector2, 2);
                Object objExecute30 = this.flow.delegate.collect(flow2, continuation);
                return objExecute30 == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute30 : Unit.INSTANCE;
        }
    }
}
