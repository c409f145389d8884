/*
 * A state flow whose replay cache comes from its current value.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines.flow.StateFlow under its short name.
 */
public interface kx8 extends StateFlow {
    @Override
    Object getValue();

    @Override
    default List getReplayCache() {
        // Always a one-element immutable list, read afresh on each call.
        return Collections.singletonList(getValue());
    }
}
