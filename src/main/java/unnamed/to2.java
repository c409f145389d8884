package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines.flow.FlowCollector under its short name, whose collectors name emit j.
 */
public interface to2 extends FlowCollector {
    default Object j(Object value, Continuation continuation) {
        return emit(value, continuation);
    }

    @Override
    default Object emit(Object value, Continuation continuation) {
        return j(value, continuation);
    }

    /** collector itself when it is a to2, else a to2 that hands each value to it. */
    static to2 of(FlowCollector collector) {
        if (collector instanceof to2) {
            return (to2) collector;
        }
        return new to2() {
            @Override
            public Object j(Object value, Continuation continuation) {
                return collector.emit(value, continuation);
            }
        };
    }
}
