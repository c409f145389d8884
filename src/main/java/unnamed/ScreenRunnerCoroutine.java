/*
 * Coroutine block that captures a scope, four MutableStates, a DataStore and a tag, and when run
 * starts a watch ECG record load with them. invoke builds a fresh copy bound to the given
 * continuation through create and runs its body at once.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ScreenRunnerCoroutine extends TaggedContinuation implements BinaryOperation {
    public final CoroutineScope scope;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final DataStore source;
    public final String tag;

    public ScreenRunnerCoroutine(CoroutineScope routeHolder, MutableState first, MutableState second, MutableState third, MutableState fourth, DataStore dataStore, String tag, Continuation continuation) {
        super(2, continuation);
        this.scope = routeHolder;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.source = dataStore;
        this.tag = tag;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope routeHolder = (CoroutineScope) scope;
        // The scope handed to invoke is only cast; create keeps the captured scope and ignores its
        // value argument.
        ScreenRunnerCoroutine coroutine = (ScreenRunnerCoroutine) create((Continuation) continuation, routeHolder);
        // invokeSuspend always returns Unit, so its result is not checked.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        DataStore dataStore = this.source;
        String tag = this.tag;
        CoroutineScope routeHolder = this.scope;
        return new ScreenRunnerCoroutine(routeHolder, this.first, this.second, this.third, this.fourth, dataStore, tag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any loading starts; the load then gets null as its
        // seventh argument.
        ResultKt.throwOnFailure(result);
        WatchEcgRecords.startRecordLoad(this.scope, this.first, this.second, this.third, this.fourth, this.source, null, this.tag);
        return Unit.INSTANCE;
    }
}
