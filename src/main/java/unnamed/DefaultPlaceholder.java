/*
 * Exposes one shared DefaultPlaceholder in INSTANCE; it adds nothing to BasePlaceholder.
 */
package unnamed;

public final class DefaultPlaceholder extends BasePlaceholder {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
