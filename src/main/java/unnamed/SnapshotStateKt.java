/*
 * Forwards snapshot record calls to the Compose runtime's SnapshotKt, so callers work on the
 * runtime's own lock, current snapshot and record chains. A write takes a record through
 * overwritableRecord or writableRecord and is reported with notifyWrite.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/** The snapshot system's record functions (the runtime's SnapshotKt) under the app's name. */
public final class SnapshotStateKt {
    /** The lock that snapshot records are written under. */
    public static final Object LOCK = SnapshotKt.getLock();
    /**
     * Same object as LOCK, so holding either one holds both.
     */
    public static final Object lock = LOCK;

    /**
     * Every member is static, so no instances are made.
     */
    private SnapshotStateKt() {
    }

    public static Snapshot currentSnapshot() {
        return SnapshotKt.currentSnapshot();
    }

    public static StateRecord current(StateRecord record) {
        return SnapshotKt.current(record);
    }

    public static StateRecord readable(StateRecord record, StateObject state) {
        return SnapshotKt.readable(record, state);
    }

    public static StateRecord overwritableRecord(StateRecord record, StateObject state, Snapshot snapshot, StateRecord candidate) {
        return SnapshotKt.overwritableRecord(record, state, snapshot, candidate);
    }

    /**
     * Forwards to overwritableRecord, so both names give the same record.
     */
    public static StateRecord writableRecord(StateRecord record, StateObject state, Snapshot snapshot, StateRecord candidate) {
        return overwritableRecord(record, state, snapshot, candidate);
    }

    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot, state);
    }
}
