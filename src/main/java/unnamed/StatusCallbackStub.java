/*
 * Binder stub for com.google.android.gms.fitness.internal.IStatusCallback. On transaction code 1
 * it reads an optional Status from the parcel and completes the jic held in source.a. It calls
 * g(null) when status.a is 0 or below, and otherwise calls f with a pz7 wrapper if status.c is set
 * or an sp wrapper if not. Both variant values run the same logic.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends g2b implements IInterface {
    public final int variant;
    public final p79 source;

    public StatusCallbackStub(p79 p, int i) {
        super("com.google.android.gms.fitness.internal.IStatusCallback", 2);
        this.variant = i;
        this.source = p;
    }

    @Override
    public final boolean f(Parcel parcel, int i) {
        // Codes other than 1 return false without reading the parcel.
        if (i != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int unused = bpb.a;
        // A leading int of 0 marks an absent Status; any other value has Status.CREATOR read the
        // rest.
        Status status = parcel.readInt() == 0 ? null : (Status) creator.createFromParcel(parcel);
        int dataAvail = parcel.dataAvail();
        // Bytes left after the Status mean the sender wrote a different layout, so the call fails
        // with BadParcelableException.
        if (dataAvail > 0) {
            throw new BadParcelableException(Strings.concatWithInt(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
        switch (this.variant) {
            case 0:
                jic taskCompletionSource = this.source.a;
                if (status.a <= 0) {
                    taskCompletionSource.g(null);
                } else {
                    taskCompletionSource.f(status.c != null ? new pz7(status) : new sp(status));
                }
                return true;
            default:
                jic taskCompletionSource2 = this.source.a;
                if (status.a <= 0) {
                    taskCompletionSource2.g(null);
                } else {
                    taskCompletionSource2.f(status.c != null ? new pz7(status) : new sp(status));
                }
                return true;
        }
    }
}
