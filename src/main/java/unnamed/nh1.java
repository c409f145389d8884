package unnamed;

/** The composer's empty slot value (SharedCacheHolder.sharedCache) under the shrinker's name. */
public final class nh1 {
    public static final Object a = SharedCacheHolder.sharedCache;

    private nh1() {
    }
}
