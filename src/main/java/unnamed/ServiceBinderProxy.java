/*
 * Binder proxy for RemoteService, passing binder, descriptor and code straight to ProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends ProxyBase implements RemoteService {
   public ServiceBinderProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
