package unnamed;

import android.app.PendingIntent;
import android.os.Build;

/**
 * A collection of version-aware flags for a {@link android.app.PendingIntent}.
 */
public abstract class PendingIntentFlags {

    /**
     * {@code FLAG_MUTABLE} is supported on Android 12+
     */
    public static final int mutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
