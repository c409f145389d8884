/*
 * Enumerates three product variant constants, the first being NONE.
 */
package unnamed;

public enum ProductVariant {
    NONE,
    LANROVIO,
    HRYFINE
}
