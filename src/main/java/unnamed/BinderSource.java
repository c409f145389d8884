package unnamed;

import android.os.IInterface;

/**
 * The health data service's binder interface (its token is
 * "androidx.health.platform.client.service.IHealthDataService"); BinderWrapper is its proxy over a
 * remote binder, BinderStub the local side.
 */
public interface BinderSource extends IInterface {
}
