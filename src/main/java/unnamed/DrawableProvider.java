/*
 * Lazily builds one shared provider whose resource manager is created on first use and given a new
 * AuthHelper as its hooks. Drawable lookups are forwarded to that manager, and creation and lookup
 * are both synchronized.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableProvider {
    public static DrawableProvider instance;
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    public ResourceManager resourceManager;

    public static synchronized DrawableProvider getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new DrawableProvider();
            instance.resourceManager = ResourceManager.create();
            ResourceManager manager = instance.resourceManager;
            AuthHelper hooks = new AuthHelper();
            // The hooks field is assigned while holding the manager's own monitor, not only the
            // provider's class lock.
            synchronized (manager) {
                manager.hooks = hooks;
            }
        }
    }

    public final synchronized Drawable getDrawable(Context context, int drawableResId) {
        return resourceManager.getDrawable(context, drawableResId);
    }
}
