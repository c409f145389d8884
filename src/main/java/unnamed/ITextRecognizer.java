/*
 * Declares a remote recognizer interface whose two factory calls return a callback interface, one
 * also taking options.
 */
package unnamed;

import android.os.IInterface;

public interface ITextRecognizer extends IInterface {
    RemoteCallbackInterface newTextRecognizer(WrappedObject remoteErrorHandler);

    RemoteCallbackInterface newTextRecognizerWithOptions(WrappedObject remoteErrorHandler, RecognizerOptions optionsId);
}
