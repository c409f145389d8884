/*
 * Saved view state that carries a checked flag alongside the superclass's saved state, for a
 * view's save and restore cycle.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckedSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new SavedStateCreator(2);

    public boolean checked;

    public CheckedSavedState(Parcel parcel) {
        super(parcel);
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The flag goes after the superclass data as a single byte, 1 for true and 0 for false.
        parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public CheckedSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
