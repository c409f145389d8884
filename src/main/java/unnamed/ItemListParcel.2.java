package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListParcel extends q1 {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ParcelCreator(12);
    public final int count;
    public List items;

    public ItemListParcel(int count, List list) {
        this.count = count;
        this.items = list;
    }

    // Writes the count as field 1 and the list as field 2 inside one object header.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SettingsUiHelpers.beginObject(parcel, 20293);
        SettingsUiHelpers.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.count);
        SettingsUiHelpers.writeList(parcel, 2, this.items);
        SettingsUiHelpers.finishObject(parcel, headerStart);
    }
}
