/*
 * Binder proxy that asks a remote service for text recognizer objects. Each call writes a wrapper
 * binder, and for the second method an options parcelable, into a data parcel, then transacts with
 * code 1 or 2. The returned binder is turned into a TextRecognizerClient: the local object when
 * the binder lives in this process, or a new remote client otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class TextRecognizerProxy extends ProxyBase implements TextRecognizerCreator {
    public TextRecognizerProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final TextRecognizerClient newTextRecognizer(RemoteObjectWrapper wrapper) throws RemoteException {
        Parcel data = newDataParcel();
        int marker = ParcelSupport.MARKER;
        data.writeStrongBinder(wrapper);
        Parcel reply = transact(data, 1);
        TextRecognizerClient recognizer = null;
        IBinder binder = reply.readStrongBinder();
        // A null binder in the reply makes the method return null.
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            // queryLocalInterface yields the in-process object only when it matches the recognizer
            // descriptor; otherwise the binder is wrapped for remote calls.
            recognizer = localInterface instanceof TextRecognizerClient ? (TextRecognizerClient) localInterface : new TextRecognizerClient(binder);
        }
        reply.recycle();
        return recognizer;
    }

    public final TextRecognizerClient newTextRecognizerWithOptions(RemoteObjectWrapper wrapper, RecognizerOptionsParcel options) throws RemoteException {
        Parcel data = newDataParcel();
        int marker = ParcelSupport.MARKER;
        data.writeStrongBinder(wrapper);
        // The 1 is the usual AIDL marker for a present parcelable and must come directly before
        // the options' own fields.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transact(data, 2);
        TextRecognizerClient recognizer = null;
        IBinder binder = reply.readStrongBinder();
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            recognizer = localInterface instanceof TextRecognizerClient ? (TextRecognizerClient) localInterface : new TextRecognizerClient(binder);
        }
        reply.recycle();
        return recognizer;
    }
}
