/*
 * Binder client for a text recognizer: recognizeText parcels a wrapper binder and the input, sends
 * transaction 1 through ProxyBase and turns the returned binder into a recognizer interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeTextRecognizerProxy extends ProxyBase implements NativeTextRecognizer {
    public NativeTextRecognizerProxy(IBinder binder, String s, int rand) {
        super(binder, s, rand);
    }

    @Override
    public final NativeTextRecognizerStub recognizeText(ObjectWrapper wrapper, ParcelableString input) throws RemoteException {
        Parcel parcel = this.obtainParcel();

        int rand = Defaults2.DEFAULT_VALUE;
        parcel.writeStrongBinder(wrapper);
        // The 1 marks that a parcelable follows, so input must not be null; writeToParcel then
        // appends its fields.
        parcel.writeInt(1);
        input.writeToParcel(parcel, 0);

        Parcel copyOut = this.transact(parcel, 1);

        IBinder binder = copyOut.readStrongBinder();

        NativeTextRecognizerStub userInput;
        IInterface iface;
        // A null binder yields null. A binder whose local interface is already a stub is returned
        // as that stub; otherwise it is wrapped in a new stub under the same descriptor.
        if (binder == null) {
            userInput = null;
        } else {
            iface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");

            if (iface instanceof NativeTextRecognizerStub) {
                userInput = (NativeTextRecognizerStub) iface;
            } else {
                userInput = new NativeTextRecognizerStub(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer", 3);
            }
        }

        // The reply parcel is recycled only after the binder has been read from it.
        copyOut.recycle();

        return userInput;
    }
}
