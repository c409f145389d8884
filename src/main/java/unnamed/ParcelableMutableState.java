/*
 * A Compose snapshot state holding one value that can also be written to a Parcel. Values live in
 * a chain of TimestampedValue records starting at head. Reads take the record the current snapshot
 * may see, writes take a writable record under the snapshot lock and then notify observers, and
 * conflicting writes merge only when the policy finds the two values equivalent. Parceling stores
 * the value plus an int naming which of the three standard Compose policies is in use; any other
 * policy cannot be parceled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

public final class ParcelableMutableState extends AtomicBitFlags implements Parcelable, MutableSnapshotState, MutableState, MutableValue,
        MutableLiveValue, ValueState {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableStateCreator(0);
    public final SnapshotMutationPolicy policy;
    public TimestampedValue head;

    public ParcelableMutableState(Object value, SnapshotMutationPolicy policy) {
        this.policy = policy;
        // The first record carries the current snapshot's id. Outside the global snapshot, a
        // second record with the same value and snapshot id 1 is linked behind it, so the chain
        // also has a record that does not belong to this snapshot.
        Snapshot snapshot = SnapshotStateKt.currentSnapshot();
        TimestampedValue timestampedValue = new TimestampedValue(value, snapshot.getId());
        if (!(snapshot instanceof GlobalSnapshot)) {
            timestampedValue.setNext$runtime_release(new TimestampedValue(value, 1L));
        }
        this.head = timestampedValue;
    }

    @Override
    public final TimedValueBase getFirstStateRecord() {
        return this.head;
    }

    @Override
    public final TimedValueBase mergeRecords(TimedValueBase previous, TimedValueBase current, TimedValueBase applied) {
        // Returning current accepts the merge; returning null reports a conflict the snapshot
        // system cannot resolve.
        return this.policy.equivalent(((TimestampedValue) current).value, ((TimestampedValue) applied).value) ? current : null;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return this.policy;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void prependStateRecord(TimedValueBase record) {
        this.head = (TimestampedValue) record;
    }

    @Override
    public final Object getValue() {
        return ((TimestampedValue) SnapshotStateKt.readable(this.head, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        Snapshot snapshot;
        TimestampedValue current = (TimestampedValue) SnapshotStateKt.current(this.head);
        // A write that the policy finds equivalent to the current value is dropped without
        // creating a record or notifying anyone.
        if (this.policy.equivalent(current.value, value)) {
            return;
        }
        TimestampedValue timestampedValue = this.head;
        // The writable record is found or created under the shared snapshot lock; the write is
        // announced only after the lock is released.
        synchronized (SnapshotStateKt.LOCK) {
            snapshot = SnapshotStateKt.currentSnapshot();
            TimestampedValue writable = (TimestampedValue) SnapshotStateKt.overwritableRecord(timestampedValue, this, snapshot, current);
            writable.value = value;
        }
        SnapshotStateKt.notifyWrite(snapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((TimestampedValue) SnapshotStateKt.current(this.head)).value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        SnapshotMutationPolicy policy = this.policy;
        int policyType;
        // Codes are 0 for neverEqual, 1 for structural and 2 for referential, so whatever reads
        // the parcel back must use the same mapping.
        if (policy.equals(androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy())) {
            policyType = 0;
        } else if (policy.equals(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())) {
            policyType = 1;
        } else if (policy.equals(androidx.compose.runtime.SnapshotStateKt.referentialEqualityPolicy())) {
            policyType = 2;
        } else {
            // For any other policy no int follows the value in the parcel.
            StateErrors.illegalState("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        parcel.writeInt(policyType);
    }
}
