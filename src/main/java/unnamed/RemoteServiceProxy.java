/*
 * Binds the RemoteService interface to ProxyBase, passing the binder, string and int straight to
 * its constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends ProxyBase implements RemoteService {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
