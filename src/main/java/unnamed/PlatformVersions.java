package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * The platform's extension version for Android 14, which the Health Connect features of the
 * platform come with (the step sources read the current phone's source from version 22). Callers
 * ask only on Android 14 and later.
 */
public final class PlatformVersions {
    private PlatformVersions() {
    }

    public static int extensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    }
}
