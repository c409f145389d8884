/*
 * Exposes a mutable IBinder field through BinderSource.asBinder, returning null until assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements BinderSource {
    public IBinder binder;

    @Override // unnamed.BinderSource
    public final IBinder asBinder() {
        return this.binder;
    }
}
