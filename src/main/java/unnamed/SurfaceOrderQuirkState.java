/*
 * Records, once per instance, whether DeviceQuirkHolder.quirks holds a SurfaceOrderQuirk entry.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

public final class SurfaceOrderQuirkState {

    public final boolean hasSurfaceOrderQuirk = DeviceQuirkHolder.quirks.get(SurfaceOrderQuirk.class) != null;
}
