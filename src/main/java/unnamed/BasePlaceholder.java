package unnamed;

/**
 * The base of DefaultPlaceholder; its callers use no member of it.
 */
public abstract class BasePlaceholder {
}
