package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * A system bar style's dark-mode test (kind 18, the only kind built): a resources' configuration in night
 * mode means a dark bar.
 */
public final class ScrimDetector {
    public final int kind;

    public ScrimDetector(int kind) {
        this.kind = kind;
    }

    public final boolean updateFrom(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
