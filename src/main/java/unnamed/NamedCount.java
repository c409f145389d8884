/*
 * Mutable text-and-count pair that can be written into a Parcel; its CREATOR is a
 * NamedCountCreator built with mode 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCount implements Parcelable {
    public static final Parcelable.Creator<NamedCount> CREATOR = new NamedCountCreator(5);
    public int count;
    public String text;

    public NamedCount(String text, int i) {
        this.text = text;
        this.count = i;
    }

    public NamedCount() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes text, then count; a reader must take them back in this same order.
        parcel.writeString(this.text);
        parcel.writeInt(this.count);
    }
}
