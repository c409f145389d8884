package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines.flow.MutableStateFlow under its short name, with the members the app calls:
 * g is compareAndSet, i sets the value, and l (also updateState) sets it when expected.
 * The state lives in a kotlinx MutableStateFlow, so Kotlin and Compose collect it as their own.
 */
public class mx8 implements kotlinx.coroutines.flow.MutableStateFlow, kx8 {
    private final kotlinx.coroutines.flow.MutableStateFlow state;

    public mx8(Object initialValue) {
        this.state = StateFlowKt.MutableStateFlow(initialValue);
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public final boolean compareAndSet(Object expect, Object update) {
        return state.compareAndSet(expect, update);
    }

    public final boolean g(Object expect, Object update) {
        return state.compareAndSet(expect, update);
    }

    public final void i(Object value) {
        state.setValue(value);
    }

    /**
     * Sets value when expected is null or is the current value (compared with equals); returns
     * whether it did.
     */
    public final boolean l(Object expected, Object value) {
        if (expected == null) {
            state.setValue(value);
            return true;
        }
        return state.compareAndSet(expected, value);
    }

    /** l under the name most callers give it. */
    public final boolean updateState(Object expected, Object value) {
        return l(expected, value);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }

    @Override
    public final List getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public final StateFlow getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return state.emit(value, continuation);
    }

    @Override
    public final boolean tryEmit(Object value) {
        return state.tryEmit(value);
    }

    @Override
    public final void resetReplayCache() {
        state.resetReplayCache();
    }
}
