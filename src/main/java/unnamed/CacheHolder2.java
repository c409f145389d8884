/*
 * Keeps one shared VariableFontLoader for the process. It is created lazily on the first call,
 * from the application context or from the given context when that is null. Holding the instance's
 * lock around the check and the creation means concurrent callers all get the same loader.
 */
package unnamed;

import android.content.Context;

public final class CacheHolder2 {
    public static final CacheHolder2 instance = new CacheHolder2();
    public VariableFontLoader cache;

    public static VariableFontLoader getCache(Context context) {
        CacheHolder2 resourceCache = instance;
        VariableFontLoader cache;
        synchronized (resourceCache) {
            cache = resourceCache.cache;
            if (cache == null) {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                cache = new VariableFontLoader(appContext, 1);
                resourceCache.cache = cache;
            }
        }
        return cache;
    }
}
