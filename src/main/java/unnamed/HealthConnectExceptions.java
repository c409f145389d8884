/*
 * Static pass-throughs that return a platform HealthConnectException's error code and message
 * unchanged.
 */
package unnamed;

import android.health.connect.HealthConnectException;

public abstract class HealthConnectExceptions {
    public static int getErrorCode(HealthConnectException healthConnectException) {
        return healthConnectException.getErrorCode();
    }
    public static String getMessage(HealthConnectException healthConnectException) {
        return healthConnectException.getMessage();
    }
}
