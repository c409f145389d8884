/*
 * A Parcelable that carries one string, written as field 2 inside a header block, with CREATOR
 * rebuilding it from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString extends ParcelBase {
    public static final Parcelable.Creator<ParcelableString> CREATOR =
            new ParcelCreator(3);
    public final String text;

    public ParcelableString(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader must run before any field is written and finishHeader after, using the
        // returned position to close the block.
        int headerPosition = SettingsUiHelpers.beginHeader(parcel, 20293);
        SettingsUiHelpers.writeString(parcel, 2, text);
        SettingsUiHelpers.finishHeader(parcel, headerPosition);
    }
}
