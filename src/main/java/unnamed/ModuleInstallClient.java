/*
 * Binds to the module-install service over Binder. It supplies the interface descriptor and the
 * start action used to reach the service, and turns the IBinder it receives into an IInterface,
 * reusing an in-process ModuleInstallServiceProxy when the binder already holds one.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallClient extends com.google.android.gms.common.internal.a {
    @Override
    public final int h() {
        return 17895000;
    }

    /**
     * A null binder gives null. Otherwise queryLocalInterface returns the local object when the
     * service runs in the same process, and a new proxy wraps the binder for calls across
     * processes.
     */
    @Override
    public final IInterface m(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (queryLocalInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) queryLocalInterface;
        }
        return new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    @Override
    public final Feature[] o() {
        return HealthRecordSaver.moduleInstallIds;
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean t() {
        return true;
    }

    public ModuleInstallClient(Context context, Looper looper, int i, ComposeSource composeSource, ProgressListener progressListener, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, composeSource, progressListener, connectionFailedListener);
    }
}
