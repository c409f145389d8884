/*
 * Forwards configuration changes and window focus to a ViewHolderState, and empties its two caches
 * under memory pressure. Focus changes are written into the owner's hasFocus state, and
 * configuration changes are passed on unchanged.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ViewHolderState owner;

    public WindowCallbacks(ViewHolderState owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        this.owner.applyConfiguration(newConfig);
    }

    /**
     * Clears the plain cache's entries without a lock, then evicts the locked cache while holding
     * its monitor.
     */
    @Override
    public final void onLowMemory() {
        ViewHolderState owner = this.owner;
        owner.cache.entries.clear();
        SynchronizedCache lockedCache = owner.lockedCache;
        synchronized (lockedCache) {
            lockedCache.store.evictAll();
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        ViewHolderState owner = this.owner;
        owner.cache.entries.clear();
        SynchronizedCache lockedCache = owner.lockedCache;
        synchronized (lockedCache) {
            lockedCache.store.evictAll();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        this.owner.windowState.hasFocus.setValue(z);
    }
}
