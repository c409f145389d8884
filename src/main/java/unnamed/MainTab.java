/*
 * Nine fixed top-level tabs; ordinal order follows declaration order.
 */
package unnamed;

public enum MainTab {
    HOME,
    CATALOG,
    BUNDLES,
    PRODUCT,
    BUNDLE,
    CART,
    FAVORITES,
    ASSISTANT,
    TRADE;
}
