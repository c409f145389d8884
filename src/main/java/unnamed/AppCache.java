/*
 * Holds one static BoundedCache that the whole process shares, created when the class loads.
 */
package unnamed;

public final class AppCache {
    public static final AppCache INSTANCE = new AppCache();

    public static final BoundedCache cache = new BoundedCache(8388608, 2);
}
