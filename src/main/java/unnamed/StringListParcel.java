/*
 * Parcelable holding an optional list of strings and a tag. writeToParcel opens an outer header
 * and writes the list as field 1 only when it is non-null. It then writes the tag as field 2 and
 * closes the outer header. Instances are read back through the CREATOR built by ParcelCreator(15).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class StringListParcel extends ParcelBase {
    public static final Parcelable.Creator<StringListParcel> CREATOR = new ParcelCreator(15);
    public final List items;
    public final String tag;

    public StringListParcel(String tag, ArrayList items) {
        this.items = items;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = SettingsUiHelpers.beginHeader(parcel, 20293);
        List list = this.items;
        // A null list writes nothing for field 1, rather than an empty entry.
        if (list != null) {
            int itemsHeader = SettingsUiHelpers.beginHeader(parcel, 1);
            parcel.writeStringList(list);
            SettingsUiHelpers.finishHeader(parcel, itemsHeader);
        }
        SettingsUiHelpers.writeString(parcel, 2, this.tag);
        SettingsUiHelpers.finishHeader(parcel, beginHeader);
    }
}
