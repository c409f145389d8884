/*
 * Parcelable pair of an activity result code and an optional result Intent. CREATOR, built by
 * ParcelCreator with argument 1, must read the fields back in the order writeToParcel writes them.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(1);
    public final int resultCode;
    public final Intent data;

    /**
     * The constructor takes the Intent first and the code second, the reverse of the field order.
     */
    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String resultCodeString;
        int resultCode = this.resultCode;
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. Any other code prints as its
        // number; for example 5 prints "5".
        if (resultCode != -1) {
            resultCodeString = resultCode != 0 ? String.valueOf(resultCode) : "RESULT_CANCELED";
        } else {
            resultCodeString = "RESULT_OK";
        }
        return "ActivityResult{resultCode=" + resultCodeString + ", data=" + this.data + '}';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass() throws NullPointerException at once if parcel is null.
        parcel.getClass();
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0/1 flag precedes the Intent so the reader knows whether Intent data follows. A null
        // Intent writes only the code and a 0.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent == null) return;
        intent.writeToParcel(parcel, flags);
    }
}
