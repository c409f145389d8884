/*
 * Responds to platform memory callbacks by shrinking or emptying the app's caches. These are the
 * flag and result LruCaches, each live TaskFactory cache, and the container's primary cache and
 * bitmap pool when they already exist. trimCaches(true) empties all of them; trimCaches(false)
 * halves the LruCaches and caps the others.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.util.LruCache;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * OS 메모리 압박 시 보유 캐시를 줄인다.
 *  - 레벨 40 이상: 전체 비움
 *  - 레벨 10 이상: 축소
 */
public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final AppContainer container;

    public MemoryTrimCallbacks(AppContainer container) { this.container = container; }

    @Override public void onConfigurationChanged(Configuration newConfig) {}

    @Override public void onLowMemory() { trimCaches(true); }

    @Override public void onTrimMemory(int level) {
        // Example: level 80 clears everything, level 20 halves and caps, and level 5 does nothing.
        // onLowMemory always clears fully.
        boolean heavy = level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND;
        if (heavy || level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) trimCaches(heavy);
    }

    public void trimCaches(boolean all) {
        LruCache flagCache = Flags.cache;
        if (all) {
            flagCache.evictAll();
        } else {
            flagCache.trimToSize(flagCache.maxSize() / 2);
        }
        int cacheLevel = CacheSettings.level;
        LruCache resultCache = ResultCache.cache;
        if (all) {
            resultCache.evictAll();
        } else {
            resultCache.trimToSize(resultCache.maxSize() / 2);
        }
        TaskFactoryRegistry registry = TaskFactories.registry;
        WeakHashMap instances = TaskFactory.instances;
        Iterable factories;
        synchronized (instances) {
            Set keys = instances.keySet();
            // Keys are copied into a list while holding the map's lock, so the work on each
            // factory happens outside that lock.
            factories = CollectionUtils.toList((Iterable) keys);
        }
        for (TaskFactory factory : (Iterable<TaskFactory>) factories) {
            SizedCache cache = factory.cache;
            synchronized (cache.lock) {
                if (all) {
                    cache.clear();
                } else {
                    // 12 MiB
                    cache.trimToSize(12582912);
                }
            }
            if (all) {
                // After a full clear, each factory's generation is advanced by one.
                factory.setGeneration(factory.generation.current() + 1);
            }
        }
        // The lazy holders are checked first, so trimming does not build a cache or pool that was
        // not already created.
        if (container.primaryCacheLazy.isInitialized()) container.primaryCache().trim(all);
        if (container.bitmapPoolLazy.isInitialized()) {
            BitmapPool pool = ((BitmapPoolOwner) container.bitmapPoolLazy.getValue()).pool;
            synchronized ((LinkedHashMap) pool.entries) {
                // Uses the same 12 MiB cap as the factory caches, or 0 on a full clear.
                pool.trimToSize(all ? 0L : 12582912L);
            }
        }
    }
}
