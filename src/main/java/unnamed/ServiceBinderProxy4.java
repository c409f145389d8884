/*
 * Passes a binder, a name and an int unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy4 extends BinderProxyBase {
    public ServiceBinderProxy4(IBinder binder, String name, int value) {
        super(binder, name, value);
    }
}
