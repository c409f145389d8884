/*
 * A Parcelable value with five fields, written in a field-numbered layout. beginHeader opens an
 * object header, then each field is written as writeTwoShorts with its number and byte size (4 for
 * the ints, 8 for the long) followed by its value, and finishHeader closes the header using the
 * value beginHeader returned. CREATOR is the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelData extends SafeParcelBase {

    public static final Parcelable.Creator<SafeParcelData> CREATOR
            = new SafeParcelCreator(18);

    public final int width;
    public final int height;
    public final int id;
    public final long timestamp;
    public final int type;

    public SafeParcelData(int id, int width, int height, int type, long timestamp) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int size = SettingsUiHelpers.beginHeader(dest, 20293);
        SettingsUiHelpers.writeTwoShorts(dest, 1, 4);
        dest.writeInt(id);
        SettingsUiHelpers.writeTwoShorts(dest, 2, 4);
        dest.writeInt(width);
        SettingsUiHelpers.writeTwoShorts(dest, 3, 4);
        dest.writeInt(height);
        SettingsUiHelpers.writeTwoShorts(dest, 4, 4);
        dest.writeInt(type);
        SettingsUiHelpers.writeTwoShorts(dest, 5, 8);
        dest.writeLong(timestamp);
        SettingsUiHelpers.finishHeader(dest, size);
    }
}
