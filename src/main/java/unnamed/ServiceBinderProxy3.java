/*
 * Adds nothing to ProxyBase; it forwards the remote binder, interface name and cancel token.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy3 extends ProxyBase {

    public ServiceBinderProxy3(IBinder remote, String interfaceName, int cancelToken) {
        super(remote, interfaceName, cancelToken);
    }
}
