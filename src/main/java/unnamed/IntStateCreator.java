/*
 * The parcel must sit at that int: createFromParcel reads one int and passes it to the
 * MutableIntState constructor, and newArray returns an all-null array of the asked size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Restores a MutableIntState from the int that its writeToParcel wrote. */
public final class IntStateCreator implements Parcelable.Creator<MutableIntState> {
    public final int kind;

    public IntStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public MutableIntState createFromParcel(Parcel parcel) {
        return new MutableIntState(parcel.readInt());
    }

    @Override
    public MutableIntState[] newArray(int size) {
        return new MutableIntState[size];
    }
}
