/*
 * Keeps an int inside the snapshot state system as a chain of IntRecord versions headed by record.
 * Reads resolve the record visible to the current snapshot through SnapshotStateKt.readable.
 * Writes obtain a writable record under SnapshotStateKt.lock and then notify the snapshot. select
 * decides merges of conflicting writes, and Parcelable support stores only the current int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

public class MutableIntState extends AbstractState implements Parcelable, StateObject, StateHolder2, MutableState, IntState {
    public static final Parcelable.Creator<MutableIntState> CREATOR = new IntStateCreator(8);

    /**
     * Head of the record chain; setCurrent replaces it wholesale.
     */
    public IntRecord record;

    public MutableIntState(int value) {
        Snapshot snapshot = SnapshotStateKt.currentSnapshot();
        IntRecord intRecord = new IntRecord(snapshot.getId(), value);
        // Outside the global snapshot, a second record with snapshot id 1 is chained behind the first.
        // The state then has a record for id 1 as well as for the creating snapshot.
        if (!(snapshot instanceof GlobalSnapshot)) {
            intRecord.setNext$runtime_release(new IntRecord(1L, value));
        }
        this.record = intRecord;
    }

    @Override
    public final TimedValueBase getCurrent() {
        return this.record;
    }

    // Conflicting writes merge only when both records hold the same value.
    @Override
    public final TimedValueBase select(TimedValueBase previous, TimedValueBase current, TimedValueBase applied) {
        IntRecord currentRecord = (IntRecord) current;
        IntRecord appliedRecord = (IntRecord) applied;
        return currentRecord.value == appliedRecord.value ? current : null;
    }

    public final SnapshotMutationPolicy getPolicy() {
        // Structural equality: writing a value equal to the current one counts as no change.
        return androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void setCurrent(TimedValueBase value) {
        this.record = (IntRecord) value;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public final int getIntValue() {
        return ((IntRecord) SnapshotStateKt.readable(this.record, this)).value;
    }

    public final void setIntValue(int value) {
        Snapshot snapshot;
        IntRecord currentRecord = (IntRecord) SnapshotStateKt.current(this.record);
        // Setting the value already current, say 5 over 5, skips the lock, the write and the
        // notification.
        if (currentRecord.value != value) {
            IntRecord record = this.record;
            // The current snapshot and its writable record are taken together under the lock;
            // notifyWrite runs after the lock is released.
            synchronized (SnapshotStateKt.lock) {
                snapshot = SnapshotStateKt.currentSnapshot();
                IntRecord writable = (IntRecord) SnapshotStateKt.writableRecord(record, this, snapshot, currentRecord);
                writable.value = value;
            }
            SnapshotStateKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted and narrowed with intValue, so 2.9 stores 2.
        this.setIntValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        // Reads the current record directly instead of going through readable.
        return HashCombiner.format(((IntRecord) SnapshotStateKt.current(this.record)).value, "MutableIntState(value=", this.hashCode(), ")@");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getIntValue());
    }
}
