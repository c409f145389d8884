/*
 * Keeps two int ids in one shared static array.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] ids = {2130903211, 2130903378};
}
