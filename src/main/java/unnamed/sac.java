/*
 * Writes a Parcelable with no fields: an empty block between a header and its close.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class sac extends q1 {
    public static final Parcelable.Creator<sac> CREATOR = new e9c(2);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = oec.w(out, 20293);
        oec.x(out, header);
    }
}
