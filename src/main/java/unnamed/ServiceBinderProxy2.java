/*
 * Exposes a remote IBinder as RemoteServiceApi, passing the binder, string and int straight to
 * ProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy2 extends ProxyBase implements RemoteServiceApi {
    public ServiceBinderProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
