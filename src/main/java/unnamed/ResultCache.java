/*
 * Keeps a process-wide LRU cache of ImageBitmaps, each stored with the byte array it came from.
 * put stores the pair under a key; get returns the bitmap whatever its source; lookup returns it
 * only if the caller passes the same array object. removeMatching evicts CacheKey entries that
 * share the pattern's type and its name up to the first '?'.
 */
package unnamed;

import android.util.LruCache;
import androidx.compose.ui.graphics.ImageBitmap;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ResultCache {
    public static final SizedLruCache cache = new SizedLruCache(50331648, 0);

    public static ImageBitmap lookup(Object key, byte[] value) {
        ResultEntry y = (ResultEntry) cache.get(key);
        if (y == null) {
            return null;
        }
        // Compares array references, not contents, so an equal copy of the bytes is a miss.
        if (y.key != value) {
            return null;
        }
        return y.value;
    }

    public static ImageBitmap get(Object key) {
        ResultEntry y = (ResultEntry) cache.get(key);
        if (y == null) {
            return null;
        }
        return y.value;
    }

    public static void put(Object key, byte[] value, ImageBitmap provider) {
        ResultEntry y = new ResultEntry(value, provider);
        cache.put(key, y);
    }

    // Drops every cached key of the pattern's type whose name matches up to the first '?'.
    public static void removeMatching(CacheKey pattern) {
        LruCache lruCache = ResultCache.cache;
        // Works from a snapshot of the keys, so matching entries can be removed afterwards without
        // iterating the live cache.
        Iterable keys = (Iterable) lruCache.snapshot().keySet();
        ArrayList<CacheKey> destination = new ArrayList<>();
        for (Object key : keys) {
            if (key instanceof CacheKey) {
                destination.add((CacheKey) key);
            }
        }
        ArrayList<CacheKey> matching = new ArrayList<>();
        final Iterator<CacheKey> iterator = destination.iterator();
        while (iterator.hasNext()) {
            CacheKey next = iterator.next();
            if (next.type == pattern.type) {
                String string = next.name;
                String arg = null;
                if (string != null) {
                    string = Strings.substringBefore(string, '?');
                } else {
                    string = null;
                }
                String string2 = pattern.name;
                if (string2 != null) {
                    arg = Strings.substringBefore(string2, '?');
                }
                // Names are cut at the first '?', so "a?x=1" and "a?y=2" both match a pattern
                // named "a?z"; a null name matches only a null pattern name.
                if (Intrinsics.areEqual(string, arg)) {
                    matching.add(next);
                }
            }
        }
        final Iterator<CacheKey> iterator2 = matching.iterator();
        while (iterator2.hasNext()) {
            lruCache.remove(iterator2.next());
        }
    }
}
