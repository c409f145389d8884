/*
 * Decides whether a community bitmap key may be served and lets the cache be switched on or off.
 * The constructor stores three value sources, wraps their first readings in a Triple state and
 * registers the instance in a weak global map. allowed re-reads all three sources on every call
 * and accepts a key only while enabled, when all of its fields match and its hashed url is not
 * blocked. setEnabled updates the state and the memory cache, bumps the generation counter and
 * clears the blocked set when disabling.
 */
package unnamed;

import kotlin.Unit;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class CommunityBitmapCache {

    public final ActionTask userIdSource;
    public final ActionTask premiumSource;
    public final DeferredAction3 regionSource;
    public final ParcelableMutableState communityKeySource;
    /**
     * Holds hashes of urls, not the urls themselves, in a concurrent set, so allowed can check it
     * while other threads change it.
     */
    public final ConcurrentHashMap.KeySetView blockedKeys;
    /**
     * Goes up by one on each setEnabled call, even when the enabled value does not change.
     */
    public final MutableIntState generation;
    public final ParcelableMutableState enabledFlow;
    public final ImageMemoryCache allowedFilter;
    /**
     * Keys are held weakly, so a registered cache can still be garbage collected. Callers
     * synchronize on the map itself because WeakHashMap is not thread-safe.
     */
    public static final WeakHashMap INSTANCES = new WeakHashMap();

    public CommunityBitmapCache(ActionTask userIdSource, ActionTask premiumSource, DeferredAction3 regionSource) {

        this.userIdSource = userIdSource;
        this.premiumSource = premiumSource;
        this.regionSource = regionSource;

        Object user = userIdSource.run();
        Object member = premiumSource.run();
        Object snapshot = regionSource.call();
        // This Triple holds only the readings taken at construction; allowed compares against
        // fresh calls to the sources instead.
        this.communityKeySource = StateFactory.mutableStateOf(new Triple(user, member, snapshot));

        this.blockedKeys = ConcurrentHashMap.newKeySet();
        this.generation = new MutableIntState(0);
        this.enabledFlow = StateFactory.mutableStateOf(true);

        ActionSwitch action = new ActionSwitch(14);
        // The validator's arguments name this class and its allowed method together with its JVM
        // signature.
        ImageValidator validator = new ImageValidator(1, this, CommunityBitmapCache.class, "allowed", "allowed(Lcom/obvato/android/community/CommunityBitmapKey;)Z", 0, 7);
        this.allowedFilter = new ImageMemoryCache(action, validator);

        synchronized (INSTANCES) {
            INSTANCES.put(this, Unit.INSTANCE);
        }

    }

    /**
     * A null key fails at getClass. Any single mismatch returns false without hashing: a key with
     * epoch 5 while userIdSource returns 6 is rejected at once.
     */
    public final boolean allowed(CommunityBitmapKey key) {

        key.getClass();
        final boolean enabled = (Boolean) this.enabledFlow.getValue();
        if (enabled && key.epoch == ((Number) this.userIdSource.run()).longValue() && key.member == ((Boolean) this.premiumSource.run()).booleanValue() && key.snapshot == ((Number) this.regionSource.call()).longValue()) {
            String hash = Hashing.hash(key.url);
            return !this.blockedKeys.contains(hash);
        } else {
            return false;
        }
    }

    public final void setEnabled(final boolean enabled) {
        this.enabledFlow.setValue(enabled);

        final ImageMemoryCache cache = this.allowedFilter;
        synchronized (cache.lock) {
            // The cache is changed only when its flag really differs and it is not disposed.
            // Disabling evicts everything while the lock is held.
            if (cache.enabled != enabled && !cache.disposed) {
                cache.enabled = enabled;
                if (!enabled) {
                    cache.evictAll();
                }
            }
        }

        this.setGeneration(this.generation.getIntValue() + 1);

        // Blocked hashes are cleared only when disabling, after the cache has been evicted.
        if (!enabled) {
            this.blockedKeys.clear();
        }

    }

    public final void setGeneration(int value) {
        this.generation.setIntValue(value);
    }

}
