/*
 * Immutable record of an id, display name, email, token, a count and two flags. It is written to a
 * Parcel as a header-framed sequence of numbered fields 1 to 7, and CREATOR is a RecordCreator
 * built with 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RecordCreator(6);
    public final int count;
    public final String displayName;
    public final String email;
    public final String id;
    public final String token;
    public final boolean enabled;
    public final boolean active;

    public ParcelableRecord(String id, String displayName, String email, boolean enabled, int count, String token, boolean active) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.token = token;
        this.count = count;
        this.enabled = enabled;
        this.active = active;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that finishHeader needs to close the frame, so
        // every field write has to stay between these two calls.
        int start = SettingsUiHelpers.beginHeader(parcel, 20293);
        SettingsUiHelpers.writeString(parcel, 1, this.id);
        SettingsUiHelpers.writeString(parcel, 2, this.displayName);
        SettingsUiHelpers.writeString(parcel, 3, this.email);
        // Each fixed-size field gets a header first, carrying its field number and a size of 4,
        // and then the raw int; booleans are written as 1 or 0.
        SettingsUiHelpers.writeTwoShorts(parcel, 4, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        SettingsUiHelpers.writeTwoShorts(parcel, 5, 4);
        parcel.writeInt(this.count);
        SettingsUiHelpers.writeString(parcel, 6, this.token);
        SettingsUiHelpers.writeTwoShorts(parcel, 7, 4);
        parcel.writeInt(this.active ? 1 : 0);
        SettingsUiHelpers.finishHeader(parcel, start);
    }
}
