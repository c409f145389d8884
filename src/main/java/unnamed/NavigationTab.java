/*
 * Five navigation tabs, usable as item keys, in declaration order.
 */
package unnamed;

public enum NavigationTab implements ItemKey {
    BROWSE,
    ORDERS,
    ADDRESSES,
    FAVORITES,
    CART;

    NavigationTab() {
    }
}
