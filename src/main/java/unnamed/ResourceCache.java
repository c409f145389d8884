/*
 * Holds an insertion-ordered entry map, a lock object and a version that starts at -1. Its
 * RotationListener loader is created from the context and this cache.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ResourceCache {
    public final RotationListener loader;
    public final LinkedHashMap entries;
    public final Object lock;
    public volatile int version;

    public ResourceCache(Context context) {
        // getClass() throws NullPointerException for a null context before any field is set.
        context.getClass();
        this.lock = new Object();
        this.entries = new LinkedHashMap<>();
        this.version = -1;

        this.loader = new RotationListener(context, this);
    }
}
