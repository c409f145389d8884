package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Whether the system runs animations: the animator duration scale (1 when unset) is not 0.
 */
public final class AnimatorSettings {
    public static boolean animationsEnabled(ContentResolver contentResolver) {
        return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }
}
