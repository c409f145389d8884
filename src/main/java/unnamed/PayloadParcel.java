/*
 * Carries an int code, a yi1 payload and an AccountInfoParcel, written to a Parcel as fields 1, 2
 * and 3; CREATOR is the factory that Parcelable requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcel extends q1 {
    public static final Parcelable.Creator<PayloadParcel> CREATOR = new zob(16);
    public final int code;
    public final yi1 payload;
    public final AccountInfoParcel extras;

    public PayloadParcel(int i, yi1 yi1Var, AccountInfoParcel accountInfoParcel) {
        this.code = i;
        this.payload = yi1Var;
        this.extras = accountInfoParcel;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int w = oec.w(parcel, 20293);
        oec.y(parcel, 1, 4);
        parcel.writeInt(this.code);
        // The payload and the extras go through the same oec.s call with their field numbers and
        // the flags i, between the oec.w and oec.x calls.
        oec.s(parcel, 2, this.payload, i);
        oec.s(parcel, 3, this.extras, i);
        oec.x(parcel, w);
    }
}
