package unnamed;

public final class SharedCacheHolder {
    public static final SharedCache sharedCache = new SharedCache(20);
}
