/*
 * Caches the platform tap timeout in milliseconds once at class load; flags is fixed at 0.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TapTimeout {
    public static final long tapTimeout;
    public static final int flags;

    static {
        flags = 0;
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}
