/*
 * Parcelable that writes a Bundle, an item array, an int count and a dj1 target to a Parcel as
 * fields 1 to 4.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class CommunityParcelable extends q1 {
	public static final Parcelable.Creator<CommunityParcelable> CREATOR;
	public Bundle extras;
	public uk2[] items;
	public int count;
	public dj1 target;

	static {
		CREATOR = new d1c(29);
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		final int header = oec.w(parcel, 20293);
		oec.n(parcel, 1, this.extras);
		oec.u(parcel, 2, this.items, n);
		// Unlike the other fields, count is written raw with writeInt after oec.y.
		final int count = this.count;
		oec.y(parcel, 3, 4);
		parcel.writeInt(count);
		oec.s(parcel, 4, this.target, n);
		oec.x(parcel, header);
	}
}
