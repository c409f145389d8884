/*
 * Callback given a remote IInterface and a SettableFuture; may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceConnector {

    void notifyCallback(IInterface iInterface, SettableFuture settableFuture) throws RemoteException;
}
