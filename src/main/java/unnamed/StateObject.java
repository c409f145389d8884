package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A snapshot state object (the runtime's StateObject) whose implementers merge conflicting records
 * with select: the record to keep, or null when the writes cannot be merged.
 */
public interface StateObject extends ValueSource2 {
    @Override
    default StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return select((TimedValueBase) previous, (TimedValueBase) current, (TimedValueBase) applied);
    }
}
