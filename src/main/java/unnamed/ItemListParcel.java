/*
 * Parcelable holder for a list plus either an enabled flag, title and subtitle or a count, built
 * by one of two constructors. countedList records which constructor ran. writeToParcel uses it to
 * choose between two field layouts, so each object is written in the layout that matches the
 * fields it filled. equals and hashCode cover every field, countedList included.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ItemListParcel extends q1 {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new d1c(14);
    public final List items;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final int count;
    /** Made by the count-and-list constructor, which writes a parcel of its own layout. */
    private final boolean countedList;

    /**
     * abc.g runs on the list before it is stored, and count stays 0 with countedList false.
     */
    public ItemListParcel(ArrayList arrayList, boolean z, String str, String str2) {
        abc.g(arrayList);
        this.items = arrayList;
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
        this.count = 0;
        this.countedList = false;
    }

    /**
     * The flag, title and subtitle are fixed to false and null, so only count and the list differ
     * between objects built this way.
     */
    public ItemListParcel(int count, List list) {
        this.count = count;
        this.items = list;
        this.enabled = false;
        this.title = null;
        this.subtitle = null;
        this.countedList = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ItemListParcel)) {
            return false;
        }
        ItemListParcel other = (ItemListParcel) obj;
        return this.enabled == other.enabled && this.count == other.count && this.countedList == other.countedList && g0c.b(this.items, other.items) && g0c.b(this.title, other.title) && g0c.b(this.subtitle, other.subtitle);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled), this.items, this.title, this.subtitle, Integer.valueOf(this.count), Boolean.valueOf(this.countedList)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.countedList) {
            // Writes the count as field 1 and the list as field 2 inside one object header.
            int headerStart = SettingsUiHelpers.beginObject(parcel, 20293);
            SettingsUiHelpers.writeHeader(parcel, 1, 4);
            parcel.writeInt(this.count);
            SettingsUiHelpers.writeList(parcel, 2, this.items);
            SettingsUiHelpers.finishObject(parcel, headerStart);
            return;
        }
        // The default layout writes the list as field 1 and enabled as field 2 holding 1 or 0.
        // Title and subtitle follow as fields 3 and 4, and x closes the header opened by w.
        int header = oec.w(parcel, 20293);
        oec.v(parcel, 1, this.items);
        oec.y(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        oec.t(parcel, 3, this.title);
        oec.t(parcel, 4, this.subtitle);
        oec.x(parcel, header);
    }
}
