/*
 * Rebuilds a ParcelableMutableState from a parcel by reading the held value, then an int that
 * picks its snapshot mutation policy. The one-argument form passes a null loader, which falls back
 * to this class's own class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Restores the app's parcelable states from a parcel (kind 0: ParcelableMutableState). */
public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    public final int kind;

    public ParcelableStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel, ClassLoader loader) {
        // The value must be read before the policy int, the same order the writer used, or the int
        // would be read from the wrong bytes.
        Object value = parcel.readValue(loader == null ? ParcelableStateCreator.class.getClassLoader() : loader);
        int policyType = parcel.readInt();
        // The policy numbers are the ones ParcelableMutableState.writeToParcel writes.
        androidx.compose.runtime.SnapshotMutationPolicy policy;
        // For example, a stored 1 gives structural equality, so writing an equal value does not
        // count as a change.
        if (policyType == 0) {
            policy = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();
        } else if (policyType == 1) {
            policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        } else if (policyType == 2) {
            policy = androidx.compose.runtime.SnapshotStateKt.referentialEqualityPolicy();
        } else {
            // Any number other than 0, 1 or 2 fails the restore rather than picking a default
            // policy.
            throw new IllegalStateException("Unsupported MutableState policy " + policyType + " was restored");
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
