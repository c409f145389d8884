/*
 * Parcelable holder of keyword lists, attachments, a version, a title, id and entry lists, and
 * groups. CREATOR comes from ParcelCreator(5), which builds instances back from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableState implements Parcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator(5);
    public ArrayList entries;
    public ArrayList excludedKeywords;
    public ArrayList groups;
    public ArrayList ids;
    public ArrayList keywords;
    public Attachment[] attachments;

    public int version;

    public String title;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.keywords);
        parcel.writeStringList(this.excludedKeywords);
        parcel.writeTypedArray(this.attachments, i);
        parcel.writeInt(version);

        parcel.writeString(title);

        parcel.writeStringList(this.ids);
        parcel.writeTypedList(this.entries);

        parcel.writeTypedList(this.groups);
    }
}
