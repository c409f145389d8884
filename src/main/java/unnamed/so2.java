package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines.flow.Flow under its short name, whose flows name collect a.
 */
public interface so2 extends Flow {
    Object a(FlowCollector collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return a(collector, continuation);
    }
}
