/*
 * Parcelable holding an array of ScaleItem, three ScaleValue objects and several scalar settings.
 * Each field is written under a numbered id, from 2 through 12, between a header start and a
 * header finish. CREATOR rebuilds instances on the reading side, so its field ids and order must
 * match the ones written here.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScaleParcel
extends ParcelBase {
    public static final Parcelable.Creator<ScaleParcel> CREATOR = new ParcelableTypeCreator(1);
    public final ScaleItem[] items;
    public final ScaleValue first;
    public final ScaleValue second;
    public final ScaleValue third;
    public final int offset;
    public final String tag;
    public final int count;
    public final boolean enabled;
    public final String title;
    public final int limit;
    public final float scale;

    public ScaleParcel(ScaleItem[] items, ScaleValue first, ScaleValue second, ScaleValue third, String title, float scale, String tag, int count, boolean enabled, int offset, int limit) {
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.title = title;
        this.scale = scale;
        this.tag = tag;
        this.count = count;
        this.enabled = enabled;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keeps the header position so finishHeader can complete the header after the last field;
        // every field write must fall between these two calls.
        int header = SettingsUiHelpers.beginHeader(parcel, 20293);
        SettingsUiHelpers.writeParcelableArray(parcel, 2, this.items, flags);
        SettingsUiHelpers.writeParcelable(parcel, 3, this.first, flags);
        SettingsUiHelpers.writeParcelable(parcel, 4, this.second, flags);
        SettingsUiHelpers.writeParcelable(parcel, 5, this.third, flags);
        SettingsUiHelpers.writeString(parcel, 6, this.title);
        // Each fixed-size primitive is preceded by writeTwoShorts with its field id and 4,
        // matching the 4 bytes that writeFloat or writeInt then adds to the Parcel.
        SettingsUiHelpers.writeTwoShorts(parcel, 7, 4);
        parcel.writeFloat(this.scale);
        SettingsUiHelpers.writeString(parcel, 8, this.tag);
        SettingsUiHelpers.writeTwoShorts(parcel, 9, 4);
        parcel.writeInt(this.count);
        SettingsUiHelpers.writeTwoShorts(parcel, 10, 4);
        // The boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        SettingsUiHelpers.writeTwoShorts(parcel, 11, 4);
        parcel.writeInt(this.offset);
        SettingsUiHelpers.writeTwoShorts(parcel, 12, 4);
        parcel.writeInt(this.limit);
        SettingsUiHelpers.finishHeader(parcel, header);
    }
}
