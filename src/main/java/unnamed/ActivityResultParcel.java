/*
 * Holds a request code, a result code and an Intent, and writes them to a Parcel as fields 1, 2
 * and 3; CREATOR is the factory that Parcelable requires for reading.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultParcel extends q1 { public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new d1c(13);
 public final Intent data; public final int requestCode, resultCode;
 public ActivityResultParcel(int i, int i2, Intent intent) { this.requestCode = i; this.resultCode = i2; this.data = intent; }
 @Override
 public final void writeToParcel(Parcel parcel, int i) { int w = oec.w(parcel, 20293);
 oec.y(parcel, 1, 4);
 parcel.writeInt(this.requestCode);
 oec.y(parcel, 2, 4);
 parcel.writeInt(this.resultCode);
 oec.s(parcel, 3, this.data, i);
 oec.x(parcel, w); } }
