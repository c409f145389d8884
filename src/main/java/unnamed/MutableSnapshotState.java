/*
 * Bridges the runtime's StateRecord-typed record callbacks to TimedValueBase ones: the two default
 * methods cast each record and hand it to the abstract overload an implementer writes.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A mutable snapshot state (the runtime's SnapshotMutableState) whose implementers take and merge
 * its records as TimedValueBase.
 */
public interface MutableSnapshotState extends SnapshotMutableState<Object>, ValueSource2 {
    void prependStateRecord(TimedValueBase record);

    TimedValueBase mergeRecords(TimedValueBase previous, TimedValueBase current, TimedValueBase applied);

    @Override
    default void prependStateRecord(StateRecord record) {
        // A record that is not a TimedValueBase throws ClassCastException here, before the
        // implementer's overload runs.
        prependStateRecord((TimedValueBase) record);
    }

    @Override
    default StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return mergeRecords((TimedValueBase) previous, (TimedValueBase) current, (TimedValueBase) applied);
    }
}
