/*
 * Returns a context built from the application context and matched to the caller's display on API
 * 34+ and attribution tag on API 30+. Results are cached per key, and the cache holds weak
 * references under a shared lock. An entry whose context has been garbage-collected is removed and
 * rebuilt on the next lookup.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

public abstract class ContextResolver {
    public static final Object lock = new Object();

    public static final HashMap contextCache = new HashMap<>();

    public static Context getStableApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        int contextHash = context.getApplicationContext().hashCode();
        int displayId = Build.VERSION.SDK_INT >= 34 ? ActionUtils.getDisplayId(context) : 0;
        Context cached = null;
        String attributionTag = Build.VERSION.SDK_INT >= 30 ? AttributionHelper.getAttributionTag(context) : null;
        // Example key: app-context hash 12345, display 0 and no tag give "12345-0-null", because
        // String.format prints null as "null".
        String cacheKey = String.format("%d-%d-%s", contextHash, displayId, attributionTag);
        synchronized (lock) {
            WeakReference weakReference = (WeakReference) contextCache.get(cacheKey);
            if (weakReference != null) {
                Context obj = (Context) weakReference.get();
                if (obj != null) {
                    cached = obj;
                } else {
                    contextCache.remove(cacheKey);
                }
            }
            if (cached == null) {
                Context outerContext = applicationContext;
                if (Build.VERSION.SDK_INT >= 34) {
                    outerContext = ActionUtils.createDisplayContext(outerContext, ActionUtils.getDisplayId(context));
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    String callerTag = AttributionHelper.getAttributionTag(context);
                    // A new attribution context is created only when the caller's tag differs from
                    // the one the derived context already has.
                    if (!Objects.equals(callerTag, AttributionHelper.getAttributionTag(outerContext))) {
                        outerContext = AttributionHelper.createAttributionContext(outerContext, callerTag);
                    }
                }
                // Stored weakly, so the cache does not by itself keep the derived context alive.
                contextCache.put(cacheKey, new WeakReference(outerContext));
                return outerContext;
            }
        }
        return cached;
    }
}
