package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines.flow.StateFlow under its short name.
 */
public interface kx8 extends so2, StateFlow {
    @Override
    Object getValue();

    @Override
    default List getReplayCache() {
        return Collections.singletonList(getValue());
    }

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return so2.super.collect(collector, continuation);
    }
}
