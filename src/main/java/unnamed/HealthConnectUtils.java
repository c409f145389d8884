/*
 * Two small Android Health Connect helpers: a cast of any Throwable to HealthConnectException, and
 * a new Device.Builder.
 */
package unnamed;

import android.health.connect.HealthConnectException;
import android.health.connect.datatypes.Device;

public abstract class HealthConnectUtils
{
    public static HealthConnectException asHealthConnectException(final Throwable t) {
        // A Throwable of another type throws ClassCastException here, while null passes through as
        // null.
        return (HealthConnectException)t;
    }

    public static Device.Builder newDeviceBuilder() {
        return new Device.Builder();
    }
}
