/*
 * Turns a binder transaction that carries a read result into the completion of a pending task.
 * dispatchTransaction handles only code 1: it unparcels an optional ReadResultParcel, rejects
 * leftover bytes, wraps the result in a ReadResponse and completes callback.task with it.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataReadCallbackStub extends BaseStub implements DataReadCallback {
    public static final int CODE;
    /**
     * Owns the task completed by each successful code 1 transaction.
     */
    public final ExceptionTaskSource callback;

    static {
        CODE = 0;
    }

    public DataReadCallbackStub(ExceptionTaskSource callback) {
        super("com.google.android.gms.fitness.internal.IDataReadCallback", 2);
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(Parcel data, int code) {
        if (code == 1) {
            Parcelable.Creator<ReadResultParcel> creator = ReadResultParcel.CREATOR;
            int marker = ParcelHelper.marker;
            // A leading int of 0 marks an absent parcelable, so the result can be null; any other
            // value means a ReadResultParcel follows.
            ReadResultParcel dataReadResult = (ReadResultParcel) (data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data));
            int dataAvail = data.dataAvail();
            // Bytes left after the result mean the sender wrote more than this reader expects, so
            // the transaction fails instead of completing the task.
            if (dataAvail > 0) {
                throw new BadParcelableException(StringJoin.withNumber(dataAvail, "Parcel data not fully consumed, unread size: "));
            }
            ReadResponse respBuilder = new ReadResponse();
            respBuilder.result = dataReadResult;
            callback.task.complete(respBuilder);
            return true;
        }
        // Any other code is reported as not handled.
        return false;
    }
}
