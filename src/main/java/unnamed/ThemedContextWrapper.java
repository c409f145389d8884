/*
 * Abstract ContextWrapper base built with a null base context, plus a static check of whether a
 * context's resources are ThemedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    public static final Object holder = null;

    public static void ensureThemed(Context context) {
        if (!(context.getResources() instanceof ThemedResources)) {
            context.getResources();
            int i = ThemeDefaults.STYLE;
        }
    }

    protected ThemedContextWrapper() {
        super(null);
    }
}
